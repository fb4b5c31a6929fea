/*
 * Binds each video work row: the name in bold, a thumbnail from the item's path, and one info line
 * whose form depends on the duration. The size and modification time are filled in from the file
 * when the stored values are zero or less. Both pass through the adapter's fileSize and
 * lastModifiedTime fields, which each bind overwrites. A duration of exactly 0 gives format, size
 * and a year/month/day date; any other gives format, size, formatted duration and a date from
 * TimeFormatter. The context given to the constructor serves size formatting and Glide, and
 * isEditMode decides whether the checkbox is visible.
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
import com.huawei.hms.videoeditor.ui.support.VideoListHolder;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.iu0;
import com.huawei.hms.videoeditor.ui.support.qw;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemVideoWorkBinding;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class WorkVideoAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoWorkBinding> {
    public static final int viewType = 0;
    /**
     * Set once by the constructor; Formatter.formatFileSize and Glide.with use it on every bind.
     */
    public Context context;
    public boolean isEditMode;
    public boolean allSelected;
    public VideoListHolder clickListener;
    public VideoListHolder selectListener;
    public ArrayList dataList;
    /**
     * Seconds, as stored by getLastModified(); Java's default of 0 holds until the first bind,
     * which sets it before reading it.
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
            ItemVideoWorkBinding binding = (ItemVideoWorkBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemVideoWorkBinding.class);
            TextView viewName = binding.viewName;
            rd.i(info);
            viewName.setText(info.getDisplayName());
            // The row's own selection, set on every bind, true or false, because holders are
            // recycled.
            binding.deletleCb.setSelected(info.getSelect());
            long length;
            // A size read here comes from File.length(), which is a long.
            // A missing file is left alone on disk.
            if (info.getSize() <= 0L) {
                File localFile = new File(info.getPath());
                if (localFile.exists()) {
                    // The stream is open only while the length is read. FileInputStream throws
                    // FileNotFoundException when the file exists but cannot be opened, and the
                    // outer catch rethrows it unchanged.
                    try (FileInputStream fis = new FileInputStream(localFile)) {
                        length = localFile.length();
                    }
                } else {
                    // a missing file is shown with size 0
                    length = 0L;
                }
            } else {
                length = info.getSize();
            }

            this.fileSize = length;
            // Stored in seconds. File.lastModified() is in milliseconds and returns 0 for a
            // missing file.
            this.lastModifiedTime = info.getLastModified() <= 0L ? new File(info.getPath()).lastModified() / 1000 : info.getLastModified();
            Log.i("====", "时长：" + info.getDuration());
            // Compares the text form, so only a duration of exactly 0 takes the short layout. A
            // negative duration still goes through TimeFormatter.formatTime. Unlike the audio adapter, this one never
            // fills in a missing duration.
            boolean noDuration = rd.f(String.valueOf(info.getDuration()), "0");
            Context context = this.context;
            if (noDuration) {
                TextView viewElse = binding.viewElse;
                // The format text is the part of the path after the index that fi0.J returns,
                // running to the end of the path.
                String extension = info.getPath().substring(fi0.J(info.getPath(), ".", 6) + 1, info.getPath().length());
                rd.k(extension, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String formattedSize = Formatter.formatFileSize(context, this.fileSize);
                long modifiedMillis = this.lastModifiedTime * 1000;
                // SimpleDateFormat uses the device's default time zone and locale.
                viewElse.setText(extension + "  " + formattedSize + "  " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(modifiedMillis)));
            } else {
                TextView viewElse = binding.viewElse;
                String extension = info.getPath().substring(fi0.J(info.getPath(), ".", 6) + 1, info.getPath().length());
                rd.k(extension, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // This branch gets its date from TimeFormatter.formatDate rather than the
                // yyyy/MM/dd pattern used in the other branch.
                viewElse.setText(extension + "  " + Formatter.formatFileSize(context, this.fileSize) + "  " + TimeFormatter.formatTime(info.getDuration()) + "  "
                        + TimeFormatter.formatDate(this.lastModifiedTime * 1000));
            }

            binding.viewName.getPaint().setFakeBoldText(true);
            // 8 is View.GONE and 0 is View.VISIBLE, so the checkbox shows only in edit mode and
            // videoEdit is hidden in both modes.
            if (this.isEditMode) {
                binding.videoEdit.setVisibility(8);
                binding.deletleCb.setVisibility(0);
            } else {
                binding.videoEdit.setVisibility(8);
                binding.deletleCb.setVisibility(8);
            }

            Log.i("===VideoAdapter", "item=" + info.getPath());
            // Glide loads the file at the path, center-crops it and then rounds its corners with a
            // 16 pixel radius; item_bg shows while loading and when loading fails.
            Glide.with(context).load(info.getPath())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                    .error(R.mipmap.item_bg).placeholder(R.mipmap.item_bg).into(binding.viewImg);
            binding.videoEdit.setOnClickListener(new qw(7, info, this));
            // position is the index at this bind and stays fixed if items move without a rebind;
            // the last argument is 2 here, against 0 and 1 in the file and image adapters.
            binding.deletleCb.setOnClickListener(new iu0(binding, this, position, 2));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public WorkVideoAdapter(Context context) {
        super(0);
        this.context = context;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
