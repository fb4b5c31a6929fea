/*
 * Joins a list of TripleMatcher checks: with matchAll set every one must match, otherwise one
 * match is enough, and evaluation stops at the first result that decides the outcome.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositePredicate implements TripleMatcher {
    public boolean matchAll;
    public ArrayList predicates;

    @Override
    public final boolean matches2(CallContext callContext, Object obj, Object obj2, Object obj3) {
        boolean z = matchAll;
        ArrayList arrayList = predicates;
        // An empty list yields true when matchAll is set and false otherwise.
        if (z) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (!((TripleMatcher) it.next()).matches2(callContext, obj, obj2, obj3)) {
                    return false;
                }
            }
            return true;
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            if (((TripleMatcher) it2.next()).matches2(callContext, obj, obj2, obj3)) {
                return true;
            }
        }
        return false;
    }
}
