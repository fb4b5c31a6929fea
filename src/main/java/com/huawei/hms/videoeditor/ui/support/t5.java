package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

/**
 * Screen size conversion.
 */
public final class t5 {
    /** px to dp, rounded; a density of 0 or less counts as 1. */
    public static int c(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / (density <= 0.0F ? 1.0F : density) + 0.5F);
    }
}
