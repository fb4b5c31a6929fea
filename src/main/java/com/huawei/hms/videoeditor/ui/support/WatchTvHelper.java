package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import kotlin.jvm.internal.Ref;

/**
 * The "watch a video" unlock of a limited tool.
 */
public final class WatchTvHelper {
    private WatchTvHelper() {
    }

    /**
     * Loads a reward video for activity (every caller passes the same screen as context, activity
     * and listener). listener hears how it ended, through AdManager: true only when the reward was
     * granted, and then the screen runs the tool and counts one more unlock under tag
     * ("WATCH_TV_<TOOL>"). A tool already unlocked VIDEO_TIME times (the server's limit, 2 when
     * unknown) gets no more videos: listener hears false at once.
     */
    public static void showWatchTvDialog(Context context, Activity activity, ResultCallback2 listener,
            String tag) {
        if (AppConfig.getInt(0, tag) >= AppConfig.getInt(2, "VIDEO_TIME")) {
            listener.onResult(false, "观看次数已用完", null);
            return;
        }
        AdManager.rewardListener = listener;
        AdManager.rewardVideoAD =
                new RewardVideoAD(activity, "YOUR_GDT_REWARD_POS_ID", new vq(new Ref.BooleanRef()));
        AdManager.rewardVideoAD.loadAD();
    }
}
