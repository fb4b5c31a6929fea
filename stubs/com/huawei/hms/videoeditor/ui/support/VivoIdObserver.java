// Stand-in for the MSA/OAID device-id SDK's observer of vivo's id provider, renamed into this package:
// a change asks the manager for the id again.
package com.huawei.hms.videoeditor.ui.support;

import android.database.ContentObserver;

public class VivoIdObserver extends ContentObserver {
    public final VivoIdManager manager;
    public final int type;
    public final int flags;

    public VivoIdObserver(VivoIdManager manager, int type, int flags) {
        super(null);
        this.manager = manager;
        this.type = type;
        this.flags = flags;
    }

    @Override
    public void onChange(boolean selfChange) {
        VivoIdManager.queryId(type, null);
    }
}
