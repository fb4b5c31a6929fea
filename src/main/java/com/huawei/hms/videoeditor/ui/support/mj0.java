// Stand-in for the CSJ (Pangle) ad SDK's entry point, renamed into this package. It lives here, not
// in stubs/, because it returns the SDK's manager interface AdProvider that stands in this tree.
// The manager it gives loads no ads.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Bundle;

public final class mj0 {
    public static final mj0 a = new mj0();

    private final AdProvider manager = new AdProvider() {
        @Override
        public Object getExtra(Class cls, Bundle bundle) {
            return null;
        }

        @Override
        public void register(Object obj) {
        }

        @Override
        public AdNative createAdNative(Context context) {
            return new AdNative(context);
        }
    };

    /** The ad manager. */
    public AdProvider st() {
        return manager;
    }
}
