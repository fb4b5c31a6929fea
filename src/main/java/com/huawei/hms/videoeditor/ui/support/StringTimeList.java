/*
 * Resolves a fixed list of names through a CallContext. The constructor computes a KeyHashes key
 * for each name. apply then passes each key, its name and the third argument to context.resolve
 * and collects the results in name order.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

public final class StringTimeList implements TripleCallback {

    public final String[] names;

    public final long[] keys;

    /**
     * The array reference is stored, not copied, and keys are computed once, so a later change to
     * the array leaves its key stale.
     */
    public StringTimeList(String[] strArr) {
        this.names = strArr;
        this.keys = new long[strArr.length];
        int i = 0;
        while (true) {
            long[] jArr = this.keys;
            if (i >= jArr.length) {
                return;
            }
            long[] jArr2 = this.keys;
            String str = this.names[i];
            jArr2[i] = KeyHashes.hashOf(str);
            i++;
        }
    }

    @Override
    public final Object apply(CallContext context, Object obj, Object obj2) {
        String[] strArr = this.names;
        ArrayList arrayList = new ArrayList(strArr.length);
        for (int i = 0; i < strArr.length; i++) {
            String str = strArr[i];
            // The obj parameter is overwritten here, so its incoming value is never read.
            obj = context.resolve(this.keys[i], str, obj2);
            arrayList.add(obj);
        }
        return arrayList;
    }
}
