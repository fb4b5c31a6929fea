// Stand-in for ViewBindingKTX's SimpleListAdapter; the app only names it and its view holder.
package com.dylanc.viewbinding.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListAdapter {
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
