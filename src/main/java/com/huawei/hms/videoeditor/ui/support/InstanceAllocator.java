package com.huawei.hms.videoeditor.ui.support;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates an instance of a class without running any of its constructors.
 */
public abstract class InstanceAllocator {
    public static final InstanceAllocator allocator;

    /**
     * Throws the reflective exceptions of the underlying mechanism unchanged; any other checked
     * one comes wrapped in an InvocationTargetException.
     */
    public abstract Object allocate(Class<?> cls) throws IllegalAccessException, InvocationTargetException;

    // Gson's own UnsafeAllocator picks the first way of creating instances without running a
    // constructor that this runtime supports; this hands on to it.
    static {
        allocator = new InstanceAllocator() {
            @Override
            public Object allocate(Class<?> cls) throws IllegalAccessException, InvocationTargetException {
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new InvocationTargetException(e);
                }
            }
        };
    }
}
