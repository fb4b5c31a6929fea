package com.solvalin.videoconversion.ui.adapter.comment;

/**
 * Subclasses supply convert, which binds one data item into its view holder.
 */
public abstract class RCommandAdapter<T> extends RMCommandAdapter<T> {
    /**
     * 转换
     *
     */
    public abstract void convert(RViewHolder viewHolder, T item);
}
