// Stand-in for the CSJ (Pangle) ad SDK's ad loader, renamed into this package: it loads no ad and
// reports that to the listener the app passes.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdNative {
    /** Told the outcome of a splash ad request. */
    public interface SplashAdListener {
        void onNoAd(int code, String message);
    }

    public AdNative(Context context) {
    }

    /** Reports onNoAd on the main thread, as an ad SDK reports a failed fetch. */
    public void loadSplashAd(n0 adSlot, SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd(-1, "no ad: the ad SDK is not part of this build");
            }
        });
    }
}
