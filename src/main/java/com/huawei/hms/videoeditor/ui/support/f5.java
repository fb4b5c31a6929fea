/*
 * Callback with one argument holding a kind code and two untyped objects, whose types each kind
 * assumes through casts, so a mismatch fails with ClassCastException. Kind 0 takes a Boolean and
 * posts a cy0 built from the activity, layout and flag. Any other kind removes the stored Runnable
 * from the b field of a vl.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class f5 extends Lambda implements Function1 {
    public final int f;
    public final Object g;
    public final Object h;

    public f5(int kind, Object first, Object second) {
        super(1);
        f = kind;
        g = first;
        h = second;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kind = this.f;
        Object second = this.h;
        Object first = this.g;
        switch (kind) {
            case 0:
                {
                    boolean shown = (Boolean) o;
                    Activity activity = (Activity) first;
                    // Skips the post once the activity is finishing or destroyed, so no work is
                    // queued for a dead screen.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        FrameLayout layout = (FrameLayout) second;
                        layout.post(new cy0(activity, layout, shown));
                    }
                    return unit;
                }
            default:
                {
                    // This cast means kind-1 instances must be invoked with a Throwable; the call
                    // then removes the second object from first's b field.
                    Throwable error = (Throwable) o;
                    ((vl) first).b.removeCallbacks((Runnable) second);
                    return unit;
                }
        }
    }
}
