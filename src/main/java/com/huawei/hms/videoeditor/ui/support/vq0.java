/*
 * Handles clicks on the add-text video screen. Each instance is tied to one activity and an action
 * code fixed at construction, and onClick reaches the activity's view binding to drive the
 * VideoView, the progress bar, the add-text dialog or the export step. The play toggle keeps the
 * play button icon in step with the player state.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoAddTextBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.view.CommentDialog;

/**
 * Click handler where b selects the action: 0 toggles play and pause, 1 seeks, 2 opens the
 * add-text dialog, and anything else exports.
 */
public final class vq0 implements View.OnClickListener {
    /**
     * Action code read on every click; values other than 0, 1 and 2 all lead to the export branch.
     */
    public final int b;
    /**
     * Activity whose binding and methods every action uses.
     */
    public final VideoAddTextActivity c;

    @Override
    public final void onClick(View view) {
        int action = this.b;
        VideoAddTextActivity videoAddTextActivity = this.c;
        switch (action) {
            case 0: {
                y3 activityLog = VideoAddTextActivity.REQUEST_CODE;
                rd.l(videoAddTextActivity, "this$0");
                BindingHolder binding = videoAddTextActivity.bindingHolder;
                // The VideoView comes from the activity's binding, so the binding must already be
                // set when the click arrives.
                VideoView videoView = ((ActivityVideoAddTextBinding) binding.getBinding()).videoPlayer;
                rd.i(videoView);
                // The icon is swapped before pausing or starting. It becomes ic_play after a pause
                // and ic_zt after a start.
                if (videoView.isPlaying()) {
                    Drawable drawable = videoAddTextActivity.getResources().getDrawable(R.mipmap.ic_play);
                    rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    ((ActivityVideoAddTextBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), binding)).viewPlays.setImageDrawable(drawable);
                    VideoView player = ((ActivityVideoAddTextBinding) binding.getBinding()).videoPlayer;
                    rd.i(player);
                    // Returning here means start() below runs only when the player was not
                    // playing.
                    player.pause();
                    return;
                }
                Drawable drawable = videoAddTextActivity.getResources().getDrawable(R.mipmap.ic_zt);
                rd.k(drawable, "resources.getDrawable(R.mipmap.ic_zt)");
                ((ActivityVideoAddTextBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), binding)).viewPlays.setImageDrawable(drawable);
                VideoView player = ((ActivityVideoAddTextBinding) binding.getBinding()).videoPlayer;
                rd.i(player);
                player.start();
                return;
            }
            case 1: {
                y3 activityLog = VideoAddTextActivity.REQUEST_CODE;
                rd.l(videoAddTextActivity, "this$0");
                // seekTo takes milliseconds, so a progress of 5000 seeks to 3750; a progress below
                // 1250 gives a negative target.
                BindingHolder binding = videoAddTextActivity.bindingHolder;
                ((ActivityVideoAddTextBinding) binding.getBinding()).videoPlayer.seekTo(((ActivityVideoAddTextBinding) binding.getBinding()).prossBar.getProgress() - 1250);
                return;
            }
            case 2: {
                // The new-text form of the dialog is used, so it opens empty with the default
                // color.
                y3 activityLog = VideoAddTextActivity.REQUEST_CODE;
                rd.l(videoAddTextActivity, "this$0");
                // The dialog shows itself in its constructor, so the instance does not need to be
                // kept.
                new vo(videoAddTextActivity, new yq0(videoAddTextActivity));
                return;
            }
            default: {
                y3 activityLog = VideoAddTextActivity.REQUEST_CODE;
                rd.l(videoAddTextActivity, "this$0");
                // When FeatureFlags.isEnabled returns true, a CommentDialog with an
                // ActivityTaskListener callback is shown instead of exporting. Otherwise export
                // starts immediately.
                if (FeatureFlags.isEnabled("VIDEO_TAG_ADDTEXT")) {
                    // The dialog is keyed by the given string, and ActivityTaskListener with kind
                    // 8 receives its result.
                    new CommentDialog(videoAddTextActivity, "WATCH_TV_VIDEO_ADDTEXT", new ActivityTaskListener(videoAddTextActivity, 8)).show();
                    return;
                } else {
                    videoAddTextActivity.exportVideoWithOverlay();
                    return;
                }
            }
        }
    }

    /**
     * Stores the action code and the activity; nothing is checked here, so an unexpected code
     * silently selects export.
     */
    public vq0(VideoAddTextActivity videoAddTextActivity, int action) {
        this.b = action;
        this.c = videoAddTextActivity;
    }
}
