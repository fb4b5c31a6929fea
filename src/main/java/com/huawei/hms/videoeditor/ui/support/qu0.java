/*
 * Client-side proxy over the IBinder b: a() writes an interface token, calls transaction 1 and
 * reads back one string.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class qu0 implements RemoteService {
    public IBinder b;

    // Calls transaction 1 of the Samsung device ID service and returns its string reply.
    public final String a() throws RemoteException {
        String _result;
        Parcel _data = android.os.Parcel.obtain();
        Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            // b must be set before a() runs; flag 0 makes this a blocking call that fills _reply.
            b.transact(1, _data, _reply, 0);
            // Rethrows any exception the remote side wrote, before the string is read.
            _reply.readException();
            _result = _reply.readString();
            return _result;
        } finally {
            // Both parcels are recycled even when the transaction throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return b;
    }
}
