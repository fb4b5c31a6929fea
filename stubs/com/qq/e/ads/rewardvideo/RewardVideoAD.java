// Stand-in for the GDT ad SDK's reward video ad: there is never a loaded ad to show, so no reward is granted.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    public void showAD() {
    }
}
