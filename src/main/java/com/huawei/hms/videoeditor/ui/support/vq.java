package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import kotlin.jvm.internal.Ref;

public final class vq implements RewardVideoADListener {
    public final Ref.BooleanRef a;

    public vq(Ref.BooleanRef holder) {
        this.a = holder;
    }

    @Override
    public final void onADClick() {
    }

    @Override
    public final void onADClose() {
        AdManager.finishReward(this.a.element);
    }

    @Override
    public final void onADExpose() {
    }

    /**
     * Shows the ad as soon as it loads, so AdManager.rewardVideoAD must already hold the loaded ad.
     */
    @Override
    public final void onADLoad() {
        RewardVideoAD rewardVideoAD = AdManager.rewardVideoAD;
        rd.i(rewardVideoAD);
        rewardVideoAD.showAD();
    }

    @Override
    public final void onADShow() {
    }

    @Override
    public final void onError(AdError adError) {
        // A null adError yields a null message and a null code.
        AdManager.notifyResult(false, adError != null ? adError.getErrorMsg() : null, adError != null ? Integer.valueOf(adError.getErrorCode()) : null);
    }

    /**
     * Only this callback sets a.element. Both onADClose and onVideoComplete pass that flag to
     * AdManager.finishReward, which tells the screen only the first time.
     */
    @Override
    public final void onReward(Map map) {
        Log.e("-----------", "onReward: 激励发放");
        this.a.element = true;
    }

    @Override
    public final void onVideoCached() {
    }

    @Override
    public final void onVideoComplete() {
        AdManager.finishReward(this.a.element);
    }
}
