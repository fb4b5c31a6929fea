// Stand-in for the GDT ad SDK's reward video ad: loads no ad and reports that to the listener, so
// no reward is granted.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /** Reports onError on the main thread, as an ad SDK reports a failed load. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(new AdError(-1, "no ad: the ad SDK is not part of this build"));
            }
        });
    }

    public void showAD() {
    }
}
