/*
 * Relays banner ad callbacks into static state on h4. A received ad notifies state true, while the
 * close, error and no-ad paths notify false. The close path also clears adContainer and destroys
 * the banner held in h4.j. Each of these three paths needs h4.bannerListener to be set.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public final class BannerAdListener implements BannerLoadListener, BannerStateListener, BannerEventListener,
    UnifiedBannerADListener {
    public final FrameLayout adContainer;

    public BannerAdListener(FrameLayout frameLayout) {
        this.adContainer = frameLayout;
    }

    @Override
    public void onADClicked() { }

    @Override
    public void onADClosed() {
        // When bannerListener is unset, throwUninitializedProperty is called, and the following
        // throw null keeps the method from returning normally.
        if (h4.bannerListener != null) {
            BannerTracker.trackClose();
            adContainer.removeAllViews();
            UnifiedBannerView unifiedBannerView = h4.j;
            if (unifiedBannerView != null) {
                unifiedBannerView.destroy();
            }
            // Clearing h4.j after destroy drops the reference to the destroyed view.
            h4.j = null;
            h4.notifyBannerState(false);
            return;
        }
        NullChecks.throwUninitializedProperty("mBannerListener");
        throw null;
    }

    @Override
    public void onADExposure() { }

    @Override
    public void onADLeftApplication() { }

    @Override
    public void onADReceive() {
        h4.notifyBannerState(true);
    }

    public void onBannerError(int errorCode, String errorMessage) {
        NullChecks.checkParameterNotNull(errorMessage, "message");
        if (h4.bannerListener != null) {
            // Reports failure with the message and code, then empties the container, which onNoAD
            // leaves alone.
            h4.reportResult(false, errorMessage, errorCode);
            adContainer.removeAllViews();
            h4.notifyBannerState(false);
            return;
        }
        NullChecks.throwUninitializedProperty("mBannerListener");
        throw null;
    }

    @Override
    public void onNoAD(AdError adError) {
        if (h4.bannerListener != null) {
            Integer integer = null;
            // A null adError passes null for both the message and the code.
            h4.reportResult(false, adError != null ? adError.getErrorMsg() : null, adError != null ? Integer.valueOf(adError.getErrorCode()) : integer);
            h4.notifyBannerState(false);
            return;
        }
        NullChecks.throwUninitializedProperty("mBannerListener");
        throw null;
    }
}
