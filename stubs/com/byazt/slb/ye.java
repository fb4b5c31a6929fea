// Stand-in for an obfuscated Pangle mediation helper that wraps a SparseArray as a ValueSet.
package com.byazt.slb;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class ye {
    private final SparseArray<Object> values;

    private ye(SparseArray<Object> values) {
        this.values = values;
    }

    public static ye u(SparseArray values) {
        return new ye(values);
    }

    /** The set over the array, or null when there is no array. */
    public ValueSet st() {
        if (values == null) {
            return null;
        }
        return new ValueSet() {
            @Override
            public boolean booleanValue(int key) {
                Object v = values.get(key);
                return v instanceof Boolean && (Boolean) v;
            }

            @Override
            public int intValue(int key) {
                Object v = values.get(key);
                return v instanceof Number ? ((Number) v).intValue() : 0;
            }

            @Override
            public String stringValue(int key) {
                Object v = values.get(key);
                return v instanceof String ? (String) v : null;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object v = values.get(key);
                return type.isInstance(v) ? type.cast(v) : null;
            }

            @Override
            public boolean isEmpty() {
                return values.size() == 0;
            }

            @Override
            public SparseArray<Object> sparseArray() {
                return values;
            }
        };
    }
}
