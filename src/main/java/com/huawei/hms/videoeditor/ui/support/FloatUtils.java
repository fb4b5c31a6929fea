/*
 * Halves a float through BigDecimal arithmetic instead of float division.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public abstract class FloatUtils {
    public static final int ZERO = 0;

    static {
        new DecimalFormat("#");
    }

    /**
     * The divisor is 2, and Float.toString keeps the short decimal form of the value. The quotient
     * uses 10 decimal places and rounding mode 4, BigDecimal.ROUND_HALF_UP, so 0.3f gives
     * 0.1500000000 and then 0.15f.
     */
    public static float half(float f1) {
        BigDecimal f = new BigDecimal(Float.toString(f1));
        BigDecimal t = new BigDecimal(Float.toString(2));
        return (float) f.divide(t, 10, 4).floatValue();
    }
}
