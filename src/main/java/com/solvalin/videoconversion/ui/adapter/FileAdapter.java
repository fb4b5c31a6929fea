/*
 * Binds a file-browser row from a MultipleItem whose data must be a FileInfo. The row shows the
 * name, the time followed by a formatted size, and a folder or file icon chosen by item type. It
 * shows a check icon only for type 2 items while checkMode is "0".
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MultipleItem;
import com.solvalin.videoconversion.databinding.ItemFile02Binding;

/**
 * 文件列表适配器
 * File list adapter
 */
public final class FileAdapter extends BaseBindingQuickAdapter<MultipleItem, ItemFile02Binding> {
    /**
     * Compared by value with "0"; only that value reveals the check icon on type 2 rows.
     */
    public final String checkMode;

    /**
     * The context argument is not kept; drawables and size formatting use the adapter's
     * getContext().
     */
    public FileAdapter(Context context, String checkMode) {
        super(0);
        this.checkMode = checkMode;
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder viewHolder, int position, MultipleItem obj) {
        MultipleItem multipleItem = (MultipleItem) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ((TextView) viewHolder.itemView.findViewById(R.id.tv_name)).setText(((FileInfo) multipleItem.getData()).getFileName());
        // The time and the Formatter.formatFileSize result are joined with four spaces in tv_time.
        String time = ((FileInfo) multipleItem.getData()).getTime();
        ((TextView) viewHolder.itemView.findViewById(R.id.tv_time)).setText(time + "    " + Formatter.formatFileSize(this.getContext(), ((FileInfo) multipleItem.getData()).getFileSize()));
        // Type 1 gets the folder icon, and every other type gets the blue file icon.
        if (multipleItem.getItemType() == 1) {
            ((ImageView) viewHolder.itemView.findViewById(R.id.iv_icon)).setImageDrawable(this.getContext().getDrawable(R.mipmap.ic_folder));
        } else {
            ((ImageView) viewHolder.itemView.findViewById(R.id.iv_icon)).setImageDrawable(this.getContext().getDrawable(R.mipmap.ic_file_blue));
        }
        // Any other mode or type hides the check icon with GONE, so it takes no space. Its image
        // is set afterwards in every case.
        if (Intrinsics.areEqual(this.checkMode, "0") && multipleItem.getItemType() == 2) {
            ((ImageView) viewHolder.itemView.findViewById(R.id.iv_check)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) viewHolder.itemView.findViewById(R.id.iv_check)).setVisibility(View.GONE);
        }
        ((ImageView) viewHolder.itemView.findViewById(R.id.iv_check)).setImageDrawable(this.getContext().getDrawable(R.mipmap.time_add));
    }
}
