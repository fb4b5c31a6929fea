// Stand-in for the MSA/OAID device-id SDK's Flyme (Meizu) id reader, renamed into this package. It
// lives here, not in stubs/, because it returns the tree's ValueData. It tells whether Flyme's id
// provider is installed, keeps no cached id and reads no id from the provider.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.database.Cursor;

public final class FlymeIdManager {
    private static FlymeIdManager instance;

    public FlymeIdCache cache;
    private Boolean supported;

    public static synchronized FlymeIdManager getInstance() {
        if (instance == null) {
            instance = new FlymeIdManager();
        }
        return instance;
    }

    /** Whether the provider is installed; force asks again instead of using the last answer. */
    public synchronized boolean isSupported(Context context, boolean force) {
        if (force || supported == null) {
            supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
        }
        return supported;
    }

    /** Forgets the last support answer. */
    public synchronized void refreshSupport(Context context) {
        supported = null;
    }

    /** The provider's answer; this stand-in reads no id from it. */
    public static ValueData parseValue(Cursor cursor) {
        return new ValueData(0);
    }
}
