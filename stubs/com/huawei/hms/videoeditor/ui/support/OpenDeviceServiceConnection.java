// Stand-in for the MSA/OAID device-id SDK's connection to a device-id service, renamed into this
// package: it hands over the binder the service gives, waiting a short while for it.
package com.huawei.hms.videoeditor.ui.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class OpenDeviceServiceConnection implements ServiceConnection {
    private final CountDownLatch connected = new CountDownLatch(1);
    private volatile IBinder binder;
    public final Object owner;

    public OpenDeviceServiceConnection() {
        this(null);
    }

    public OpenDeviceServiceConnection(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }

    /** The service's binder; null when it has not connected within two seconds. */
    public IBinder getBinder() throws InterruptedException {
        connected.await(2, TimeUnit.SECONDS);
        return binder;
    }
}
