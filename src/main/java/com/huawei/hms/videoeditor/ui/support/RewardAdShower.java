/*
 * Shows one reward ad on the held activity. It stores the ad, attaches a new adapter as its
 * interaction listener, calls showRewardVideoAd and then clears the field. While an ad is held,
 * further calls report failure to AdManager with code 9999 instead.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class RewardAdShower implements RewardAdHandler {
    public com.byazt.pu.k rewardAd;
    public final Activity activity;

    public RewardAdShower(Activity activity) {
        this.activity = activity;
    }

    public final void showRewardAd(com.byazt.pu.k rewardAdTA) {
        Activity activity = this.activity;
        Activity activity2 = activity;
        if (this.rewardAd != null) {
            AdManager.notifyResult(false, "未加载到广告", 9999);
            return;
        }
        this.rewardAd = rewardAdTA;
        NullChecks.checkNotNullParameter(activity2, "context");
        OppoAdapter oppoAdapter = new OppoAdapter();
        new WeakReference(activity2);
        rewardAdTA.setRewardAdInteractionListener(oppoAdapter);
        com.byazt.pu.k tARewardVideoAd = this.rewardAd;
        if (tARewardVideoAd == null) {
            AdManager.notifyResult(false, "广告未加载", 9999);
        } else {
            tARewardVideoAd.showRewardVideoAd(this.activity);
            // Clearing after the show lets the next call get past the busy check.
            this.rewardAd = null;
        }
    }
}
