// Stand-in for the MSA/OAID device-id SDK's vivo id reader, renamed into this package: it tells
// whether vivo's id provider is installed, and finds no device id.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class VivoIdManager {
    public static VivoIdManager instance;
    public static Context appContext;
    public static boolean supported;
    public static String oaid;
    public static VivoIdObserver oaidObserver;

    public static synchronized VivoIdManager getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            supported = appContext.getPackageManager().resolveContentProvider("com.vivo.vms.IdProvider", 0) != null;
            instance = new VivoIdManager();
        }
        return instance;
    }

    /** Asks for an id of the given type; this stand-in reads none, so oaid stays as it is. */
    public static void queryId(int type, String appId) {
    }
}
