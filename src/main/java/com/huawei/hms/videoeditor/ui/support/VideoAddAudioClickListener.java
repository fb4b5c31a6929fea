/*
 * Routes taps on the add-audio screen by the code b, acting on two players the activity owns: the
 * VideoView in its binding and its MediaPlayer for the chosen track. Code 0 toggles both players,
 * 1 restarts both from zero, 2 pauses both, 3 opens the audio list and pauses the audio, 4 opens
 * the volume dialog, and any other code merges the track into the video, possibly after a
 * CommentDialog. In codes 0, 1 and 4 and the default, a non-empty audioPath decides whether the
 * MediaPlayer is touched; codes 2 and 3 pause it without that check. The icon follows the video:
 * ic_play after a pause and ic_zt after a start.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.view.CommentDialog;

public final class VideoAddAudioClickListener implements View.OnClickListener {

    /**
     * The action code set at construction. onClick switches on it: 0 to 4 are explicit cases, and
     * every other value falls to the merge branch.
     */
    public final int b;
    /**
     * The activity whose binding, players, paths and volumes each branch reads and changes; the
     * listener keeps no state of its own beyond these two fields.
     */
    public final VideoAddAudioActivity c;

    public VideoAddAudioClickListener(VideoAddAudioActivity videoAddAudioActivity, int i) {
        this.b = i;
        this.c = videoAddAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        // The try covers the whole switch because MediaPlayer.setDataSource and prepare in code 0
        // throw the checked IOException, which onClick cannot declare; the catch passes it on
        // through sneakyThrow.
        try {
            int i = this.b;
            VideoAddAudioActivity videoAddAudioActivity = this.c;
            switch (i) {
                case 0:
                    y3 activityLog = VideoAddAudioActivity.SHARE_PARAMS_DEFAULT;
                    rd.l(videoAddAudioActivity, "this$0");
                    BindingHolder bindingHolder = videoAddAudioActivity.bindingHolder;
                    VideoView videoView = ((ActivityVideoAddAudio02Binding) bindingHolder.getBinding()).videoPlayer;
                    rd.i(videoView);
                    boolean looping = false;
                    // The video half of the toggle: a playing video is paused and its button shows
                    // ic_play, otherwise the video starts and the button shows ic_zt.
                    if (videoView.isPlaying()) {
                        Drawable drawable = videoAddAudioActivity.getResources().getDrawable(R.mipmap.ic_play);
                        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                        ((ActivityVideoAddAudio02Binding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays.setImageDrawable(drawable);
                        VideoView videoView2 = ((ActivityVideoAddAudio02Binding) bindingHolder.getBinding()).videoPlayer;
                        rd.i(videoView2);
                        videoView2.pause();
                    } else {
                        Drawable drawable2 = videoAddAudioActivity.getResources().getDrawable(R.mipmap.ic_zt);
                        rd.k(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                        ((ActivityVideoAddAudio02Binding) pt.e(drawable2, 0, 0, drawable2.getMinimumWidth(), bindingHolder)).viewPlays.setImageDrawable(drawable2);
                        VideoView videoView3 = ((ActivityVideoAddAudio02Binding) bindingHolder.getBinding()).videoPlayer;
                        rd.i(videoView3);
                        videoView3.start();
                    }
                    String str = videoAddAudioActivity.audioPath;
                    rd.i(str);
                    // An empty audioPath means no track has been chosen, so only the video is
                    // toggled. With no track a tap only flips the video; with a track both players
                    // change.
                    if (str.length() > 0) {
                        MediaPlayer mediaPlayer = videoAddAudioActivity.mediaPlayer;
                        rd.i(mediaPlayer);
                        // The audio is toggled on its own playing state, not on the video's. A
                        // playing track is paused and the method ends here.
                        if (mediaPlayer.isPlaying()) {
                            MediaPlayer mediaPlayer2 = videoAddAudioActivity.mediaPlayer;
                            rd.i(mediaPlayer2);
                            mediaPlayer2.pause();
                            return;
                        }
                        // When hasAudioSelected is set, the player is reloaded from audioPath
                        // before it starts. reset must come first because MediaPlayer accepts
                        // setDataSource only in its idle state, and prepare must run before start;
                        // prepare is the synchronous form, so start can follow as soon as it
                        // returns.
                        if (videoAddAudioActivity.hasAudioSelected) {
                            MediaPlayer mediaPlayer3 = videoAddAudioActivity.mediaPlayer;
                            rd.i(mediaPlayer3);
                            mediaPlayer3.reset();
                            MediaPlayer mediaPlayer4 = videoAddAudioActivity.mediaPlayer;
                            rd.i(mediaPlayer4);
                            // Looping is read from the viewCheck box at each reload: a checked box
                            // makes the track repeat when it reaches its end.
                            if (((ActivityVideoAddAudio02Binding) bindingHolder.getBinding()).viewCheck.isChecked()) {
                                looping = true;
                            }
                            mediaPlayer4.setLooping(looping);
                            MediaPlayer mediaPlayer5 = videoAddAudioActivity.mediaPlayer;
                            rd.i(mediaPlayer5);
                            mediaPlayer5.setDataSource(videoAddAudioActivity.audioPath);
                            MediaPlayer mediaPlayer6 = videoAddAudioActivity.mediaPlayer;
                            rd.i(mediaPlayer6);
                            mediaPlayer6.prepare();
                        }
                        // Reached either after a fresh reload or with a player that was paused
                        // earlier; in the second case start resumes from where it paused.
                        MediaPlayer mediaPlayer7 = videoAddAudioActivity.mediaPlayer;
                        rd.i(mediaPlayer7);
                        mediaPlayer7.start();
                        return;
                    }
                    return;
                // Restart: both players go back to position 0 and play, and the icon is set to
                // ic_zt even if the video was paused before the tap. The audio is touched only
                // when a track path is set.
                case 1:
                    y3 activityLog2 = VideoAddAudioActivity.SHARE_PARAMS_DEFAULT;
                    rd.l(videoAddAudioActivity, "this$0");
                    ((ActivityVideoAddAudio02Binding) videoAddAudioActivity.bindingHolder.getBinding()).videoPlayer.seekTo(0);
                    ((ActivityVideoAddAudio02Binding) videoAddAudioActivity.bindingHolder.getBinding()).videoPlayer.start();
                    ((ActivityVideoAddAudio02Binding) videoAddAudioActivity.bindingHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_zt);
                    String str2 = videoAddAudioActivity.audioPath;
                    rd.i(str2);
                    if (str2.length() > 0) {
                        MediaPlayer mediaPlayer8 = videoAddAudioActivity.mediaPlayer;
                        rd.i(mediaPlayer8);
                        mediaPlayer8.seekTo(0);
                        MediaPlayer mediaPlayer9 = videoAddAudioActivity.mediaPlayer;
                        rd.i(mediaPlayer9);
                        mediaPlayer9.start();
                        return;
                    }
                    return;
                case 2:
                    y3 activityLog3 = VideoAddAudioActivity.SHARE_PARAMS_DEFAULT;
                    rd.l(videoAddAudioActivity, "this$0");
                    // Pause: both players are paused without checking whether they were playing or
                    // whether a track was chosen, and the icon returns to ic_play.
                    MediaPlayer mediaPlayer10 = videoAddAudioActivity.mediaPlayer;
                    rd.i(mediaPlayer10);
                    mediaPlayer10.pause();
                    BindingHolder bindingHolder2 = videoAddAudioActivity.bindingHolder;
                    VideoView videoView4 = ((ActivityVideoAddAudio02Binding) bindingHolder2.getBinding()).videoPlayer;
                    rd.i(videoView4);
                    videoView4.pause();
                    ((ActivityVideoAddAudio02Binding) bindingHolder2.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    return;
                case 3:
                    y3 activityLog4 = VideoAddAudioActivity.SHARE_PARAMS_DEFAULT;
                    rd.l(videoAddAudioActivity, "this$0");
                    // Opens the audio picker with request code 999 and the tag VIDEO_TAG_ADDAUDIO,
                    // the same pair the Hw add-music screen's pick button passes. The track is
                    // paused so it does not keep playing behind the list.
                    AudioListActivity.Companion.f(videoAddAudioActivity, 999, "VIDEO_TAG_ADDAUDIO");
                    MediaPlayer mediaPlayer11 = videoAddAudioActivity.mediaPlayer;
                    rd.i(mediaPlayer11);
                    mediaPlayer11.pause();
                    ((ActivityVideoAddAudio02Binding) videoAddAudioActivity.bindingHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    return;
                case 4:
                    y3 activityLog5 = VideoAddAudioActivity.SHARE_PARAMS_DEFAULT;
                    rd.l(videoAddAudioActivity, "this$0");
                    BindingHolder bindingHolder3 = videoAddAudioActivity.bindingHolder;
                    // Both players are paused before the volume dialog opens with the current
                    // video and audio volumes; VolumeDialogCallback carries the activity.
                    if (((ActivityVideoAddAudio02Binding) bindingHolder3.getBinding()).videoPlayer.isPlaying()) {
                        ((ActivityVideoAddAudio02Binding) bindingHolder3.getBinding()).videoPlayer.pause();
                        ((ActivityVideoAddAudio02Binding) bindingHolder3.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    }
                    String str3 = videoAddAudioActivity.audioPath;
                    rd.i(str3);
                    // The volume dialog opens only when a track exists. A playing track is paused
                    // first; a track that is already paused is left as it is.
                    if (str3.length() > 0) {
                        MediaPlayer mediaPlayer12 = videoAddAudioActivity.mediaPlayer;
                        rd.i(mediaPlayer12);
                        if (mediaPlayer12.isPlaying()) {
                            MediaPlayer mediaPlayer13 = videoAddAudioActivity.mediaPlayer;
                            rd.i(mediaPlayer13);
                            mediaPlayer13.pause();
                        }
                        new AudioTrackAsset(videoAddAudioActivity, videoAddAudioActivity.videoVolume, videoAddAudioActivity.audioVolume, new VolumeDialogCallback(videoAddAudioActivity));
                        return;
                    }
                    // With no track chosen, a short centred toast is shown instead. AppHelper.toast
                    // is reused, so repeated taps change the text of one toast rather than creating
                    // new ones. 17 is Gravity.CENTER and 0 is Toast.LENGTH_SHORT.
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(videoAddAudioActivity, "您还未添加任何音频哦~~", 0);
                    } else {
                        toast.setText("您还未添加任何音频哦~~");
                    }
                    Toast toast2 = AppHelper.toast;
                    rd.i(toast2);
                    toast2.setGravity(17, 0, 0);
                    Toast toast3 = AppHelper.toast;
                    rd.i(toast3);
                    toast3.show();
                    return;
                default:
                    y3 activityLog6 = VideoAddAudioActivity.SHARE_PARAMS_DEFAULT;
                    rd.l(videoAddAudioActivity, "this$0");
                    BindingHolder bindingHolder4 = videoAddAudioActivity.bindingHolder;
                    if (((ActivityVideoAddAudio02Binding) bindingHolder4.getBinding()).videoPlayer.isPlaying()) {
                        ((ActivityVideoAddAudio02Binding) bindingHolder4.getBinding()).videoPlayer.pause();
                        ((ActivityVideoAddAudio02Binding) bindingHolder4.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    }
                    String str4 = videoAddAudioActivity.audioPath;
                    rd.i(str4);
                    // The merge starts only when a track path is set, and the audio is paused
                    // first, as the video is above.
                    if (str4.length() > 0) {
                        MediaPlayer mediaPlayer14 = videoAddAudioActivity.mediaPlayer;
                        rd.i(mediaPlayer14);
                        if (mediaPlayer14.isPlaying()) {
                            MediaPlayer mediaPlayer15 = videoAddAudioActivity.mediaPlayer;
                            rd.i(mediaPlayer15);
                            mediaPlayer15.pause();
                        }
                        // When FeatureFlags.isEnabled returns true for this tag, CommentDialog is
                        // shown first with ActivityTaskListener as its callback; otherwise the merge
                        // starts at once.
                        if (FeatureFlags.isEnabled("VIDEO_TAG_ADDAUDIO")) {
                            new CommentDialog(videoAddAudioActivity, "WATCH_TV_VIDEO_ADDAUDIO", new ActivityTaskListener(videoAddAudioActivity, 7)).show();
                            return;
                        } else {
                            videoAddAudioActivity.mergeAudioIntoVideo();
                            return;
                        }
                    }
                    // With no track chosen, the same reused toast as in code 4 is shown, centred
                    // and short.
                    Toast toast4 = AppHelper.toast;
                    if (toast4 == null) {
                        AppHelper.toast = Toast.makeText(videoAddAudioActivity, "您还未添加任何音频哦~~", 0);
                    } else {
                        toast4.setText("您还未添加任何音频哦~~");
                    }
                    Toast toast5 = AppHelper.toast;
                    rd.i(toast5);
                    toast5.setGravity(17, 0, 0);
                    Toast toast6 = AppHelper.toast;
                    rd.i(toast6);
                    toast6.show();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so its RuntimeException result is never
            // created; the throw keyword only lets the compiler see that this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from MediaPlayer) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, leaves unwrapped with its own type and stack trace.
        throw (T) thrown;
    }
}
