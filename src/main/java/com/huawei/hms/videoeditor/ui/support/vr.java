/*
 * Routes each activity-result callback of an InvisibleFragment by the index fixed at construction.
 * Every case calls rd.l on the fragment and then, except the default, passes a new yr or xr built
 * from the fragment to its k method. The default case instead hands a copy of the builder's q to
 * the task's c, and only when g() is true.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.ArrayList;
import java.util.Map;

public final class vr implements ActivityResultCallback {
    public final InvisibleFragment b;
    public final int a;

    public vr(InvisibleFragment invisibleFragment, int index) {
        this.a = index;
        this.b = invisibleFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int index = this.a;
        InvisibleFragment invisibleFragment = this.b;
        switch (index) {
            case 0: {
                // The index must match the contract the launcher was registered with, because obj
                // is cast: 0 expects a Map, 1 and 7 a Boolean, and all the others an
                // ActivityResult. A mismatch throws ClassCastException.
                Map map = (Map) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new yr(invisibleFragment, map, 2));
                return;
            }
            case 1: {
                Boolean result = (Boolean) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new yr(invisibleFragment, result, 0));
                return;
            }
            // The xr kinds do not follow the index: indexes 2, 3, 4, 5 and 6 pass 7, 8, 5, 4 and
            // 6. The yr kinds differ too, with 0, 1 and 7 passing 2, 0 and 1.
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new xr(invisibleFragment, 7));
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new xr(invisibleFragment, 8));
                return;
            }
            case 4: {
                ActivityResult result = (ActivityResult) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new xr(invisibleFragment, 5));
                return;
            }
            case 5: {
                ActivityResult result = (ActivityResult) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new xr(invisibleFragment, 4));
                return;
            }
            case 6: {
                ActivityResult result = (ActivityResult) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new xr(invisibleFragment, 6));
                return;
            }
            case 7: {
                Boolean result = (Boolean) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                invisibleFragment.k(new yr(invisibleFragment, result, 1));
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int n = InvisibleFragment.n;
                rd.l(invisibleFragment, "this$0");
                // When g() is false the result is dropped without any call.
                if (invisibleFragment.g()) {
                    p5 permissionTask = invisibleFragment.d;
                    // Both d and c must be set before this callback runs; if either is null, rd.B
                    // is called with the field's name and, if it returns, throw null raises
                    // NullPointerException.
                    if (permissionTask == null) {
                        rd.B("task");
                        throw null;
                    }
                    d80 permissionBuilder = invisibleFragment.c;
                    if (permissionBuilder == null) {
                        rd.B("pb");
                        throw null;
                    }
                    // The new ArrayList copies q, so c gets a list apart from the builder's
                    // collection.
                    permissionTask.c(new ArrayList(permissionBuilder.q));
                    return;
                }
                return;
            }
        }
    }
}
