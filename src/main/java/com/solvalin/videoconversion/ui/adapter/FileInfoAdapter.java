/*
 * Binds an audio file row from a FileInfo. The row shows the name, the extension taken from the
 * file path, the formatted duration, the time text and the formatted size, and its edit line is
 * hidden. The context field must be set before binding, because size formatting reads it.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.TimeFormatter;
import com.huawei.hms.videoeditor.ui.support.StringSearch;
import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.databinding.ItemAudioWorkBinding;

/**
 * 音频文件适配器
 * Audio File Adapter
 */
public final class FileInfoAdapter extends BaseBindingQuickAdapter<FileInfo, ItemAudioWorkBinding> {

    /**
     * Used only by Formatter.formatFileSize when the size is shown.
     */
    public Context context;

    public FileInfoAdapter(int i) {
        super(i);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder baseViewHolder, int i, FileInfo obj) {
        BaseBindingQuickAdapter.BaseBindingHolder baseBindingHolder = (BaseBindingQuickAdapter.BaseBindingHolder) baseViewHolder;
        FileInfo fileInfo = (FileInfo) obj;
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        ItemAudioWorkBinding itemAudioWorkBinding = (ItemAudioWorkBinding) SupportUtils.INSTANCE.bindingOf(baseBindingHolder.itemView, ItemAudioWorkBinding.class);
        itemAudioWorkBinding.tvName.setText(fileInfo.getFileName());
        TextView textView = itemAudioWorkBinding.tvFormat;
        String filePath = fileInfo.getFilePath();
        // The file path must be non-null; it is read and checked three times before the extension
        // is cut out.
        Intrinsics.checkNotNull(filePath);
        String filePath2 = fileInfo.getFilePath();
        Intrinsics.checkNotNull(filePath2);
        // The extension starts after the last dot. For "/music/song.mp3" the result is "mp3"; a
        // path with no dot gives -1 + 1 = 0, so the whole path is shown.
        int startIndex = filePath2.lastIndexOf(".") + 1;
        String filePath3 = fileInfo.getFilePath();
        Intrinsics.checkNotNull(filePath3);
        String substring = filePath.substring(startIndex, filePath3.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        textView.setText(substring);
        // getALongTime is passed to TimeFormatter.formatTime to render the duration.
        itemAudioWorkBinding.tvDuration.setText(TimeFormatter.formatTime(fileInfo.getALongTime()));
        itemAudioWorkBinding.tvTime.setText(fileInfo.getTime());
        itemAudioWorkBinding.tvSize.setText(Formatter.formatFileSize(this.context, fileInfo.getFileSize()));
        // GONE removes the edit line from layout rather than just hiding it.
        itemAudioWorkBinding.lineEdit.setVisibility(View.GONE);
    }
}
