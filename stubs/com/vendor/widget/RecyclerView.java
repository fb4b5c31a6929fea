// Stand-in for a vendor SDK's RecyclerView, which makes the label used in error messages public.
package com.vendor.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + getAdapter() + ", layout:" + getLayoutManager()
                + ", context:" + getContext();
    }
}
