// Stand-in for the device-id SDK's UTDID reader, renamed into this package: it finds no id.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class UtdidReader {
    /** The device's UTDID; empty, as none is found. */
    public static String getUtdid(Context context) {
        return "";
    }
}
