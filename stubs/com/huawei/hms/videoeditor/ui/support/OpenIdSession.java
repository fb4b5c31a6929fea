// Stand-in for the MSA/OAID device-id SDK's OPPO id session, renamed into this package: the service
// interface once connected, and the lock a waiting thread is woken on.
package com.huawei.hms.videoeditor.ui.support;

import android.os.IInterface;

public class OpenIdSession {
    public IInterface service;
    public final Object lock = new Object();
}
