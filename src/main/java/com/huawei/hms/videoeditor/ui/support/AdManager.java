package com.huawei.hms.videoeditor.ui.support;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * The reward video that unlocks one run of a limited tool: the screen waiting for it and the ad
 * being loaded or shown.
 */
public final class AdManager {
    /** The screen that asked for the reward video (WatchTvHelper); told once how it ended. */
    public static ResultCallback2 rewardListener;
    /** The GDT reward video being loaded or shown; vq shows it once it has loaded. */
    public static RewardVideoAD rewardVideoAD;

    private AdManager() {
    }

    /**
     * Tells the waiting screen how the reward video ended (ok only when the reward was granted)
     * and forgets it, so a second report for the same ad reaches no one.
     */
    public static void notifyResult(boolean ok, String message, Integer code) {
        ResultCallback2 listener = rewardListener;
        rewardListener = null;
        rewardVideoAD = null;
        if (listener != null) {
            listener.onResult(ok, message, code);
        }
    }

    /** The reward video was closed or played to its end; rewarded tells whether the reward was granted. */
    public static void finishReward(boolean rewarded) {
        notifyResult(rewarded, rewarded ? null : "未获得奖励", null);
    }
}
