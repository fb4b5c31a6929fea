// Stand-in for the MSA/OAID device-id SDK's per-brand id reader, renamed into this package.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public interface RomAdapter {
    /** The device's advertising id, or null when none is found. */
    String getOaid(Context context);
}
