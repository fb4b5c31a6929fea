package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The convert label of a row in the video batch lists (VideoBatchFormatActivity; 0 the file
 * list, 1 the media list). The batch converts every row together, so a row's label takes the tap
 * and starts nothing on its own.
 */
public final class br0<T> implements BaseQuickAdapter.OnItemChildClickListener<T> {
    public final int kind;

    public br0(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
    }
}
