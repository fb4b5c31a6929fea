/*
 * Matches when the value returned by call(callContext, obj, obj3) equals any configured string,
 * and negate inverts the result.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class StringSetMatcher extends NamedCall {
    public final boolean negate;
    public final String[] values;

    public StringSetMatcher(String str, boolean z, String[] strArr, boolean z2) {
        super(str, z);
        this.values = strArr;
        this.negate = z2;
    }

    @Override
    public final boolean matches2(CallContext callContext, Object obj, Object obj2, Object obj3) {
        Object call = call(callContext, obj, obj3);
        for (String str : this.values) {
            // A null entry matches a null value.
            if (str == call || (str != null && str.equals(call))) {
                return !this.negate;
            }
        }
        return this.negate;
    }
}
