/*
 * Copies an existing ObjectInputStream's internal state into a new stream. Before normal
 * resolution, it passes class names and proxy interface names that are absent from tp0.C to
 * h50.t.a. s() caches the reflected fields in b that the constructor reads. Any failure while
 * caching or copying sets c.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;

public final class qs extends ObjectInputStream {
    public static volatile boolean c;
    public static Field[] b;

    public qs(ObjectInputStream original) throws IOException {
        super(original);
        try {
            // Copies each cached field's value from original, so this stream takes over the
            // original's input and handle state.
            for (int i = 0; i < b.length; i++) {
                b[i].set(this, b[i].get(original));
            }
        } catch (IllegalAccessException ignored) {
            c = true;
        }
    }

    // No header is read; the stream state is copied from the original stream.
    @Override
    public final void readStreamHeader() {
    }

    @Override
    public final Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
        for (String i : interfaces) {
            // Each interface name absent from tp0.C is passed to the checker with hs.g.
            if (tp0.C.get(i) == null) {
                h50 checker = h50.t;
                checker.a(i, null, hs.g);
            }
        }
        return super.resolveProxyClass(interfaces);
    }

    @Override
    public final Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        // Strip array brackets and the "L...;" object descriptor before checking the class
        if (name.length() > 2) {
            // E.g. "[[Ljava.lang.String;" becomes "Ljava.lang.String;" and then goes to pt.j. "[I"
            // is too short and is never checked.
            int idx = name.lastIndexOf('[');
            if (idx != -1) {
                name = name.substring(idx + 1);
            }
            if (name.length() > 2 && name.charAt(0) == 'L' && name.charAt(name.length() - 1) == ';') {
                name = pt.j(name, 1, 1);
            }
            // Names not found in tp0.C are passed to h50.t.a with the SupportAutoType flag.
            if (tp0.C.get(name) == null) {
                h50.t.a(name, null, th.SupportAutoType.b);
            }
        }
        return super.resolveClass(desc);
    }

    public static void s() {
        // Does nothing when the fields are already cached or an earlier attempt failed.
        if (b == null && !c) {
            try {
                Field[] declared = ObjectInputStream.class.getDeclaredFields();
                // These are the ObjectInputStream fields the constructor copies. b is assigned
                // only after all four are found and made accessible.
                String[] names = new String[] { "bin", "passHandle", "handles", "curContext" };
                Field[] x = new Field[names.length];
                for (int i = 0; i < names.length; ++i) {
                    Field f = tp0.G(ObjectInputStream.class, names[i], declared);
                    f.setAccessible(true);
                    x[i] = f;
                }
                b = x;
            } catch (Throwable e) {
                c = true;
            }
        }
    }
}
