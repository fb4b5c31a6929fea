/*
 * Binds one row of a selectable audio list from a MediaInfo, showing the name, extension,
 * duration, modification date and size. A check icon reflects the item's select flag, and the play
 * flag swaps the play icon for an animated indicator. All state comes from the MediaInfo, so a
 * rebind after the flags change is what updates the row.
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
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemAudioMergeBinding;

public final class AudioMergeAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioMergeBinding> {
    /**
     * Used only for formatFileSize; the constructor does not set it, so the creator must assign it
     * before rows are bound.
     */
    public Context context;

    public AudioMergeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int position, MediaInfo obj) {
        BaseBindingHolder bindingHolder = (BaseBindingHolder) holder;
        MediaInfo mediaInfo = (MediaInfo) obj;
        View itemView = bindingHolder.itemView;
        ItemAudioMergeBinding binding = (ItemAudioMergeBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemAudioMergeBinding.class);
        TextView textView = binding.tvName;
        rd.i(mediaInfo);
        textView.setText(mediaInfo.getDisplayName());

        // The format text starts one character past the index that fi0.J returns for "." in the
        // path.
        String substring = mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        binding.tvFormat.setText(substring);
        binding.tvDuration.setText(TimeFormatter.formatTime(mediaInfo.getDuration()));
        // The stored time is in seconds, so it is multiplied by 1000 to pass milliseconds to
        // formatDate.
        binding.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        binding.tvSize.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
        // Both branches set an icon, so a recycled row never shows the previous item's check
        // state: selected items get check_yes and all others get check_no.
        if (mediaInfo.getSelect()) {
            binding.ivCheck.setImageDrawable(getContext().getDrawable(com.solvalin.videoconversion.R.mipmap.check_yes));

        } else {
            binding.ivCheck.setImageDrawable(getContext().getDrawable(R.mipmap.check_no));

        }
        // One of ivPlay and avi is always hidden, and the play flag decides which one.
        if (mediaInfo.getPlay()) {
            binding.ivPlay.setVisibility(View.GONE);
            binding.avi.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlay.setVisibility((View.VISIBLE));
            binding.avi.setVisibility(View.GONE);
        }
    }
}
