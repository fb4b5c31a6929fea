// Stand-in for the MSA device-id SDK's binder wrapper for Samsung's device-id service: the proxy
// it returns finds no device id.
package com.huawei.hms.videoeditor.ui.support;

import android.os.IBinder;

public final class BinderInterfaceHelper {
    private BinderInterfaceHelper() {
    }

    public static Object asInterface(IBinder binder) {
        SamsungDeviceIdProxy proxy = new SamsungDeviceIdProxy();
        proxy.binder = binder;
        return proxy;
    }
}
