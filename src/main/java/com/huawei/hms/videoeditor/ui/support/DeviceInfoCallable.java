/*
 * Runs one of three tasks picked by the kind passed in with its source object. Kind 0 treats the
 * source as a Context and asks a brand-specific RomAdapter, loaded once into PermissionHolder, for
 * its getOaid value; kind 1 returns the active network info from the Context's
 * ConnectivityManager; any other kind registers date and time codecs in a TypeAdapterProvider and
 * returns null.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.concurrent.Callable;

public final class DeviceInfoCallable implements Callable {

    public final int kind;
    public final Object source;

    public DeviceInfoCallable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object object = this.source;
        switch (kind) {
            case 0:
                Context context = (Context) object;
                String result = null;
                Class<PermissionHolder> cls = PermissionHolder.class;
                // The whole lookup holds the PermissionHolder class lock, so concurrent kind 0
                // calls run one after another; the inner synchronized block on the same class
                // simply re-enters it.
                synchronized (cls) {
                    if (context != null) {
                        // Kind 0 must run off the main thread and throws IllegalStateException
                        // otherwise; a null Context throws before this check.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            if (PermissionHolder.adapter == null && !PermissionHolder.adapterLoaded) {
                                synchronized (cls) {
                                    // adapterLoaded marks the load as done, so later calls skip
                                    // brandAdapter even when it returned null.
                                    if (PermissionHolder.adapter == null && !PermissionHolder.adapterLoaded) {
                                        PermissionHolder.adapter = SupportUtils.INSTANCE.brandAdapter();
                                        PermissionHolder.adapterLoaded = true;
                                    }
                                }
                            }
                            RomAdapter romAdapter = PermissionHolder.adapter;
                            if (romAdapter != null) {
                                try {
                                    result = romAdapter.getOaid(context);
                                } catch (Exception e) {
                                    // the result stays null on failure
                                }
                            }
                        } else {
                            throw new IllegalStateException("Cannot be called from the main thread");
                        }
                    } else {
                        throw new RuntimeException("Context is null");
                    }
                }
                return result;
            case 1:
                // "connectivity" is the ConnectivityManager service name; getActiveNetworkInfo
                // returns null when no network is active.
                return ((ConnectivityManager) ((Context) object).getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
            default:
                TypeAdapterProvider typeAdapterProvider = (TypeAdapterProvider) object;
                // java.sql.Timestamp, java.sql.Date, java.sql.Time and java.util.Date each get
                // their own codec entry.
                typeAdapterProvider.codecs.put(Timestamp.class, SqlDateTimeCodec.TIMESTAMP_CODEC);
                typeAdapterProvider.codecs.put(Date.class, SqlDateTimeCodec.DATE_CODEC);
                typeAdapterProvider.codecs.put(Time.class, SqlTimeCodec.CODEC);
                typeAdapterProvider.codecs.put(java.util.Date.class, DateCodec.CODEC);
                return null;
        }
    }
}
