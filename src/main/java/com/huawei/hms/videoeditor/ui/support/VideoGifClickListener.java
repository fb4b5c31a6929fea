package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoGifBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;

/**
 * Buttons of VideoGifActivity: 0 toggles play, 1 steps back, any other value converts the chosen
 * range to a GIF.
 */
public final class VideoGifClickListener implements View.OnClickListener {
    public final VideoGifActivity activity;
    public final int kind;

    public VideoGifClickListener(VideoGifActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityVideoGifBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                // The icon shows the state after the tap: ic_play once paused, ic_zt once playing.
                if (binding.videoPlayer.mediaInterface.isPlaying()) {
                    binding.viewPlays.setImageResource(R.mipmap.ic_play);
                    binding.videoPlayer.mediaInterface.pause();
                } else {
                    binding.viewPlays.setImageResource(R.mipmap.ic_zt);
                    binding.videoPlayer.mediaInterface.start();
                }
                return;
            case 1:
                binding.videoPlayer.mediaInterface.seekTo(Math.max(0, binding.prossBar.getProgress() - 1250));
                return;
            default:
                activity.startConvert();
                return;
        }
    }
}
