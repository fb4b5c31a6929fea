/*
 * Long-click listener shared by two adapters and selected by kind. Neither branch does more than
 * check and cast its captured values. onLongClick always returns false, so the long click is
 * reported as not handled.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dylanc.viewbinding.base.SimpleListAdapter;
import com.solvalin.videoconversion.ui.adapter.comment.RMCommandAdapter;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object holder;

    public LongClickHandler(int i, Object obj, RecyclerView.ViewHolder viewHolder) {
        this.kind = i;
        this.target = obj;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The casts throw ClassCastException if target or holder has the wrong type for
                // kind 0.
                SimpleListAdapter simpleListAdapter = (SimpleListAdapter) obj;
                SimpleListAdapter.BindingViewHolder bindingViewHolder = (SimpleListAdapter.BindingViewHolder) this.holder;
                NullChecks.checkParameterNotNull(simpleListAdapter, "this$0");
                NullChecks.checkParameterNotNull(bindingViewHolder, "$this_apply");
                break;
            default:
                ((RMCommandAdapter) obj).getClass();
                break;
        }
        return false;
    }
}
