package com.huawei.hms.videoeditor.ui.support;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates an instance of a class without running any of its constructors, using whichever
 * mechanism the static initializer found.
 */
public abstract class InstanceAllocator {
    public static final InstanceAllocator allocator;

    /**
     * Throws the reflective exceptions of the underlying mechanism unchanged.
     */
    public abstract Object allocate(Class<?> cls) throws IllegalAccessException, InvocationTargetException;

    // Picks the first way of creating instances without running a constructor that this runtime supports.
    static {
        InstanceAllocator instanceAllocator;
        try {
            // First choice: Unsafe.allocateInstance, reached through its private singleton field.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            Object unsafe = theUnsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            instanceAllocator = new UnsafeInstanceAllocator(unsafe, allocateInstance);
        } catch (Exception e) {
            try {
                Class[] parameterTypes = {Class.class};
                // Second choice: the stream-class allocator, given the constructor id looked up
                // for Object.
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", parameterTypes);
                getConstructorId.setAccessible(true);
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class
                        .getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                instanceAllocator = new StreamClassInstanceAllocator(newInstance, constructorId);
            } catch (Exception e1) {
                try {
                    Class[] parameterTypes = {Class.class, Class.class};
                    // Third choice: ObjectInputStream's private newInstance method.
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", parameterTypes);
                    newInstance.setAccessible(true);
                    instanceAllocator = new InputStreamInstanceAllocator(newInstance);
                } catch (Exception e2) {
                    // Last resort when none of the three mechanisms is available.
                    instanceAllocator = new UnsupportedInstanceAllocator();
                }
            }
        }
        // Every branch assigns a value, so allocator is never null.
        allocator = instanceAllocator;
    }
}
