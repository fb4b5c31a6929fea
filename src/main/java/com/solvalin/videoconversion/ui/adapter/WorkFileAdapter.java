/*
 * Binds each file work row, showing the item's name in bold and one line of format, size and date.
 * The size and modification time are filled in from the file at the path when the stored values
 * are zero or less. Both values pass through the adapter's fileSize and lastModifiedTime fields,
 * which each bind overwrites. The checkbox is always unselected and hidden, as is videoEdit,
 * though both still get click listeners.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.iu0;
import com.huawei.hms.videoeditor.ui.support.qw;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemFileWorkBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class WorkFileAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemFileWorkBinding> {
    public static final int viewType = 0;
    /**
     * Shared scratch values for the row being bound, in seconds and bytes; every bind sets both
     * before they are used.
     */
    public long lastModifiedTime;
    public long fileSize;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int position, MediaInfo item) {
        try {
            BaseBindingQuickAdapter.BaseBindingHolder bindingHolder = (BaseBindingQuickAdapter.BaseBindingHolder) holder;
            MediaInfo info = (MediaInfo) item;
            rd.l(bindingHolder, "holder");
            View itemView = bindingHolder.itemView;
            rd.k(itemView, "itemView");
            ItemFileWorkBinding binding = (ItemFileWorkBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemFileWorkBinding.class);
            TextView viewName = binding.viewName;
            rd.i(info);
            viewName.setText(info.getDisplayName());
            // Always false here, unlike the other adapters, which copy the item's own selection.
            binding.deletleCb.setSelected(false);
            long size;
            File localFile;
            // The size is read with File.length(), so it is not limited to the int range.
            // A missing file is left as it is and shown with size 0.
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
            // The timestamp is stored in seconds, like getLastModified(), and a file absent at
            // this point gives 0.
            if (info.getLastModified() <= 0L) {
                localFile = new File(info.getPath());
                this.lastModifiedTime = localFile.lastModified() / 1000;
            } else {
                this.lastModifiedTime = info.getLastModified();
            }

            TextView viewElse = binding.viewElse;
            // The format text is the part of the path after the index that fi0.J returns, running
            // to the end of the path.
            String extension = info.getPath().substring(fi0.J(info.getPath(), ".", 6) + 1, info.getPath().length());
            rd.k(extension, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String formattedSize = Formatter.formatFileSize(getContext(), this.fileSize);
            // Seconds are turned back into milliseconds for Date, and SimpleDateFormat then uses
            // the device's default time zone and locale.
            long modifiedMillis = this.lastModifiedTime * 1000;
            viewElse.setText(extension + "  " + formattedSize + "  " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(modifiedMillis)));
            binding.viewName.getPaint().setFakeBoldText(true);
            // 8 is View.GONE, so both controls are hidden whatever the state.
            binding.videoEdit.setVisibility(8);
            binding.deletleCb.setVisibility(8);
            Log.i("===VideoAdapter", "item=" + info.getPath());
            binding.videoEdit.setOnClickListener(new qw(6, info, this));
            // position is fixed at this bind; the last argument differs between adapters: 0 here,
            // 1 in the image adapter, 2 in the video adapter.
            binding.deletleCb.setOnClickListener(new iu0(binding, this, position, 0));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
