/*
 * Binds MediaInfo items for a multi-select video list. tvFormat gets a path-derived text,
 * tvDuration a text chosen by mode, inCheck a checked or unchecked mark from getSelect, and
 * viewImg a Glide thumbnail. The check image uses the adapter's getContext, while formatting and
 * Glide use the public context field, so that field must be assigned before binding. The mark only
 * changes when the row is bound again after the item's select flag changes.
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
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemVideoMultiBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class VideoMultiAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoMultiBinding> {
    /**
     * Selects tvDuration's text: 1 a date from seconds, 2 the display name, 3 the formatted size,
     * 4 the duration. Any other value leaves tvDuration as it was.
     */
    public int mode;
    /**
     * Used by Formatter.formatFileSize and Glide; the check drawables come from getContext
     * instead.
     */
    public Context context;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, MediaInfo item) {
        BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
        MediaInfo mediaInfo = (MediaInfo) item;
        View itemView = baseBindingHolder.itemView;
        ItemVideoMultiBinding binding = (ItemVideoMultiBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemVideoMultiBinding.class);
        TextView formatView = binding.tvFormat;
        // Text from one past the index fi0.J returns for the path and "." to the end of the path.
        String substring = mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        formatView.setText(substring);
        switch (mode) {
            case 1:
                TextView durationView = binding.tvDuration;
                // getLastModified is in seconds, so it is multiplied by 1000 for Date; for
                // example, 60 becomes 60000.
                String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date(mediaInfo.getLastModified() * 1000));
                durationView.setText(format);
                break;
            case 2:
                binding.tvDuration.setText(mediaInfo.getDisplayName());
                break;
            case 3:
                binding.tvDuration.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
                break;
            case 4:
                binding.tvDuration.setText(TimeFormatter.formatTime(mediaInfo.getDuration()));
                break;
        }

        // Both branches set the image, so a recycled row cannot keep the previous item's mark.
        if(mediaInfo.getSelect()) {
            binding.inCheck.setImageDrawable(getContext().getDrawable(R.mipmap.check_yes));
        } else {
            binding.inCheck.setImageDrawable(getContext().getDrawable(R.mipmap.check_no));
        }

        // Logs each bound path at info level under the tag VideoAdapter.
        Log.i("VideoAdapter", "item="+mediaInfo.getPath());
        // Center crop and a corner radius of 16, with item_bg shown while loading and on error.
        Glide.with(context)
                .load(mediaInfo.getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .error(R.mipmap.item_bg)
                .placeholder(R.mipmap.item_bg)
                .into(binding.viewImg);
    }

    public VideoMultiAdapter(int i) {
        super(i);
    }
}
