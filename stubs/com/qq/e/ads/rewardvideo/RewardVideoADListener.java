// Stand-in for the GDT ad SDK's reward video listener, with the callbacks the app implements.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADClick();

    void onADClose();

    void onADExpose();

    void onADLoad();

    void onADShow();

    void onError(AdError adError);

    void onReward(Map map);

    void onVideoCached();

    void onVideoComplete();
}
