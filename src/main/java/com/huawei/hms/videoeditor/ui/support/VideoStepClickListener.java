/*
 * Dispatches clicks on the video step screen's controls to VideoStepActivity, with the action
 * fixed by the position given at construction. Every branch reads the activity's bindingHolder or
 * playbackSpeed at click time, so the binding must already be in place when a click arrives. The
 * play branch keeps the viewPlays icon in step with the player. The speed branch may hand off to a
 * CommentDialog instead of calling changeSpeed.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoStepBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity;
import com.solvalin.videoconversion.utils.JZVideoPlayerStandardLoopVideo;
import com.solvalin.videoconversion.view.CommentDialog;
import com.umeng.analytics.MobclickAgent;

public final class VideoStepClickListener implements View.OnClickListener {

    public final int position;

    /**
     * Activity whose binding, resources and playbackSpeed the branches read; it is also the
     * Context for the analytics event and the dialog.
     */
    public final VideoStepActivity activity;

    public VideoStepClickListener(VideoStepActivity videoStepActivity, int position) {
        this.position = position;
        activity = videoStepActivity;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 toggles the player, position 1 calls stepBack(), and every other position handles
        // the speed button.
        switch (this.position) {
            case 0:
                int i = VideoStepActivity.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(this.activity, "this$0");

                BindingHolder bindingHolder = this.activity.bindingHolder;
                JZVideoPlayerStandardLoopVideo videoPlayer = ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(videoPlayer);
                // When isPlaying() is true, the icon switches to ic_play and pause() is called. Otherwise the
                // icon switches to ic_zt and mediaInterface.start() is called.
                if (videoPlayer.isPlaying()) {
                    // The icon is replaced before the player is paused or started, so it shows the
                    // state the tap moves to.
                    Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.ic_play);
                    NullChecks.checkExpressionNotNull(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    ((ActivityVideoStepBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays
                            .setImageDrawable(drawable);
                    JZVideoPlayerStandardLoopVideo videoPlayer2 = ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer;
                    NullChecks.checkNotNull(videoPlayer2);
                    videoPlayer2.pause();
                    return;
                }
                Drawable drawable2 = this.activity.getResources().getDrawable(R.mipmap.ic_zt);
                NullChecks.checkExpressionNotNull(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                ((ActivityVideoStepBinding) pt.e(drawable2, 0, 0, drawable2.getMinimumWidth(), bindingHolder)).viewPlays
                        .setImageDrawable(drawable2);
                JZVideoPlayerStandardLoopVideo videoPlayer3 = ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(videoPlayer3);
                videoPlayer3.mediaInterface.start();
                return;
            case 1:
                int i6 = VideoStepActivity.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(this.activity, "this$0");

                JZVideoPlayerStandardLoopVideo videoPlayer6 = ((ActivityVideoStepBinding) this.activity.bindingHolder.getBinding()).videoPlayer;
                videoPlayer6.stepBack();
                return;
            default:
                int i7 = VideoStepActivity.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(this.activity, "this$0");

                // The analytics event fires on every speed tap, before the speed is checked, so
                // taps that change nothing are counted too.
                MobclickAgent.onEvent(this.activity, "Videospeed", "Videospeed");
                // Exact float comparison: only a speed of exactly 1.0f counts as unchanged and
                // shows the message that the original speed is unchanged; a speed of 1.25f or 0.5f
                // goes on to the flag check.
                if (this.activity.playbackSpeed == 1.0f) {
                    // AppHelper.toast is one shared static Toast. It is created on first use from
                    // the application context, and after that only its text is replaced, so
                    // repeated taps reuse the same instance.
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(this.activity.getApplicationContext(), "原视频速度未改变！", 0);
                    } else {
                        toast.setText("原视频速度未改变！");
                    }
                    Toast toast2 = AppHelper.toast;
                    NullChecks.checkNotNull(toast2);
                    toast2.setGravity(17, 0, 0);
                    Toast toast3 = AppHelper.toast;
                    NullChecks.checkNotNull(toast3);
                    toast3.show();
                    return;
                }
                // With the VIDEO_TAG_STEP flag on, the tap opens a CommentDialog carrying an
                // ActivityTaskListener for this activity instead of changing speed; changeSpeed
                // runs only when the flag is off.
                if (FeatureFlags.isEnabled("VIDEO_TAG_STEP")) {
                    CommentDialog commentDialog = new CommentDialog(this.activity, "WATCH_TV_VIDEO_STEP", new ActivityTaskListener(this.activity, 13));

                    commentDialog.show();
                    return;
                }
                this.activity.changeSpeed();
                return;
        }
    }
}
