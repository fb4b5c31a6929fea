/*
 * A PrivilegedAction that uses reflection to call the buffer's cleaner() method, then clean() on
 * the returned object. run returns TRUE on success and FALSE when any step throws.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

public final class DirectBufferCleaner implements PrivilegedAction {

    public final ByteBuffer buffer;

    public DirectBufferCleaner(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object run() {
        ByteBuffer byteBuffer = this.buffer;
        try {
            Method method = byteBuffer.getClass().getMethod("cleaner", new Class[0]);
            method.setAccessible(true);
            Object invoke = method.invoke(byteBuffer, new Object[0]);
            // If cleaner() returns null, invoke.getClass() throws NullPointerException, which the
            // catch turns into FALSE.
            invoke.getClass().getMethod("clean", new Class[0]).invoke(invoke, new Object[0]);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
