/*
 * Binds each image work row: the name in bold, a line of format, size and date, and a thumbnail
 * loaded from the item's path. The size and modification time are filled in from the file when the
 * stored values are zero or less. Both pass through the adapter's fileSize and lastModifiedTime
 * fields, which each bind overwrites. The checkbox mirrors the item's selection and is shown only
 * in edit mode. Taps on it go to a listener that receives the binding, this adapter and the bound
 * position.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.iu0;
import com.huawei.hms.videoeditor.ui.support.ImageClickListener;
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

public final class WorkImgsAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoWorkBinding> {
    public static final int viewType = 0;
    /**
     * Read on each bind, so rows show a change only after they are bound again.
     */
    public boolean isEditMode;
    public ImageClickListener clickListener;
    public boolean allSelected;
    public long fileSize;
    public final ArrayList dataList = new ArrayList<>();
    /**
     * In seconds; starts at 1, and every bind replaces it before it is read.
     */
    public long lastModifiedTime = 1L;

    public WorkImgsAdapter() {
        super(0);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int position, MediaInfo item) {
        try {
            BaseBindingQuickAdapter.BaseBindingHolder bindingHolder = (BaseBindingQuickAdapter.BaseBindingHolder) holder;
            MediaInfo info = (MediaInfo) item;
            rd.l(bindingHolder, "holder");
            View itemView = bindingHolder.itemView;
            rd.k(itemView, "itemView");
            ItemVideoWorkBinding binding = (ItemVideoWorkBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemVideoWorkBinding.class);
            // Set from the row's own selection on every bind, because holders are recycled;
            // otherwise a tick from an earlier row could remain.
            binding.deletleCb.setSelected(info.getSelect());

            rd.i(info);
            long size;
            File localFile;
            // The size is read with File.length(), so it is not limited to the int range. A
            // missing file is left as it is and shown with size 0.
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
            Log.i("ImgaDA", "lastTime=" + info.getLastModified());
            // A stored time of zero or less falls back to File.lastModified(), which is in
            // milliseconds and is divided down to seconds; a missing file gives 0, which the date
            // line then formats as time zero.
            if (info.getLastModified() <= 0L) {
                localFile = new File(info.getPath());
                this.lastModifiedTime = localFile.lastModified() / 1000;
            } else {
                this.lastModifiedTime = info.getLastModified();
            }

            binding.viewName.setText(info.getDisplayName());
            TextView viewElse = binding.viewElse;
            // The format text is the part of the path after the index that fi0.J returns, running
            // to the end of the path.
            String extension = info.getPath().substring(fi0.J(info.getPath(), ".", 6) + 1, info.getPath().length());
            rd.k(extension, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String formattedSize = Formatter.formatFileSize(getContext(), this.fileSize);
            long modifiedMillis = this.lastModifiedTime * 1000;
            // The date is formatted with the device's default time zone and locale, using a new
            // formatter on each bind.
            viewElse.setText(extension + "  " + formattedSize + "  " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(modifiedMillis)));
            binding.viewName.getPaint().setFakeBoldText(true);
            // 0 is View.VISIBLE and 8 is View.GONE, so the checkbox appears only in edit mode.
            if (this.isEditMode) {
                binding.deletleCb.setVisibility(0);
            } else {
                binding.deletleCb.setVisibility(8);
            }

            // position is the index at this bind; if items move without this row being bound
            // again, the listener keeps the old index.
            binding.deletleCb.setOnClickListener(new iu0(binding, this, position, 1));
            Log.i("VideoAdapter", "item=" + info.getPath());
            // Glide loads the file at the path, center-crops it and then rounds its corners with a
            // 16 pixel radius; item_bg shows while loading and when loading fails, and the request
            // is scoped by the context passed to Glide.with.
            Glide.with(getContext()).load(info.getPath())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                    .error(R.mipmap.item_bg).placeholder(R.mipmap.item_bg).into(binding.viewImg);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
