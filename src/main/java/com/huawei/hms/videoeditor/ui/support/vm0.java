/*
 * Copies a Throwable into a tree of fields: message a, class name c, cause b, suppressed entries
 * d, and one BindingHolder per stack frame in e. The caller's set is shared down the whole
 * recursion, so each throwable is converted at most once.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.LinkedList;
import java.util.Set;

public final class vm0 {
    public final String c;
    public final String a;
    public final vm0 b;
    public final vm0[] d;
    public final BindingHolder[] e;

    public vm0(Throwable throwable, Set<Throwable> set) {
        // Adding before recursing breaks cycles: if A's cause B has cause A, then B's entry gets b
        // null.
        set.add(throwable);
        this.a = throwable.getMessage();
        if (throwable.getCause() != null && !set.contains(throwable.getCause())) {
            this.b = new vm0(throwable.getCause(), set);
        } else {
            this.b = null;
        }
        this.c = throwable.getClass().getName();
        Throwable[] suppressed = throwable.getSuppressed();
        LinkedList linkedList = new LinkedList();
        for (Throwable suppressedThrowable : suppressed) {
            // Throwables already in the set are skipped, so d may be shorter than getSuppressed().
            if (!set.contains(suppressedThrowable)) {
                linkedList.add(new vm0(suppressedThrowable, set));
            }
        }
        this.d = (vm0[]) linkedList.toArray(new vm0[0]);
        this.e = new BindingHolder[throwable.getStackTrace().length];
        int i = 0;
        while (true) {
            BindingHolder[] frames = this.e;
            if (i >= frames.length) {
                return;
            }
            frames[i] = new BindingHolder(throwable.getStackTrace()[i], 4);
            i++;
        }
    }
}
