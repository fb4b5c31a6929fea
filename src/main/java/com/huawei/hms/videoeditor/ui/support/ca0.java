package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.adapter.comment.RCommandAdapter;

/**
 * One item view delegate of an RMCommandAdapter: a is the row layout it inflates, b the adapter
 * whose convert binds each item into that row.
 */
public final class ca0 {
    public final int a;
    public final RCommandAdapter b;

    public ca0(int layoutId, RCommandAdapter adapter) {
        this.a = layoutId;
        this.b = adapter;
    }
}
