/*
 * Matches when the inherited call, given the context with the first and third arguments, returns
 * null; the second argument is not used.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class NullResultMatcher extends NamedCall {
    @Override
    public final boolean matches(CallContext context, Object first, Object second, Object third) {
        return call(context, first, third) == null;
    }

    public NullResultMatcher(String name, boolean flag) {
        super(name, flag);
    }
}
