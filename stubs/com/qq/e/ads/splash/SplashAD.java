// Stand-in for the GDT ad SDK's splash ad: loads no ad and reports that to the listener.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /** Reports onNoAD on the main thread, as an ad SDK reports a failed fetch. */
    public void showFullScreenAd(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(new AdError(-1, "no ad: the ad SDK is not part of this build"));
            }
        });
    }
}
