package com.huawei.hms.videoeditor.ui.support;

import android.os.Binder;

/**
 * Pairs Binder with RemoteService so that one subclass can serve as both types.
 */
public abstract class RemoteBinderStub extends Binder implements RemoteService {
    public static final int INTERFACE_VERSION = 0;
}
