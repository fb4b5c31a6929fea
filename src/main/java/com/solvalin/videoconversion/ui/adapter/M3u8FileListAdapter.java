/*
 * Binds MediaInfo items to file rows that show the display name in fake bold and a subtitle built
 * from the path suffix, size and date. A size or time missing from MediaInfo is filled in from the
 * file on disk. The size and lastModified fields are scratch state rewritten on every bind, so
 * after a bind they hold the last bound item's values. Any failure, checked or not, leaves the
 * method unchanged through rethrowUnchecked.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemFileBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class M3u8FileListAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemFileBinding> {
    /**
     * Byte count of the most recently bound item.
     */
    public long size;
    /**
     * Seconds since the epoch for the most recently bound item.
     */
    public long lastModified;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, MediaInfo item) {
        try {
            BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
            MediaInfo mediaInfo = (MediaInfo) item;
            View itemView = baseBindingHolder.itemView;
            ItemFileBinding binding = (ItemFileBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemFileBinding.class);

            // A size of zero or less from MediaInfo falls back to the file on disk. If that file
            // is missing, the size shows as 0.
            if (mediaInfo.getSize() <= 0) {
                File itemFile = new File(mediaInfo.getPath());
                if (itemFile.exists()) {
                    // try-with-resources closes the stream once the size is read.
                    try (FileInputStream fileInputStream = new FileInputStream(itemFile)) {
                        size = itemFile.length();
                    }
                } else {
                    size = 0;
                }
            } else {
                size = mediaInfo.getSize();
            }
            // A value of zero or less is replaced by the file's modification time.
            // File.lastModified returns milliseconds, so dividing by 1000 keeps this field in
            // seconds. A missing file gives 0.
            lastModified = mediaInfo.getLastModified() <= 0 ? new File(mediaInfo.getPath()).lastModified() / 1000 : mediaInfo.getLastModified();
            binding.viewName.setText(mediaInfo.getDisplayName());
            // Joins the text after the fi0.J index, the formatted size and the date with two
            // spaces. Multiplying lastModified by 1000 turns seconds back into milliseconds for
            // Date.
            binding.viewElse.setText(mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length()) + "  " + Formatter.formatFileSize(itemView.getContext(), size) + "  " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(lastModified * 1000)));
            binding.viewName.getPaint().setFakeBoldText(true);
            Log.i("VideoAdapter", "item=" + mediaInfo.getPath());
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this throw only lets flow analysis see that the
            // catch block ends.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions from file access without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast performs no check, and the original throwable propagates with
        // its own type and stack trace.
        throw (T) thrown;
    }

    public M3u8FileListAdapter(int i) {
        super(i);
    }
}
