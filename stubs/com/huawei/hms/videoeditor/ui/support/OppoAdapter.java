// Stand-in for the MSA/OAID device-id SDK's OPPO id reader, renamed into this package: it finds no
// device id.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class OppoAdapter implements RomAdapter {
    public boolean checkEnabled = true;

    @Override
    public String getOaid(Context context) {
        return null;
    }
}
