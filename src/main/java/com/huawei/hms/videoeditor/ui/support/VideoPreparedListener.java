/*
 * MediaPlayer prepared callback shared by seven screens. mode picks the class the stored
 * BaseActivityKt is cast to: 0 VideoAddTextActivity, 1 VideoClearAudioActivity, 2
 * VideoClearLogoActivity, 3 VideoCutTimeActivity, 4 VideoExtractAudioActivity, 5
 * VideoShowActivity, and any other value VideoZipActivity. Each branch sets startTime to 00:00,
 * formats the duration into endTime with the activity's timeFormat and sizes prossBar to the
 * duration in milliseconds. It then posts one of the activity's Runnables to its handler. Branches
 * differ in which runnable is posted and in looping: modes 0 to 3, 5 and the default loop, mode 5
 * also starts playback, and mode 4 does neither.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;

import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoAddTextBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoClearAudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoClearLogoBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoExtractaudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoZipBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoshowBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoCutTimeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Must match the activity's real class. The constructor does not check this, so a mismatch
     * throws ClassCastException at the cast in onPrepared.
     */
    public final int mode;
    public final BaseActivityKt activity;

    public VideoPreparedListener(BaseActivityKt activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Every widget access re-reads the binding through getBinding. Any mode outside 0 to 5
        // falls through to the VideoZipActivity branch.
        switch (mode) {
            case 0: {
                // The cast runs before checkParameter. A wrong type fails with ClassCastException,
                // while a null activity passes the cast and then fails checkParameter.
                VideoAddTextActivity videoAddTextActivity = (VideoAddTextActivity) activity;
                y3 activityConstants = VideoAddTextActivity.REQUEST_CODE;
                NullChecks.checkParameter(videoAddTextActivity, "this$0");
                BindingHolder taggedHolder = videoAddTextActivity.bindingHolder;
                ((ActivityVideoAddTextBinding) taggedHolder.getBinding()).startTime.setText("00:00");
                ((ActivityVideoAddTextBinding) taggedHolder.getBinding()).endTime.setText(videoAddTextActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoAddTextBinding) taggedHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                // Posted after setMax, so the bar already spans the whole duration when the
                // runnable runs. Example: a 90500 ms video gives the bar a max of 90500.
                videoAddTextActivity.handler.post(videoAddTextActivity.hideRunnable);
                // Looping is set on the player passed in, so playback restarts at the end. This
                // branch does not call start itself.
                mediaPlayer.setLooping(true);
                return;
            }
            case 1: {
                VideoClearAudioActivity videoClearAudioActivity = (VideoClearAudioActivity) activity;
                y3 activityConstants = VideoClearAudioActivity.REQUEST_CODE;
                NullChecks.checkParameter(videoClearAudioActivity, "this$0");
                BindingHolder taggedHolder = videoClearAudioActivity.bindingHolder;
                ((ActivityVideoClearAudioBinding) taggedHolder.getBinding()).startTime.setText("00:00");
                ((ActivityVideoClearAudioBinding) taggedHolder.getBinding()).endTime.setText(videoClearAudioActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoClearAudioBinding) taggedHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                // Posts hideRunnable after the bar is sized, and looping is then enabled, as in
                // mode 0.
                videoClearAudioActivity.handler.post(videoClearAudioActivity.hideRunnable);
                mediaPlayer.setLooping(true);
                return;
            }
            case 2: {
                VideoClearLogoActivity videoClearLogoActivity = (VideoClearLogoActivity) activity;
                y3 activityConstants = VideoClearLogoActivity.DEFAULT_PARAMS;
                NullChecks.checkParameter(videoClearLogoActivity, "this$0");
                BindingHolder taggedHolder = videoClearLogoActivity.bindingHolder;
                ((ActivityVideoClearLogoBinding) taggedHolder.getBinding()).startTime.setText("00:00");
                ((ActivityVideoClearLogoBinding) taggedHolder.getBinding()).endTime.setText(videoClearLogoActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoClearLogoBinding) taggedHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                // This screen's runnable is hideControlsTask. Otherwise the order matches mode 0:
                // labels, bar maximum, post, then looping.
                videoClearLogoActivity.handler.post(videoClearLogoActivity.hideControlsTask);
                mediaPlayer.setLooping(true);
                return;
            }
            case 3: {
                VideoCutTimeActivity videoCutTimeActivity = (VideoCutTimeActivity) activity;
                int defaultIndex = VideoCutTimeActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(videoCutTimeActivity, "this$0");
                BindingHolder taggedHolder = videoCutTimeActivity.bindingHolder;
                ((ActivityVideoCutTimeBinding) taggedHolder.getBinding()).startTime.setText("00:00");
                ((ActivityVideoCutTimeBinding) taggedHolder.getBinding()).endTime.setText(videoCutTimeActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoCutTimeBinding) taggedHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoCutTimeActivity.handler.post(videoCutTimeActivity.hideControlsTask);
                mediaPlayer.setLooping(true);
                return;
            }
            case 4: {
                VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) activity;
                ActivityHolder activityHolder = VideoExtractAudioActivity.EMPTY_RANGE;
                NullChecks.checkParameter(videoExtractAudioActivity, "this$0");
                // Only this branch null-checks the MediaPlayer argument. It reads the duration
                // from the binding's videoPlayer rather than from mediaPlayer, and it sets neither
                // looping nor start.
                NullChecks.checkParameter(mediaPlayer, "mp");
                BindingHolder taggedHolder = videoExtractAudioActivity.bindingHolder;
                ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).startTime.setText("00:00");
                ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).endTime.setText(videoExtractAudioActivity.timeFormat.format(Integer.valueOf(((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).videoPlayer.getDuration())));
                ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).prossBar.setMax(((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).videoPlayer.getDuration());
                videoExtractAudioActivity.handler.post(videoExtractAudioActivity.progressRunnable);
                return;
            }
            case 5: {
                VideoShowActivity videoShowActivity = (VideoShowActivity) activity;
                int defaultIndex = VideoShowActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(videoShowActivity, "this$0");
                BindingHolder taggedHolder = videoShowActivity.bindingHolder;
                ((ActivityVideoshowBinding) taggedHolder.getBinding()).startTime.setText("00:00");
                ((ActivityVideoshowBinding) taggedHolder.getBinding()).endTime.setText(videoShowActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoshowBinding) taggedHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoShowActivity.handler.post(videoShowActivity.progressRunnable);
                // The only branch that starts playback itself. start runs after progressRunnable
                // is posted and before looping is enabled.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            // Any mode other than 0 to 5 casts to VideoZipActivity and posts hideBannerTask.
            default: {
                VideoZipActivity videoZipActivity = (VideoZipActivity) activity;
                rr0 activityHolder = VideoZipActivity.DEFAULT_RATIO_CONFIG;
                NullChecks.checkParameter(videoZipActivity, "this$0");
                BindingHolder taggedHolder = videoZipActivity.bindingHolder;
                ((ActivityVideoZipBinding) taggedHolder.getBinding()).startTime.setText("00:00");
                ((ActivityVideoZipBinding) taggedHolder.getBinding()).endTime.setText(videoZipActivity.timeFormat.format(Integer.valueOf(mediaPlayer.getDuration())));
                ((ActivityVideoZipBinding) taggedHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                videoZipActivity.handler.post(videoZipActivity.hideBannerTask);
                mediaPlayer.setLooping(true);
                return;
            }
        }
    }
}
