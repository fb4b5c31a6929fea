/*
 * Binds the same merge-row layout as the selectable audio list from a MediaInfo, but ivCheck
 * always shows the time_add icon whatever the item's select flag is. The name, extension,
 * duration, modification date and size labels are filled the same way, and the play flag toggles
 * between the play icon and the animated indicator.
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

public final class AudioMergeAdapter02 extends BaseBindingQuickAdapter<MediaInfo, ItemAudioMergeBinding> {
    /**
     * formatFileSize reads this; it is not set in the constructor, so it must be assigned from
     * outside.
     */
    public Context context;

    public AudioMergeAdapter02(int layoutResId) {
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
        // The extension label is the path from one past the index that fi0.J gives for ".".
        String substring = mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        binding.tvFormat.setText(substring);
        binding.tvDuration.setText(TimeFormatter.formatTime(mediaInfo.getDuration()));
        // The stored modification time is in seconds and formatDate takes milliseconds, so 1,700 s
        // is passed as 1,700,000 ms.
        binding.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        binding.tvSize.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
        // The same add icon is set on every row, unlike the check and uncheck icons of the
        // selectable list.
        binding.ivCheck.setImageDrawable(getContext().getDrawable(R.mipmap.time_add));

        // Setting both views in each branch keeps a recycled row from showing a stale playing
        // state.
        if (mediaInfo.getPlay()) {
            binding.ivPlay.setVisibility(View.GONE);
            binding.avi.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlay.setVisibility((View.VISIBLE));
            binding.avi.setVisibility(View.GONE);
        }
    }
}
