package com.huawei.hms.videoeditor.ui.support;

import androidx.collection.SparseArrayCompat;

/**
 * The item view delegates (ca0) of an RMCommandAdapter, keyed by view type.
 */
public final class bs {
    public final SparseArrayCompat a = new SparseArrayCompat();
}
