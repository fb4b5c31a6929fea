// Stand-in for a vendor SDK's activity launcher; only its result callback type is used.
package com.vendor.mk;

public class ActivityLauncher {
    public interface StartCallback {
        void onSuccess();

        void onFailure(Throwable error);
    }
}
