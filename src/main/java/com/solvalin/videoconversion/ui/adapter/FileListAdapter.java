/*
 * Binds a media file row showing the display name and a line of the form "extension  size
 * yyyy/MM/dd". When the MediaInfo has no positive size or modification time, it reads them from
 * the file on disk instead. Each bind writes these into the fileSize and lastModifiedSeconds
 * fields, so those fields hold the most recently bound row's values. Checked exceptions from file
 * access are rethrown unchecked through sneakyThrow.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.huawei.hms.videoeditor.ui.support.StringSearch;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemFileBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件列表适配器
 * File list adapter
 */
public final class FileListAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemFileBinding> {
    /**
     * Size in bytes of the row bound last; each bind overwrites it.
     */
    public long fileSize;
    /**
     * Modification time, in seconds, of the row bound last; it is multiplied by 1000 again when
     * formatted.
     */
    public long lastModifiedSeconds;
    public Context context;
    public FileListAdapter(int i) {
        super(i);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder viewHolder, int i, MediaInfo obj) {
        try {
            RecyclerView.ViewHolder bindingViewHolder = (BaseBindingQuickAdapter.BaseBindingHolder) viewHolder;
            MediaInfo mediaInfo = (MediaInfo) obj;
            Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
            View view = bindingViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ItemFileBinding itemFileBinding = (ItemFileBinding) SupportUtils.INSTANCE.bindingOf(view, ItemFileBinding.class);
            Intrinsics.checkNotNull(mediaInfo);
            // A size of zero or less falls back to the on-disk size through the stream's channel.
            // A file that does not exist keeps size 0.
            if (mediaInfo.getSize() <= 0) {
                File file = new File(mediaInfo.getPath());
                long size = (long) 0;
                if (file.exists()) {
                    // try-with-resources closes the stream even when size() throws.
                    try (FileInputStream inputStream = new FileInputStream(file)) {
                        size = inputStream.getChannel().size();
                    }
                }
                this.fileSize = size;
            } else {
                this.fileSize = mediaInfo.getSize();
            }
            // File.lastModified returns milliseconds, so it is divided by 1000: 1700000000123 ms
            // becomes 1700000000 s. A missing file yields 0, which formats as the epoch date.
            if (mediaInfo.getLastModified() <= 0) {
                this.lastModifiedSeconds = new File(mediaInfo.getPath()).lastModified() / 1000;
            } else {
                this.lastModifiedSeconds = mediaInfo.getLastModified();
            }
            itemFileBinding.viewName.setText(mediaInfo.getDisplayName());
            TextView textView = itemFileBinding.viewElse;
            String path = mediaInfo.getPath();
            // Text after the last '.' is the extension. A path without a dot gives index 0, so the
            // whole path is shown.
            int startIndex = path.lastIndexOf('.') + 1;
            String path2 = mediaInfo.getPath();
            String substring = path.substring(startIndex, path2.length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            // The seconds value is multiplied back to milliseconds for Date, and the three parts
            // are separated by two spaces.
            textView.setText(substring + "  " + Formatter.formatFileSize(this.context, this.fileSize) + "  " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(this.lastModifiedSeconds * 1000)));
            itemFileBinding.viewName.getPaint().setFakeBoldText(true);
            Log.i("VideoAdapter", "item=" + mediaInfo.getPath());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them on the overridden method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
