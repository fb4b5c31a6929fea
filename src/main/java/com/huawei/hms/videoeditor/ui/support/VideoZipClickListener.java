package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;
import com.solvalin.videoconversion.view.CommentDialog;

/**
 * Buttons of the video compression screen: 0 plays or pauses the preview, 1 seeks back 5 s, 2
 * starts the compression, or first asks through the comment dialog when the use counter says so.
 */
public final class VideoZipClickListener implements View.OnClickListener {
    public final VideoZipActivity activity;
    public final int kind;

    public VideoZipClickListener(VideoZipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoZipActivity activity = this.activity;
        VideoView player = activity.getBinding().videoPlayer;
        switch (this.kind) {
            case 0:
                // The icon shows what the next tap does.
                if (player.isPlaying()) {
                    player.pause();
                    activity.getBinding().viewPlays.setImageResource(R.mipmap.ic_play);
                } else {
                    player.start();
                    activity.getBinding().viewPlays.setImageResource(R.mipmap.ic_zt);
                }
                return;
            case 1:
                player.seekTo(activity.getBinding().prossBar.getProgress() - 5000);
                return;
            default:
                player.pause();
                activity.getBinding().viewPlays.setImageResource(R.mipmap.ic_play);
                if (FeatureFlags.isEnabled("VIDEO_TAG_ZIP")) {
                    new CommentDialog(activity, "WATCH_TV_VIDEO_ZIP", new ActivityTaskListener(activity, 14)).show();
                } else {
                    activity.startCompress();
                }
                return;
        }
    }
}
