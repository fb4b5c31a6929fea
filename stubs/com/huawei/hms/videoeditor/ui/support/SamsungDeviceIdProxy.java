// Stand-in for the MSA/OAID device-id SDK's proxy to Samsung's device-id service, renamed into this
// package: it keeps the service's binder and finds no device id.
package com.huawei.hms.videoeditor.ui.support;

import android.os.IBinder;

public class SamsungDeviceIdProxy {
    public IBinder binder;

    public String getDeviceId() {
        return null;
    }
}
