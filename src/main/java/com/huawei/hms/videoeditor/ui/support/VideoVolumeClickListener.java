/*
 * Each instance handles one button of the volume screen, chosen by kind. Play and seek act on the
 * JZ player's mediaInterface, and both do nothing while it is null. Export pauses playback, shows
 * a loading dialog and builds an ffmpeg command that applies a volume filter of activity.volume dB
 * to the audio and copies the video stream. It then runs the command through nu.a, passing the
 * output path to a ProcessCallback inside a Ref.ObjectRef.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoVolumeBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;

import cn.jzvd.JZMediaInterface;
import kotlin.jvm.internal.Ref;

/**
 * Buttons of the video volume screen: 0 plays or pauses the preview, 1 seeks back 5 s, 2 writes
 * the video with its audio changed by the chosen step in dB (the video stream is copied).
 */
public final class VideoVolumeClickListener implements View.OnClickListener {
    public final VideoVolumeActivity activity;
    /**
     * 0 plays or pauses, 1 seeks back, and any other value exports.
     */
    public final int kind;

    public VideoVolumeClickListener(VideoVolumeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoVolumeActivity activity = this.activity;
        ActivityVideoVolumeBinding binding = activity.getBinding();
        JZMediaInterface player = binding.videoPlayer.mediaInterface;
        switch (this.kind) {
            case 0:
                // No player yet: the tap is ignored and the icon is left unchanged.
                if (player == null) {
                    return;
                }
                // The icon shows what the next tap does.
                if (player.isPlaying()) {
                    player.pause();
                    binding.viewPlays.setImageResource(R.mipmap.ic_play);
                } else {
                    player.start();
                    binding.viewPlays.setImageResource(R.mipmap.ic_zt);
                }
                return;
            case 1:
                if (player != null) {
                    // The value is not clamped, so near the start the seek target is negative.
                    player.seekTo(binding.prossBar.getProgress() - 5000);
                }
                return;
            default: {
                // Pauses only while playing, so a stopped preview keeps its icon.
                if (player != null && player.isPlaying()) {
                    player.pause();
                    binding.viewPlays.setImageResource(R.mipmap.ic_play);
                }
                activity.showLoadingDialog("视频正在处理中...");
                // The holder carries the output path to the completion callback.
                Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                // A new timestamped .mp4 entry is made for each export, so repeated exports do not
                // share one output.
                resultHolder.element = String.valueOf(kx.l(activity, FileTool.insertShortTimestampedVideoUri(activity, ".mp4", "视频调音")));
                String input = activity.sourcePath;
                String output = (String) resultHolder.element;
                // With volume 5, input in.mp4 and output out.mp4, this joins to "-i in.mp4 -af
                // volume=5dB -c:v copy out.mp4". A negative step such as -3 gives volume=-3dB,
                // which makes the audio quieter. Because a filter is applied, the audio is
                // re-encoded while the video is copied.
                String[] args = new String[]{"-i", fi0.y(input, " ") ? pt.C("\"", input, "\"") : input,
                        "-af", "volume=" + activity.volume + "dB", "-c:v", "copy",
                        fi0.y(output, " ") ? pt.C("\"", output, "\"") : output};
                // The callback gets the holder itself rather than the string.
                nu.a("VIDEO_TAG_VOLUME", input, String.join(" ", args), new ProcessCallback(activity, resultHolder, 15));
                return;
            }
        }
    }
}
