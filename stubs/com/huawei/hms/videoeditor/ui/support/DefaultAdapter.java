// Stand-in for the MSA/OAID device-id SDK's id reader for other brands (Lenovo), renamed into this
// package: it finds no device id.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class DefaultAdapter implements RomAdapter {
    public boolean checkEnabled = true;
    public boolean requestEnabled = true;

    @Override
    public String getOaid(Context context) {
        return null;
    }
}
