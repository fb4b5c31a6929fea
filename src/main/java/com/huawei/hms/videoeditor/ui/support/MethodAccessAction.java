/*
 * Wraps a reflected Method as a PrivilegedAction. run passes the method to one of two static
 * helpers in c5, chosen by mode, and returns that helper's result.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class MethodAccessAction implements PrivilegedAction {
    public final Method method;

    public MethodAccessAction(Method method, int mode) {
        this.mode = mode;
        this.method = method;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        // Mode 0 selects the first helper; every other value, negatives included, selects the
        // second.
        switch (this.mode) {
            case 0:
                return com.huawei.hms.network.embedded.c5.a(this.method);
            default:
                return com.huawei.hms.network.embedded.c5.b(this.method);
        }
    }

    public final int mode;
}
