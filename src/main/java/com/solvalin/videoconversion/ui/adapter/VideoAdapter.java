/*
 * Binds MediaInfo items to video rows: a path-derived text goes in tvFormat, a mode-chosen text in
 * tvDuration and a Glide thumbnail in viewImg. The public mode and context fields are read on
 * every bind and must be set before rows bind. The image request sets no placeholder or error
 * drawable.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.videoeditor.ui.support.TimeFormatter;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemVideo02Binding;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class VideoAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideo02Binding> {
    /**
     * Selects tvDuration's text: 1 a date from seconds, 2 the display name, 3 the formatted size,
     * 4 the duration through TimeFormatter.formatTime. Other values set nothing.
     */
    public int mode;
    /**
     * Context passed to Glide and to Formatter.formatFileSize.
     */
    public Context context;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, MediaInfo item) {
        BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
        MediaInfo mediaInfo = (MediaInfo) item;
        View itemView = baseBindingHolder.itemView;
        ItemVideo02Binding itemVideo02Binding = (ItemVideo02Binding) SupportUtils.INSTANCE.bindingOf(itemView, ItemVideo02Binding.class);
        TextView formatView = itemVideo02Binding.tvFormat;
        // Text from one past the index fi0.J returns for the path and "." through the end of the
        // path.
        String substring = mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        formatView.setText(substring);

        switch (mode) {
            case 1:
                TextView durationView = itemVideo02Binding.tvDuration;
                // Seconds are multiplied by 1000 into milliseconds for Date; for example, 3600
                // becomes 3600000.
                String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date(mediaInfo.getLastModified() * 1000));
                durationView.setText(format);
                break;
            case 2:
                itemVideo02Binding.tvDuration.setText(mediaInfo.getDisplayName());
                break;
            case 3:
                itemVideo02Binding.tvDuration.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
                break;
            case 4:
                itemVideo02Binding.tvDuration.setText(TimeFormatter.formatTime(mediaInfo.getDuration()));
                break;
        }
        // Logs each bound path at info level under the tag VideoAdapter.
        Log.i("VideoAdapter", "item="+mediaInfo.getPath());
        // Center crop runs first, and then the corners are rounded with a radius of 16.
        Glide.with(context)
                .load(mediaInfo.getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .into(itemVideo02Binding.viewImg);
    }

    public VideoAdapter(int i) {
        super(i);
    }
}
