package com.solvalin.videoconversion.ui.adapter.comment;

import android.content.Context;

import com.huawei.hms.videoeditor.ui.support.ca0;

import java.util.List;

/**
 * Subclasses supply convert, which binds one data item into its view holder.
 */
public abstract class RCommandAdapter<T> extends RMCommandAdapter<T> {
    public RCommandAdapter(Context context, int layoutId, List<T> data) {
        super(context, data);
        // One delegate, under view type 0, inflates layoutId and binds through convert.
        delegateManager.a.put(0, new ca0(layoutId, this));
    }

    /**
     * 转换
     *
     */
    public abstract void convert(RViewHolder viewHolder, T item);
}
