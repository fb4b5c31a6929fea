// Stand-in for the Pangle mediation SDK's key-value set (int keys), as the app's code reads it.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    boolean booleanValue(int key);

    int intValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    boolean isEmpty();

    SparseArray<Object> sparseArray();
}
