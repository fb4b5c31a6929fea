package com.huawei.hms.videoeditor.ui.support;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Layout direction of the editor screens.
 */
public final class cz0 {
    private cz0() {
    }

    /**
     * Whether the current locale writes right to left; the editor bars are then mirrored.
     */
    public static boolean o() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
