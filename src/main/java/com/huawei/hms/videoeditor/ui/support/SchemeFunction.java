/*
 * Applies one of three color utility calls, chosen by mode, to a captured target and the argument.
 * Mode 0 treats the target as a TonalPalette and the argument as a DynamicScheme. Mode 1 pairs an
 * Hct target with a DynamicScheme. Any other mode pairs a TemperatureCache target with an Hct
 * argument.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

/**
 * A function that delegates to a color utility selected by {@code mode}.
 */
public final class SchemeFunction implements Function {

    public final int mode;

    public final Object target;

    public SchemeFunction(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // A target or argument of the wrong type for the mode fails with ClassCastException.
        switch (this.mode) {
            case 0:
                TonalPalette or = (TonalPalette)this.target;
                return DynamicColor.b(or, (DynamicScheme) obj);
            case 1:
                Hct hct = (Hct)this.target;
                return DynamicColor.a(hct, (DynamicScheme) obj);
            default:
                TemperatureCache temperatureCache = (TemperatureCache)this.target;
                return TemperatureCache.a(temperatureCache, (Hct) obj);
        }
    }
}
