// Stand-in for the GDT ad SDK's banner view: an empty frame that never shows an ad; a load reports
// onNoAD to its listener.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Context context) {
        super(context);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Reports onNoAD on the main thread, as an ad SDK reports a failed fetch; not once destroyed. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) {
                listener.onNoAD(new AdError(-1, "no ad: the ad SDK is not part of this build"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
