package com.solvalin.videoconversion.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片列表项的 ViewHolder
 * Image item view holder
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    protected ImageHolder() {
        super(null);
    }
}
