/*
 * Each instance handles one button of the mosaic screen, chosen by kind when it is built. Play and
 * seek act on the VideoView preview. Add and remove change logoRegionCount and show or hide the
 * matching region views, so a count that starts within 1 to 3 stays there. Export pauses the
 * preview and then either opens a CommentDialog or calls exportVideo directly, depending on
 * FeatureFlags.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoClearLogoBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.view.CommentDialog;

/**
 * Buttons of the mosaic screen: 0 plays or pauses the preview, 1 seeks back 5 s, 2 removes the last
 * mosaic region and 3 adds one (one to three regions, cvVideo01 to cvVideo03), 4 exports, or first
 * asks through the comment dialog when the use counter says so.
 */
public final class VideoClearLogoClickListener implements View.OnClickListener {
    public final VideoClearLogoActivity activity;
    /**
     * Picks the action: 0 to 3 as listed, and any other value exports.
     */
    public final int kind;

    public VideoClearLogoClickListener(VideoClearLogoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoClearLogoActivity activity = this.activity;
        ActivityVideoClearLogoBinding binding = activity.getBinding();
        VideoView player = binding.videoPlayer;
        switch (this.kind) {
            case 0:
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
                // The progress bar value is used as milliseconds and is not clamped, so progress
                // 3000 asks for a seek to -2000.
                player.seekTo(binding.prossBar.getProgress() - 5000);
                return;
            case 2:
                // Hides the view of the current top region before lowering the count: count 3
                // hides cvVideo03 and becomes 2, count 2 hides cvVideo02 and becomes 1, and count
                // 1 changes nothing, so cvVideo01 always stays.
                if (activity.logoRegionCount == 3) {
                    binding.cvVideo03.setVisibility(View.GONE);
                } else if (activity.logoRegionCount == 2) {
                    binding.cvVideo02.setVisibility(View.GONE);
                }
                if (activity.logoRegionCount > 1) {
                    activity.logoRegionCount--;
                }
                return;
            case 3:
                // The reverse of removing: count 1 shows cvVideo02 and becomes 2, count 2 shows
                // cvVideo03 and becomes 3, and count 3 changes nothing.
                if (activity.logoRegionCount == 1) {
                    binding.cvVideo02.setVisibility(View.VISIBLE);
                } else if (activity.logoRegionCount == 2) {
                    binding.cvVideo03.setVisibility(View.VISIBLE);
                }
                if (activity.logoRegionCount < 3) {
                    activity.logoRegionCount++;
                }
                return;
            default:
                // Export starts from a stopped preview, with the icon reset to play.
                player.pause();
                binding.viewPlays.setImageResource(R.mipmap.ic_play);
                if (FeatureFlags.isEnabled("VIDEO_TAG_CLEARLOGO")) {
                    new CommentDialog(activity, "WATCH_TV_VIDEO_CLEARLOGO", new ActivityTaskListener(activity, 10)).show();
                } else {
                    activity.exportVideo();
                }
                return;
        }
    }
}
