/*
 * Tests whether the value that NamedCall.call yields for a context is a number and stands in the
 * configured relation to a fixed double.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class NumberComparisonRule extends NamedCall {
    public final double compareValue;
    // Comparison operator: ==, !=, >, >=, <, <= by ordinal.
    public final int operator;

    public NumberComparisonRule(String str, boolean z, double d, int i) {
        super(str, z);
        this.compareValue = d;
        this.operator = i;
    }

    @Override
    public final boolean matches(CallContext callContext, Object obj, Object obj2, Object obj3) {
        Object call = call(callContext, obj, obj3);
        if (call == null) {
            return false;
        }
        if (!(call instanceof Number)) {
            return false;
        }
        // Comparison is done in double, so an Integer 5 matches a compare value of 5.0, and a NaN
        // result fails every test except !=.
        double doubleValue = ((Number) call).doubleValue();
        // The stored operator is mapped through StringUtils.ordinal first, and a result outside 0
        // to 5 means the rule never matches; for example, value 3, compare value 5 and ordinal 4
        // give 3 < 5, which is true.
        int D = StringUtils.ordinal(this.operator);
        double d = this.compareValue;
        if (D != 0) {
            if (D != 1) {
                if (D != 2) {
                    if (D != 3) {
                        if (D != 4) {
                            if (D == 5) {
                                return doubleValue <= d;
                            }
                            return false;
                        }
                        return doubleValue < d;
                    }
                    return doubleValue >= d;
                }
                return doubleValue > d;
            }
            return doubleValue != d;
        }
        return doubleValue == d;
    }
}
