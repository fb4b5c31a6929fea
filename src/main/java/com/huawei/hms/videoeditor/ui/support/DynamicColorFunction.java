/*
 * Wraps one of the MaterialDynamicColors static methods as a java.util.function.Function, chosen
 * by the index given at construction. apply casts its argument to DynamicScheme and returns that
 * method's result for it, so each instance stands for one fixed mapping from a scheme to a value.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Selects the method used in apply: values 0 to 28 each have their own case, and every other
     * value, including negatives, uses the default case.
     */
    public final int index;

    /**
     * The index is stored without a range check; an out-of-range value is not rejected and falls
     * through to the default method.
     */
    public DynamicColorFunction(int index) {
        this.index = index;
    }

    /**
     * The argument must be a DynamicScheme, or the cast throws ClassCastException; a null argument
     * passes the cast and reaches the selected method as null.
     */
    @Override
    public final Object apply(Object obj) {
        // For example, index 5 calls t1, and index 29 or -1 both call U1.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.e2((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.C0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.p((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.t1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.z0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.W0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.I((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.H((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.w((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.I1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.y1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.R0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.A((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
        }
    }
}
