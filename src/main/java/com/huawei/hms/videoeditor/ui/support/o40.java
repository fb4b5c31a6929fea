package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Listens to the splash ad of either network, shown in the container. When no ad comes, the screen
 * in ev0.n is told the splash is over.
 */
public final class o40 implements SplashADListener, AdNative.SplashAdListener {
    public final FrameLayout container;

    public o40(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("SplashAd", "no ad: " + adError.getErrorCode() + " " + adError.getErrorMsg());
        end();
    }

    @Override
    public void onNoAd(int code, String message) {
        Log.i("SplashAd", "no ad: " + code + " " + message);
        end();
    }

    private void end() {
        n40 screen = ev0.n;
        if (screen != null) {
            screen.onSplashEnd();
        }
    }
}
