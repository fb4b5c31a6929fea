// Stand-in for MMKV's cross-process handle, rebuilt by the app from a Parcel: it keeps the store's id.
// The shared-memory descriptors of the real one have no use without its native library.
package com.tencent.mmkv;

public class ParcelableMMKV {
    private final String mmapID;
    private final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.cryptKey = cryptKey;
    }
}
