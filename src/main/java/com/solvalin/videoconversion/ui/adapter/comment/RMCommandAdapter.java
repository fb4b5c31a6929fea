/*
 * Feeds a RecyclerView from a data list, with optional header views before it and footer views
 * after it, each header and footer under its own view type key. Positions run headers first, then
 * one row per data item, then footers, and getItemViewType and onBindViewHolder each rebuild that
 * split from the current sizes. Item rows are inflated from the layout id held by a delegate in
 * delegateManager and bound by passing the holder and item to that delegate's convert target.
 * Adding a header or footer calls no notify method.
 */
package com.solvalin.videoconversion.ui.adapter.comment;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.CommandTouchListener;
import com.huawei.hms.videoeditor.ui.support.LongClickHandler;
import com.huawei.hms.videoeditor.ui.support.ThrottledClickListener;
import com.huawei.hms.videoeditor.ui.support.bs;
import com.huawei.hms.videoeditor.ui.support.ca0;
import com.huawei.hms.videoeditor.ui.support.qw;

import java.util.List;

public class RMCommandAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> data;
    public bs delegateManager;
    /**
     * Keyed by view type, and SparseArray keeps keys sorted, so the rising keys from headerType++
     * keep headers in the order they were added; keyAt relies on this.
     */
    public SparseArray<View> headerViews;
    public SparseArray<View> footerViews;
    public int headerType;
    public int footerType;

    public RMCommandAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.delegateManager = new bs();
        this.headerViews = new SparseArray<>();
        this.footerViews = new SparseArray<>();
        // Header and footer keys start far above the delegate keys, so the three never collide.
        this.headerType = 100000;
        this.footerType = 200000;
    }

    /**
     * Each call takes the next header key; the same View object is wrapped by any holder created
     * for that key.
     */
    public final void addHeaderView(View view) {
        headerViews.put(headerType++, view);
    }

    public final void addFooterView(View view) {
        footerViews.put(footerType++, view);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
          头布局
         */
        RViewHolder holder;
        // Header and footer types get a holder around the stored view itself, with no touch, click
        // or long-click listeners.
        if (headerViews.indexOfKey(viewType) >= 0) {
            holder = new RViewHolder(headerViews.get(viewType));
            return holder;
        }
        /*
          脚布局
         */
        if (footerViews.indexOfKey(viewType) >= 0) {
            holder = new RViewHolder(footerViews.get(viewType));
            return holder;
        }
        // Any other type is treated as a delegate key and its a field is the layout to inflate; a
        // type with no delegate gives null here and this line throws a NullPointerException.
        int layoutId = ((ca0) delegateManager.a.get(viewType)).a;
        int defaultViewType = RViewHolder.defaultViewType;
        // attachToRoot is false because RecyclerView attaches the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        holder = new RViewHolder(view);
        /*
         触摸监听
         */
        holder.contentView.setOnTouchListener(new CommandTouchListener(this, holder));
        /*
         点击监听
         */
        holder.contentView.setOnClickListener(new ThrottledClickListener(new qw(8, this, holder)));
        /*
         长按监听
         */
        holder.contentView.setOnLongClickListener(new LongClickHandler(3, this, holder));
        return holder;
    }


    /**
     * Header and footer rows have nothing to bind; an item row is shifted back by the header count
     * to index data, and the adapter position is used only in the error message.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        /*
            头布局
         */
        if (position < headerViews.size()) {
            return;
        }
        /*
            脚布局
         */
        if (position >= headerViews.size() + (getItemCount() - headerViews.size() - footerViews.size())) {
            return;
        }
        position = position - headerViews.size();
        T item = data.get(position);
        int adapterPosition = ((RViewHolder) holder).getAdapterPosition();
        SparseArrayCompat delegates = delegateManager.a;
        if (delegates.size() <= 0) {
            throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position="
                    + adapterPosition + " in data source");
        }
        // Binding always goes through the delegate at index 0 of the map.
        ca0 itemViewDelegate = (ca0) delegates.valueAt(0);
        itemViewDelegate.b.convert((RViewHolder) holder, item);
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return headerViews.keyAt(position);
        }
        if (position >= headerViews.size() + (getItemCount() - headerViews.size() - footerViews.size())) {
            // Same example: position 7 becomes 7 − 5 − 2 = 0, the first footer key, 200000.
            position = position - (getItemCount() - headerViews.size() - footerViews.size()) - headerViews.size();
            return footerViews.keyAt(position);
        }
        position = position - headerViews.size();
        // With no delegate registered, RecyclerView's default type 0 is returned.
        if (delegateManager.a.size() > 0) {
            data.get(position);
            SparseArrayCompat delegates = delegateManager.a;
            // the last registered delegate handles every item
            int index = delegates.size() - 1;
            if (index < 0) {
                throw new IllegalArgumentException("No ItemViewDelegate added that matches position="
                        + position + " in data source");
            }
            return delegates.keyAt(index);
        }
        return super.getItemViewType(position);
    }

    @Override
    public final int getItemCount() {
        // The data list is read live, so any change to it needs the usual notify calls before the
        // RecyclerView shows it.
        return data.size() + headerViews.size() + footerViews.size();
    }

}
