/*
 * Each instance handles one button of the rotation screen, chosen by kind. The turn buttons only
 * rotate the preview view and store the angle in activity.rotation. That angle stays 0, 90, 180 or
 * 270 if it starts at one of them. Export builds an ffmpeg argument list from that angle, joins it
 * with spaces and runs it through nu.a, and a ProcessCallback gets the activity and the output
 * path.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoRatateBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;

import java.util.ArrayList;

import cn.jzvd.JZMediaInterface;

/**
 * Buttons of the video rotation screen: 0 plays or pauses the preview, 1 seeks back 5 s, 2 turns
 * the preview 90 degrees counter-clockwise and 3 clockwise, 4 writes the video turned by the chosen
 * angle (ffmpeg transpose filters).
 */
public final class VideoRotateClickListener implements View.OnClickListener {
    public final VideoRatateActivity activity;
    public final int kind;

    public VideoRotateClickListener(VideoRatateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoRatateActivity activity = this.activity;
        ActivityVideoRatateBinding binding = activity.getBinding();
        JZMediaInterface player = binding.videoPlayer.mediaInterface;
        switch (this.kind) {
            case 0:
                // mediaInterface can be null, and then play and seek do nothing.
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
                    // The value is not clamped: progress 3000 gives a seek to -2000.
                    player.seekTo(binding.prossBar.getProgress() - 5000);
                }
                return;
            case 2:
                // Adding 270 modulo 360 turns back 90 degrees without going negative: 0 becomes
                // 270, and 90 becomes 0.
                activity.rotation = (activity.rotation + 270) % 360;
                binding.videoPlayer.setRotation(activity.rotation);
                return;
            case 3:
                // Wraps at a full turn: 270 becomes 0.
                activity.rotation = (activity.rotation + 90) % 360;
                binding.videoPlayer.setRotation(activity.rotation);
                return;
            default: {
                // Pauses only while playing, so the icon is reset only when the state really
                // changes.
                if (player != null && player.isPlaying()) {
                    player.pause();
                    binding.viewPlays.setImageResource(R.mipmap.ic_play);
                }
                activity.showLoadingDialog("视频正在处理中...");
                String input = activity.videoPath;
                String output = String.valueOf(kx.l(activity, FileTool.insertShortTimestampedVideoUri(activity, ".mp4", "视频旋转")));
                ArrayList<String> args = new ArrayList<>();
                args.add("-i");
                // A path with a space is quoted so it stays one argument after the list is joined
                // with spaces.
                args.add(fi0.y(input, " ") ? pt.C("\"", input, "\"") : input);
                // transpose=1 turns 90 degrees clockwise, transpose=2 counter-clockwise.
                if (activity.rotation == 90) {
                    args.add("-vf");
                    args.add("transpose=1");
                } else if (activity.rotation == 180) {
                    args.add("-vf");
                    args.add("transpose=1,transpose=1");
                } else if (activity.rotation == 270) {
                    args.add("-vf");
                    args.add("transpose=2");
                }
                // With rotation 0 no -vf is added, so the video is written unturned.
                args.add(fi0.y(output, " ") ? pt.C("\"", output, "\"") : output);
                // With rotation 90, input in.mp4 and output out.mp4, the command is "-i in.mp4 -vf
                // transpose=1 out.mp4".
                nu.a("VIDEO_TAG_XUANZ", input, String.join(" ", args), new ProcessCallback(activity, output, 13));
                return;
            }
        }
    }
}
