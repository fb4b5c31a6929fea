/*
 * Forwards the playback position in milliseconds to the WebVideoController singleton, but only
 * while the stored activity's n() check returns true.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.byazt.player.ProgressCallback;
import com.byazt.webvideo.WebVideoController;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;

/**
 * 网页视频播放进度监听
 */
public final class WebVideoProgressListener extends ProgressCallback {

    /**
     * 网页视频播放页面
     */
    public final TTVideoWebPageActivity activity;

    /**
     * 构造函数
     *
     * @param activity 网页视频播放页面
     */
    public WebVideoProgressListener(TTVideoWebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(long progressMillis, long durationMillis) {
        int ignored = TTVideoWebPageActivity.S;
        // When n() is false, the update is dropped rather than queued, so the controller keeps
        // whatever position it last received.
        if (activity.n()) {
            //同步视频播放进度
            WebVideoController.getInstance().updateProgress(progressMillis);
        }
    }
}
