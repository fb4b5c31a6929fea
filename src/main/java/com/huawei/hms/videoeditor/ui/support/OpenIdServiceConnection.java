/*
 * Connects an Android service binding to the OpenIdSession held in target. onServiceConnected
 * turns the IBinder into a service object, stores it in the session's service field and then
 * notifies on the session's lock, and onServiceDisconnected sets service back to null. kind picks
 * the interface pair: OpenIdStub and OpenIdProxy for 0, OpenIdStubV2 and OpenIdProxyV2 for any
 * other value. target is cast to OpenIdSession in every case.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Open Id Service Connection
 *
 */
public final class OpenIdServiceConnection implements ServiceConnection {
    /**
     * Must be an OpenIdSession for every kind, or both callbacks throw ClassCastException.
     */
    public final Object target;

    public final int kind;

    public OpenIdServiceConnection(Object server, int i) {
        this.kind = i;
        this.target = server;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IInterface iInterface;
        switch (kind) {
            case 0:
                OpenIdSession oaidSessionV1 = (OpenIdSession) target;
                OpenIdStub oaidService = null;
                if (iBinder == null) {
                    oaidSessionV1.service = null;
                }else {
                    // queryLocalInterface returns an object only when the binder's implementation
                    // is in this process; if it returns null or another type, a new proxy wraps
                    // the raw binder instead.
                    iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (iInterface != null && iInterface instanceof OpenIdStub) {
                        oaidService = (OpenIdStub) iInterface;
                    } else {
                        OpenIdProxy oaidProxy = new OpenIdProxy();
                        oaidProxy.binder = iBinder;
                        oaidService = oaidProxy;
                    }
                    oaidSessionV1.service = oaidService;
                }
                // The notify comes after service is written and also runs for a null binder, so a
                // thread waiting on lock is woken even when service is null; notify wakes only one
                // waiter.
                final Object lock = ((OpenIdSession) target).lock;
                synchronized (lock) {
                    ((OpenIdSession) target).lock.notify();
                }
                break;
            default:
                final OpenIdSession server = (OpenIdSession)target;
                OpenIdStubV2 adapter = null;
                if (iBinder == null) {
                    server.service = null;
                } else {
                    iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (iInterface != null && iInterface instanceof OpenIdStubV2) {
                        adapter = (OpenIdStubV2)iInterface;
                    } else {
                        OpenIdProxyV2 serverAdapter = new OpenIdProxyV2();
                        serverAdapter.binder = iBinder;
                        adapter = serverAdapter;
                    }
                    server.service = adapter;
                }
                final Object lockV2 = server.lock;
                synchronized(lockV2) {
                    server.lock.notify();
                }
                break;
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch(kind) {
            case 0:
                ((OpenIdSession)target).service = null;
                break;
            default:
                ((OpenIdSession)target).service = null;
                break;
        }

    }
}
