/*
 * Binds each audio work row. For one MediaInfo it fills in the size, modification time and
 * duration from the file at its path when the stored values are zero or less, then writes format,
 * name, duration, date and size into the row's views. The size and time pass through the adapter's
 * own fileSize and lastModifiedTime fields, which every bind overwrites, so they hold only the
 * last bound row's values. A duration found this way is written back into the MediaInfo, but the
 * size and time are not. isEditMode decides whether the checkbox is visible, and the click
 * listeners receive the adapter, the item or the bound position.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.TimeFormatter;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.AudioItemClickListener;
import com.huawei.hms.videoeditor.ui.support.AudioWorkSelectListener;
import com.huawei.hms.videoeditor.ui.support.MediaListHolder;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemAudioWorkBinding;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public final class WorkAudioAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioWorkBinding> {
    public final Context context;
    public MediaListHolder deleteListener;
    public MediaListHolder selectListener;
    /**
     * Read on each bind, so a change reaches only rows that are bound again afterwards.
     */
    public boolean isEditMode;
    public boolean allSelected;
    public final ArrayList dataList;
    /**
     * Scratch values for the row being bound, bytes here and seconds below; every bind sets both
     * before showing them.
     */
    public long fileSize;
    public long lastModifiedTime;

    public WorkAudioAdapter(Context mContext) {
        super(0);
        rd.l(mContext, "mContext");
        this.context = mContext;
        this.dataList = new ArrayList<>();
        this.lastModifiedTime = 1L;
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int position, MediaInfo item) {
        try {
            BaseBindingQuickAdapter.BaseBindingHolder bindingHolder = (BaseBindingQuickAdapter.BaseBindingHolder) holder;
            MediaInfo info = (MediaInfo) item;
            rd.l(bindingHolder, "holder");
            View itemView = bindingHolder.itemView;
            rd.k(itemView, "itemView");
            ItemAudioWorkBinding binding = (ItemAudioWorkBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemAudioWorkBinding.class);
            // Holders are recycled, so the row's own selected state is set on every bind, true
            // or false; otherwise a tick could carry over from another row.
            binding.deletleCb.setSelected(info.getSelect());

            rd.i(info);
            long size;
            File localFile;
            // A size of zero or less counts as unknown. The size is read with File.length(), so it
            // is not limited to the int range.
            if (info.getSize() <= 0L) {
                localFile = new File(info.getPath());
                if (localFile.exists()) {
                    size = localFile.length();
                } else {
                    // a missing file is shown with size 0
                    size = 0L;
                }
            } else {
                size = info.getSize();
            }

            this.fileSize = size;
            // File.lastModified() gives milliseconds, or 0 when the file is absent. Dividing by
            // 1000 stores seconds, like getLastModified(). Example: 5250 ms is stored as 5 and
            // shown as 5000 ms. A missing file is not created, so its timestamp stays 0.
            if (info.getLastModified() <= 0L) {
                localFile = new File(info.getPath());
                this.lastModifiedTime = localFile.lastModified() / 1000;
            } else {
                this.lastModifiedTime = info.getLastModified();
            }

            // Only a stored duration of zero or less is looked up, and the retriever reads the
            // file while the row is being bound.
            if (info.getDuration() <= 0L) {
                long time;
                MediaMetadataRetriever mRetriever = null;
                try {
                    mRetriever = new MediaMetadataRetriever();
                    mRetriever.setDataSource(info.getPath());
                    // 9 = MediaMetadataRetriever.METADATA_KEY_DURATION
                    String duration = mRetriever.extractMetadata(9);
                    rd.i(duration);
                    // Long.parseLong throws for null or non-numeric text; the catch below turns
                    // that, and any failure of setDataSource, into a duration of 0.
                    time = Long.parseLong(duration);
                } catch (Exception e) {
                    time = 0L;
                } finally {
                    // release runs whether or not reading succeeded, and its own failure is
                    // swallowed so it cannot replace the result.
                    if (mRetriever != null) {
                        try {
                            mRetriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }

                // Written back into the item, so a later bind of the same item skips the retriever
                // once the duration is positive; a result of 0 makes every later bind try again.
                info.setDuration(time);
            }

            TextView tvFormat = binding.tvFormat;
            // The format text is the part of the path after the index that fi0.J returns, running
            // to the end of the path.
            String extension = info.getPath().substring(fi0.J(info.getPath(), ".", 6) + 1, info.getPath().length());
            rd.k(extension, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            tvFormat.setText(extension);
            binding.tvName.setText(info.getDisplayName());
            binding.tvDuration.setText(TimeFormatter.formatTime(info.getDuration()));
            binding.tvTime.setText(TimeFormatter.formatDate(this.lastModifiedTime * 1000));
            binding.tvSize.setText(Formatter.formatFileSize(this.context, this.fileSize));
            // 8 is View.GONE and 0 is View.VISIBLE, so the checkbox shows only in edit mode and
            // audioEdit is hidden in both modes.
            if (this.isEditMode) {
                binding.audioEdit.setVisibility(8);
                binding.deletleCb.setVisibility(0);
            } else {
                binding.audioEdit.setVisibility(8);
                binding.deletleCb.setVisibility(8);
            }

            binding.audioEdit.setOnClickListener(new AudioItemClickListener(this, info));
            // position is the index at this bind; if items move without this row being bound
            // again, the listener keeps the old index.
            binding.deletleCb.setOnClickListener(new AudioWorkSelectListener(binding, this, position));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
