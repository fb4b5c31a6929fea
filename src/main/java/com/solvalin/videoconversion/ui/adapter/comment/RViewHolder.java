/*
 * Wraps one row view for RMCommandAdapter, keeping it as contentView for listeners, plus a views
 * cache that starts empty.
 */
package com.solvalin.videoconversion.ui.adapter.comment;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {

    public RViewHolder(View itemView) {
        super(itemView);
        this.contentView = itemView;
        views = new SparseArray<>();
    }
    /**
     * 缓存View
     */
    public final SparseArray<View> views;
    /**
     * 保存当前的View
     * 可以通过 contentView 做一些 onClick 设置之类的
     */
    public final View contentView;

    /**
     * Fixed at 0, the key RCommandAdapter registers its single delegate under.
     */
    public static final int defaultViewType;

    static {
        defaultViewType = 0;
    }
}
