/*
 * Sends SeekBar callbacks from many editing screens to one screen, chosen by an integer kind fixed
 * at construction, by casting the shared activity reference to the matching activity class. During
 * a drag, kinds 2 to 8 copy the progress into a time label and a stored position, and seek the
 * HuaweiVideoEditor timeline when it is not playing; touching the bar first pauses a playing
 * timeline, so those seeks run. On release, kind 0 and kinds 9 and up seek a MediaPlayer,
 * VideoView or Jzvd player to the final progress, while kinds 2 to 8 only pause again if still
 * playing. The kind must match the activity's class, or the cast throws ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.VideoView;

import cn.jzvd.Jzvd;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityAudioVolumeBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddTextBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoClearAudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoClearLogoBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeHwBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoExtractaudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoGifBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoMirroringBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoPipBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoProportionBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoRatateBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoSplitBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoStepHwBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoshowBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoCutTimeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.tencent.mm.opensdk.utils.Log;

import kotlin.jvm.internal.Intrinsics;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the screen. Values 0 to 16 have their own cases; any other value is ignored during a
     * drag and treated as the video show screen on release.
     */
    public final int kind;
    /**
     * Cast to a different concrete activity in each case; nothing checks it against kind, so a
     * mismatch throws ClassCastException at the first callback that casts.
     */
    public final BaseActivityKt activity;

    public EditorSeekBarListener(BaseActivityKt activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * fromUser is never read, so this runs for setProgress calls made from code as well as for
     * drags, and each one rewrites the label, the stored position and, when paused, the timeline.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Throws if the SeekBar is null, before any case runs.
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        switch (kind) {
            // The audio show screen reacts only on release, so a drag does nothing here.
            case 0:
                break;
            case 1:
                // Volume screen: shows the raw progress as the volume text and keeps it in
                // progress; no player is touched, so the value takes effect only when the screen
                // reads that field.
                AudioVolumeActivity audioVolumeActivity = ((AudioVolumeActivity) activity);
                ((ActivityAudioVolumeBinding) audioVolumeActivity.bindingHolder.getBinding()).changeVol.setText(String.valueOf(progress));
                audioVolumeActivity.progress = progress;
                break;
            case 2:
                // Kinds 2 to 8 share one pattern: format the progress as the start time label,
                // store it as the screen's position, and seek the editor timeline only when the
                // screen's playing flag is false. The same int goes unchanged to timeFormat and
                // seekTimeLine, so the bar's units must be the timeline's units.
                VideoAddAudioHwActivity videoAddAudioHwActivity = ((VideoAddAudioHwActivity) activity);
                ((ActivityVideoAddAudioBinding) videoAddAudioHwActivity.bindingHolder.getBinding()).startTime.setText(videoAddAudioHwActivity.timeFormat.format(progress));
                // Widened to long because the screen keeps its position as a long; for progress
                // 1500 it stores 1500L.
                videoAddAudioHwActivity.playPosition = (long) progress;
                if (!videoAddAudioHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoAddAudioHwActivity.editor;
                    // Throws if the editor has not been created, so the bar must not move while
                    // paused before the editor exists.
                    Intrinsics.checkNotNull(editor);
                    editor.seekTimeLine(progress);
                }
                break;
            case 3:
                // Cut screen: same steps as kind 2, with its own binding and fields.
                VideoCutTimeHwActivity videoCutTimeHwActivity = ((VideoCutTimeHwActivity) activity);
                ((ActivityVideoCutTimeHwBinding) videoCutTimeHwActivity.bindingHolder.getBinding()).startTime.setText(videoCutTimeHwActivity.timeFormat.format(progress));
                videoCutTimeHwActivity.playPosition = (long) progress;
                if (!videoCutTimeHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoCutTimeHwActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.seekTimeLine(progress);
                }
                break;
            case 4:
                // Mirroring screen: same steps as kind 2.
                VideoMirroringActivity videoMirroringActivity = ((VideoMirroringActivity) activity);
                ((ActivityVideoMirroringBinding) videoMirroringActivity.bindingHolder.getBinding()).startTime.setText(videoMirroringActivity.timeFormat.format(progress));
                videoMirroringActivity.playPosition = (long) progress;
                if (!videoMirroringActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoMirroringActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.seekTimeLine(progress);
                }
                break;
            case 5:
                // Picture-in-picture screen keeps the position in currentTime rather than
                // playPosition.
                VideoPipActivity videoPipActivity = ((VideoPipActivity) activity);
                ((ActivityVideoPipBinding) videoPipActivity.bindingHolder.getBinding()).startTime.setText(videoPipActivity.timeFormat.format(progress));
                videoPipActivity.currentTime = (long) progress;
                // Logs the playing flag on each progress change, which can mean many entries
                // during one drag.
                Log.i("====", "onProgressChanged  isVideoPlaying:" + videoPipActivity.isPlaying);
                if (!videoPipActivity.isPlaying) {
                    // Only here is the position also posted, boxed as a Long, to the LiveDataBus
                    // channel named seekTime, before the timeline seek, and only when not playing.
                    LiveDataBus.getChannel("seekTime").post((long) progress);
                    HuaweiVideoEditor editor = videoPipActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.seekTimeLine(progress);
                }
                break;
            case 6:
                // Proportion screen keeps the position in currentProgress.
                VideoProportionActivity videoProportionActivity = ((VideoProportionActivity) activity);
                ((ActivityVideoProportionBinding) videoProportionActivity.bindingHolder.getBinding()).startTime.setText(videoProportionActivity.timeFormat.format(progress));
                videoProportionActivity.currentProgress = (long) progress;
                if (!videoProportionActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoProportionActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.seekTimeLine(progress);
                }
                break;
            case 7:
                // Split screen names its flag playing and its editor mEditor, but follows the same
                // pattern.
                VideoSplitActivity videoSplitActivity = ((VideoSplitActivity) activity);
                ((ActivityVideoSplitBinding) videoSplitActivity.bindingHolder.getBinding()).startTime.setText(videoSplitActivity.timeFormat.format(progress));
                videoSplitActivity.playProgress = (long) progress;
                if (!videoSplitActivity.playing) {
                    HuaweiVideoEditor editor = videoSplitActivity.mEditor;
                    Intrinsics.checkNotNull(editor);
                    editor.seekTimeLine(progress);
                }
                break;
            case 8:
                // Step screen keeps the position in currentTime and its editor in
                // huaweiVideoEditor.
                VideoStepHwActivity videoStepHwActivity = ((VideoStepHwActivity) activity);
                ((ActivityVideoStepHwBinding) videoStepHwActivity.bindingHolder.getBinding()).startTime.setText(videoStepHwActivity.timeFormat.format(progress));
                videoStepHwActivity.currentTime = (long) progress;
                if (!videoStepHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoStepHwActivity.huaweiVideoEditor;
                    Intrinsics.checkNotNull(editor);
                    editor.seekTimeLine(progress);
                }
                break;
            // Kinds 9 to 16 and any other value do nothing during a drag; their players seek only
            // on release.
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            default:
                break;
        }
    }

    /**
     * For kinds 2 to 8, a playing timeline is paused as soon as the drag starts, so the isPlaying
     * check in onProgressChanged then lets each drag step seek the timeline. Kinds 0, 1 and 9 and
     * up do nothing here.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        switch (kind) {
            // The audio screen, the volume screen and the non-editor players need no action when a
            // drag starts.
            case 0:
                break;
            case 1:
                break;
            case 2:
                VideoAddAudioHwActivity videoAddAudioHwActivity = ((VideoAddAudioHwActivity) activity);
                // When already paused, nothing changes and the play button keeps its state.
                if (videoAddAudioHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoAddAudioHwActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    // Toggling right after a pause always sets the flag to false, and the play
                    // button's selected state is then set from it, so the button shows paused.
                    videoAddAudioHwActivity.isPlaying = !videoAddAudioHwActivity.isPlaying;
                    ((ActivityVideoAddAudioBinding) videoAddAudioHwActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoAddAudioHwActivity.isPlaying);
                }
                break;
            case 3:
                // Cut screen: same pause-and-toggle steps as kind 2.
                VideoCutTimeHwActivity videoCutTimeHwActivity = ((VideoCutTimeHwActivity) activity);
                if (videoCutTimeHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoCutTimeHwActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoCutTimeHwActivity.isPlaying = !videoCutTimeHwActivity.isPlaying;
                    ((ActivityVideoCutTimeHwBinding) videoCutTimeHwActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoCutTimeHwActivity.isPlaying);
                }
                break;
            case 4:
                // Mirroring screen: same steps.
                VideoMirroringActivity videoMirroringActivity = ((VideoMirroringActivity) activity);
                if (videoMirroringActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoMirroringActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoMirroringActivity.isPlaying = !videoMirroringActivity.isPlaying;
                    ((ActivityVideoMirroringBinding) videoMirroringActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoMirroringActivity.isPlaying);
                }
                break;
            case 5:
                VideoPipActivity videoPipActivity = ((VideoPipActivity) activity);
                // Logs the flag before checking it, so the log shows whether this drag paused
                // playback.
                Log.i("====", "onStartTrackingTouch  isVideoPlaying:" + videoPipActivity.isPlaying);
                if (videoPipActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoPipActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoPipActivity.isPlaying = !videoPipActivity.isPlaying;
                    ((ActivityVideoPipBinding) videoPipActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoPipActivity.isPlaying);
                }
                break;
            // Proportion screen: same steps.
            case 6:
                VideoProportionActivity videoProportionActivity = ((VideoProportionActivity) activity);
                if (videoProportionActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoProportionActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoProportionActivity.isPlaying = !videoProportionActivity.isPlaying;
                    ((ActivityVideoProportionBinding) videoProportionActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoProportionActivity.isPlaying);
                }
                break;
            // Split screen toggles its playing flag and reads mEditor.
            case 7:
                VideoSplitActivity videoSplitActivity = ((VideoSplitActivity) activity);
                if (videoSplitActivity.playing) {
                    HuaweiVideoEditor editor = videoSplitActivity.mEditor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoSplitActivity.playing = !videoSplitActivity.playing;
                    ((ActivityVideoSplitBinding) videoSplitActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoSplitActivity.playing);
                }
                break;
            // Step screen reads huaweiVideoEditor.
            case 8:
                VideoStepHwActivity videoStepHwActivity = ((VideoStepHwActivity) activity);
                if (videoStepHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoStepHwActivity.huaweiVideoEditor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoStepHwActivity.isPlaying = !videoStepHwActivity.isPlaying;
                    ((ActivityVideoStepHwBinding) videoStepHwActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoStepHwActivity.isPlaying);
                }
                break;
            // Kinds 9 to 16 and any other value pause nothing when a drag starts.
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            default:
                break;
        }
    }

    /**
     * Release is where kind 0 and kinds 9 and up seek their player to the final progress. Kinds 2
     * to 8 do not seek here, since the drag already sought the paused timeline; they pause once
     * more only if the playing flag is set again by then.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        switch (kind) {
            case 0:
                // MediaPlayer.seekTo takes milliseconds, so for this screen the bar's progress
                // must be in milliseconds; a null player throws in checkNotNull.
                MediaPlayer mediaPlayer = ((AudioShowActivity)activity).mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer);
                mediaPlayer.seekTo(seekBar.getProgress());
                break;
            // The volume was already stored during the drag, so release needs no action.
            case 1:
                break;
            case 2:
                // Same pause-and-toggle steps as onStartTrackingTouch; after the pause at drag
                // start this branch runs only if playback was restarted during the drag.
                VideoAddAudioHwActivity videoAddAudioHwActivity = ((VideoAddAudioHwActivity) activity);
                if (videoAddAudioHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoAddAudioHwActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoAddAudioHwActivity.isPlaying = !videoAddAudioHwActivity.isPlaying;
                    ((ActivityVideoAddAudioBinding) videoAddAudioHwActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoAddAudioHwActivity.isPlaying);
                }
                break;
            case 3:
                // Cut screen: same steps as kind 2.
                VideoCutTimeHwActivity videoCutTimeHwActivity = ((VideoCutTimeHwActivity) activity);
                if (videoCutTimeHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoCutTimeHwActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoCutTimeHwActivity.isPlaying = !videoCutTimeHwActivity.isPlaying;
                    ((ActivityVideoCutTimeHwBinding) videoCutTimeHwActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoCutTimeHwActivity.isPlaying);
                }
                break;
            case 4:
                // Mirroring screen: same steps.
                VideoMirroringActivity videoMirroringActivity = ((VideoMirroringActivity) activity);
                if (videoMirroringActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoMirroringActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoMirroringActivity.isPlaying = !videoMirroringActivity.isPlaying;
                    ((ActivityVideoMirroringBinding) videoMirroringActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoMirroringActivity.isPlaying);
                }
                break;
            case 5:
                VideoPipActivity videoPipActivity = ((VideoPipActivity) activity);
                // Logs the flag at release, matching the log at drag start.
                Log.i("====", "onStopTrackingTouch  isVideoPlaying:" + videoPipActivity.isPlaying);
                if (videoPipActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoPipActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoPipActivity.isPlaying = !videoPipActivity.isPlaying;
                    ((ActivityVideoPipBinding) videoPipActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoPipActivity.isPlaying);
                }
                break;
            case 6:
                // Proportion screen: same steps.
                VideoProportionActivity videoProportionActivity = ((VideoProportionActivity) activity);
                if (videoProportionActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoProportionActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoProportionActivity.isPlaying = !videoProportionActivity.isPlaying;
                    ((ActivityVideoProportionBinding) videoProportionActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoProportionActivity.isPlaying);
                }
                break;
            case 7:
                // Split screen: same steps with playing and mEditor.
                VideoSplitActivity videoSplitActivity = ((VideoSplitActivity) activity);
                if (videoSplitActivity.playing) {
                    HuaweiVideoEditor editor = videoSplitActivity.mEditor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoSplitActivity.playing = !videoSplitActivity.playing;
                    ((ActivityVideoSplitBinding) videoSplitActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoSplitActivity.playing);
                }
                break;
            case 8:
                // Step screen: same steps with huaweiVideoEditor.
                VideoStepHwActivity videoStepHwActivity = ((VideoStepHwActivity) activity);
                if (videoStepHwActivity.isPlaying) {
                    HuaweiVideoEditor editor = videoStepHwActivity.huaweiVideoEditor;
                    Intrinsics.checkNotNull(editor);
                    editor.pauseTimeLine();
                    videoStepHwActivity.isPlaying = !videoStepHwActivity.isPlaying;
                    ((ActivityVideoStepHwBinding) videoStepHwActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoStepHwActivity.isPlaying);
                }
                break;
            case 9:
                // Kinds 9 to 13 read the VideoView named videoPlayer from the screen's view
                // binding and seek it to the final progress; VideoView.seekTo takes milliseconds.
                VideoView videoPlayer = ((ActivityVideoAddAudio02Binding) ((VideoAddAudioActivity)activity).getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer);
                videoPlayer.seekTo(seekBar.getProgress());
                break;
            case 10:
                // Add-text screen: same VideoView seek.
                VideoView videoPlayer02 = ((ActivityVideoAddTextBinding) ((VideoAddTextActivity)activity).getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer02);
                videoPlayer02.seekTo(seekBar.getProgress());
                break;
            case 11:
                // Clear-audio screen: same VideoView seek.
                VideoView videoPlayer03 = ((ActivityVideoClearAudioBinding) ((VideoClearAudioActivity)activity).getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer03);
                videoPlayer03.seekTo(seekBar.getProgress());
                break;
            case 12:
                // Clear-logo screen: same VideoView seek.
                VideoView videoPlayer04 = ((ActivityVideoClearLogoBinding) ((VideoClearLogoActivity)activity).getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer04);
                videoPlayer04.seekTo(seekBar.getProgress());
                break;
            case 13:
                // Cut-time screen without the Huawei editor: same VideoView seek.
                VideoView videoPlayer05 = ((ActivityVideoCutTimeBinding) ((VideoCutTimeActivity)activity).getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer05);
                videoPlayer05.seekTo(seekBar.getProgress());
                break;
            // Extract-audio screen calls seekTo on the bound view directly, with no null check
            // first.
            case 14:
                ((ActivityVideoExtractaudioBinding) ((VideoExtractAudioActivity)activity).getBinding()).videoPlayer.seekTo(seekBar.getProgress());
                break;
            case 15:
                // Kinds 15 and 16 hold a Jzvd player and seek through its mediaInterface, which
                // takes the progress widened to long.
                Jzvd videoPlayer07 = ((ActivityVideoGifBinding) ((VideoGifActivity)activity).getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer07);
                videoPlayer07.mediaInterface.seekTo((long) seekBar.getProgress());
                break;
            case 16:
                // Rotate screen: same Jzvd seek as kind 15.
                Jzvd videoPlayer08 = ((ActivityVideoRatateBinding) ((VideoRatateActivity)activity).getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoPlayer08);
                videoPlayer08.mediaInterface.seekTo((long) seekBar.getProgress());
                break;
            // Any kind outside 0 to 16 lands here and is taken as the video show screen, whose
            // view is named videoView; pairing such a kind with another activity fails the cast.
            default:
                VideoView videoPlayer06 = ((ActivityVideoshowBinding) ((VideoShowActivity)activity).getBinding()).videoView;
                Intrinsics.checkNotNull(videoPlayer06);
                videoPlayer06.seekTo(seekBar.getProgress());
                break;
        }
    }
}
