/*
 * Resolves a named function by storing the tp0.t hash of its name. In processing mode only two
 * hashes map to a fixed wt handler; any other name throws eu.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class qt implements ys {
    public static final long d = tp0.t("type");
    public final String a;
    public final long b;
    public wt c;

    public qt(String name, boolean processing) {
        this.a = name;
        this.b = tp0.t(name);
        if (!processing) {
            return;
        }
        if (b == d) {
            c = au.a;
        } else if (b == 5614464919154503228L) {
            c = xt.a;
        } else {
            throw new eu("unsupported funciton : ".concat(name));
        }
    }

    public final Object b(du ctx, Object object, Object fieldName) {
        wt fn = this.c;
        if (fn != null) {
            return fn.a(ctx, object, fieldName);
        }
        // Without a handler, including whenever processing was false, the call goes to ctx.h with
        // the hash, the name and fieldName.
        return ctx.h(b, a, fieldName);
    }
}
