// Stand-in for the MSA/OAID device-id SDK's proxy to the OPPO id service, renamed into this package:
// it only keeps the service's binder.
package com.huawei.hms.videoeditor.ui.support;

import android.os.IBinder;

public class OpenIdProxy implements OpenIdStub {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
