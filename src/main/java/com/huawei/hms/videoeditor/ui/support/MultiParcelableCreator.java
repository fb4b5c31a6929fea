/*
 * One Parcelable.Creator that serves three types, chosen by the kind passed at construction: 0
 * builds a ParcelableMMKV, 1 an Album and any other value an Item. createFromParcel and newArray
 * switch on the same kind, so one instance produces objects and arrays of a single matching type.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.ParcelableMMKV;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;

public final class MultiParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The parcel must hold, in this order, a string, two file descriptors and a second
                // string.
                String id = parcel.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor firstDescriptor = creator.createFromParcel(parcel);
                ParcelFileDescriptor secondDescriptor = creator.createFromParcel(parcel);
                String key = parcel.readString();
                // Returns null if either descriptor is missing. Otherwise detachFd passes the raw
                // descriptor numbers to the new object, and the wrappers no longer own them.
                if (firstDescriptor == null || secondDescriptor == null) {
                    return null;
                }
                return new ParcelableMMKV(id, firstDescriptor.detachFd(), secondDescriptor.detachFd(), key);
            case 1:
                return new Album(parcel);
            default:
                return new Item(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableMMKV[size];
            case 1:
                return new Album[size];
            default:
                return new Item[size];
        }
    }
}
