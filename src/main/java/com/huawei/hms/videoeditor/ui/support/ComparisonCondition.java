/*
 * Tests the value from call against the fixed expected string using the operator set at
 * construction: 1 is equality, 2 inequality, and 3 to 6 are orderings by String.compareTo on the
 * value's toString().
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ComparisonCondition extends NamedCall {
    public final String expected;
    public final int operator;

    public ComparisonCondition(String str, boolean z, String str2, int i) {
        super(str, z);
        this.expected = str2;
        this.operator = i;
    }

    @Override
    public final boolean matches2(CallContext callContext, Object obj, Object obj2, Object obj3) {
        Object call = call(callContext, obj, obj3);
        String str = this.expected;
        int i = this.operator;
        if (i == 1) {
            return str.equals(call);
        }
        if (i == 2) {
            return !str.equals(call);
        }
        // Orderings never match a null value, and any operator outside 1 to 6 returns false.
        if (call == null) {
            return false;
        }
        // Expected is compared with the value, so with expected "b" and value "c" compareTo is
        // negative: operators 3 and 4 match, 5 and 6 do not.
        int compareTo = str.compareTo(call.toString());
        if (i == 4) {
            return compareTo <= 0;
        } else if (i == 3) {
            return compareTo < 0;
        } else if (i == 6) {
            return compareTo >= 0;
        } else {
            return i == 5 && compareTo > 0;
        }
    }
}
