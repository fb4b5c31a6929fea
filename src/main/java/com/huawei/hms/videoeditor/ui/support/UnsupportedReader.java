/*
 * Reader that cannot be used: read and close both throw AssertionError whenever they are called.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Reader;

public final class UnsupportedReader extends Reader {
    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        throw new AssertionError();
    }

    @Override // java.io.Reader
    public final int read(char[] cArr, int i, int i2) {
        throw new AssertionError();
    }
}
