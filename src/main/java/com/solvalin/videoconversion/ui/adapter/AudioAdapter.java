/*
 * Binds one audio row for a RecyclerView list from a MediaInfo, filling the name, extension,
 * duration, modification date and formatted size. It also swaps a play icon for an animated
 * indicator depending on the item's play flag.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.TimeFormatter;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemAudioBinding;

public final class AudioAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioBinding> {
    /**
     * Read by Formatter.formatFileSize when binding; the constructor does not set it, so whoever
     * creates the adapter assigns it.
     */
    public Context context;

    public AudioAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int position, MediaInfo obj) {
        BaseBindingHolder bindingHolder = (BaseBindingHolder) holder;
        MediaInfo mediaInfo = (MediaInfo) obj;
        View itemView = bindingHolder.itemView;
        // The binding is obtained from the row's itemView through SupportUtils rather than being
        // stored on the holder.
        ItemAudioBinding binding = (ItemAudioBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemAudioBinding.class);
        TextView textView = binding.tvName;
        rd.i(mediaInfo);
        textView.setText(mediaInfo.getDisplayName());
        // The format label is the part of the path starting one character after the index that
        // fi0.J returns for ".".
        String substring = mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        binding.tvFormat.setText(substring);
        binding.tvDuration.setText(TimeFormatter.formatTime(mediaInfo.getDuration()));
        // The stored time is in seconds and is multiplied to milliseconds for formatDate, so
        // 1,000 s becomes 1,000,000 ms.
        binding.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        binding.tvSize.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
        // Both branches set both views, so exactly one of ivPlay and avi is visible and a recycled
        // row never keeps the previous item's state.
        if (mediaInfo.getPlay()) {
            binding.ivPlay.setVisibility(View.GONE);
            binding.avi.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlay.setVisibility((View.VISIBLE));
            binding.avi.setVisibility(View.GONE);
        }
    }
}
