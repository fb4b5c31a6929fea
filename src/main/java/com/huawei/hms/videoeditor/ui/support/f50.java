/*
 * Tracks one step in a path of nested values and builds a readable path string from it. Each node
 * keeps its parent, value and key, plus a depth one more than its parent's (0 for the root).
 * toString walks up the parents and caches the result in a transient field.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Type;

public final class f50 {
    public Type e;
    public transient String f;
    public final f50 b;
    public Object a;
    public final Object c;
    public final int d;

    public f50(f50 parent, Object value, Object key) {
        this.b = parent;
        this.a = value;
        this.c = key;
        // Depth counts steps from the root; root, then "items", then 2 gives depths 0, 1 and 2.
        d = parent == null ? 0 : parent.d + 1;
    }

    @Override
    public final String toString() {
        // Built once and reused, since parent and key are final. Integer keys use brackets and
        // other keys use a dot, so the example above prints $.items[2], and each parent caches its
        // own prefix along the way.
        if (f == null) {
            f50 parent = this.b;
            if (parent == null) {
                f = "$";
            } else {
                Object key = this.c;
                if (key instanceof Integer) {
                    f = parent.toString() + "[" + key + "]";
                } else {
                    f = parent.toString() + "." + key;
                }
            }
        }
        return f;
    }
}
