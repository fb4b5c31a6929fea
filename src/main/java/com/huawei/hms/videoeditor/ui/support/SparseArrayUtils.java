/*
 * Static helpers that store an int and one other value under two keys of a SparseArray in one
 * call; if both keys are equal, the second put replaces the int.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.SparseArray;

public abstract class SparseArrayUtils {
    public static void putClass(int value, SparseArray sparseArray, int valueKey, int classKey, Class cls) {
        sparseArray.put(valueKey, value);
        sparseArray.put(classKey, cls);
    }

    public static void putString(int value, SparseArray sparseArray, int valueKey, int stringKey, String str) {
        sparseArray.put(valueKey, value);
        sparseArray.put(stringKey, str);
    }
}
