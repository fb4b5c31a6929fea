/*
 * Predicate whose test is chosen by mode, each comparing a stored string with the tested object.
 * Modes 1, 5, 6 and 7 check plain string equality. Modes 0, 2, 3, 4 and any other value hand the
 * string and the object to static methods of IntentSanitizer.Builder, casting the object to Uri,
 * or to ComponentName in mode 2.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {

    public final int mode;

    public final String value;

    public IntentFilterPredicate(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {

        switch (this.mode) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) obj);
            case 1:
                // equals returns false for null, while a non-String object fails the cast first.
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) obj);
            case 5:
                return this.value.equals((String) obj);
            case 6:
                return this.value.equals((String) obj);
            case 7:
                return this.value.equals((String) obj);
            default:
                return IntentSanitizer.Builder.h(this.value, (Uri) obj);
        }
    }
}
