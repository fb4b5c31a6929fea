package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays out the speed-curve materials in one row.
 */
public class FilterLinearLayoutManager extends LinearLayoutManager {

    public FilterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
