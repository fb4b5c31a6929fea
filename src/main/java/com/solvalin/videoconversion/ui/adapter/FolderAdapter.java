/*
 * Binds each string in the list as the text of a row's tv_back_file view, looked up by id on every
 * bind.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.databinding.ItemFolderBinding;

/**
 * 文件列表返回
 * File list return
 */
public final class FolderAdapter extends BaseBindingQuickAdapter<String, ItemFolderBinding> {

    public FolderAdapter() {
        super(0);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder bindingViewHolder, int i, String obj) {
        // The string is shown as-is; a null entry is passed straight to setText.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        ((TextView) bindingViewHolder.itemView.findViewById(R.id.tv_back_file)).setText(str);
    }
}
