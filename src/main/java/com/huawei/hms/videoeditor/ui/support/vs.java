/*
 * Pairs a name a with an initially empty list b; toString delegates to hs.i.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

public final class vs implements ju {
    public final ArrayList b = new ArrayList();
    public final String a;

    public vs(String name) {
        this.a = name;
    }

    @Override
    public final String toString() {
        return hs.i(this);
    }
}
