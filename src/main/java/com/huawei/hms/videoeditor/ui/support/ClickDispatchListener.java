/*
 * Forwards each click to one of two static BaseQuickAdapter methods, passing the stored view
 * holder, the stored adapter and the clicked view; mode is fixed at construction and picks which
 * method is called.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ClickDispatchListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public ClickDispatchListener(RecyclerView.ViewHolder holder, BaseQuickAdapter adapter, int i) {
        mode = i;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        BaseQuickAdapter baseQuickAdapter = adapter;
        RecyclerView.ViewHolder viewHolder = holder;
        // Only mode 0 takes the first branch; every other value, negatives included, goes to the
        // default.
        switch (i) {
            case 0:
                BaseQuickAdapter.c(viewHolder, baseQuickAdapter, view);
                return;
            default:
                BaseQuickAdapter.a(viewHolder, baseQuickAdapter, view);
                return;
        }
    }
}
