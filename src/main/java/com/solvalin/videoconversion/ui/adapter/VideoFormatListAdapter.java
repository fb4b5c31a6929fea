/*
 * Binds MediaInfo items to rows with the display name, a one-line subtitle and a thumbnail. The
 * only shared state is the context field, which feeds both the size formatter and Glide, so it
 * must be assigned before the first bind. No field changes how a row is built, so every row goes
 * through the same steps.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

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
import com.solvalin.videoconversion.databinding.ItemVideoFormatBinding;

public final class VideoFormatListAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoFormatBinding> {
    /**
     * Must be assigned before binding; it is used for size formatting and for image loading.
     */
    public Context context;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, MediaInfo item) {
        BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
        MediaInfo mediaInfo = (MediaInfo) item;
        View itemView = baseBindingHolder.itemView;
        ItemVideoFormatBinding binding = (ItemVideoFormatBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemVideoFormatBinding.class);
        binding.viewName.setText(mediaInfo.getDisplayName());
        // The subtitle joins the extension, size, TimeFormatter.formatTime of the duration and formatDate of the
        // last-modified time, separated by two spaces. The time is multiplied by 1000, as seconds
        // to milliseconds.
        binding.viewElse.setText(mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length()) + "  " + Formatter.formatFileSize(context, mediaInfo.getSize()) + "  " + TimeFormatter.formatTime(mediaInfo.getDuration()) + "  " + TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        // Logs each path at info level under the tag VideoAdapter, the same tag other adapters
        // use.
        Log.i("VideoAdapter", "item=" + mediaInfo.getPath());
        // The item_bg mipmap stands in while loading and on failure. The transforms crop to the
        // view and then round the corners with a radius of 16.
        Glide.with(context)
                .load(mediaInfo.getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .error(R.mipmap.item_bg)
                .placeholder(R.mipmap.item_bg)
                .into(binding.viewImg);
    }

    public VideoFormatListAdapter(int i) {
        super(i);
    }
}
