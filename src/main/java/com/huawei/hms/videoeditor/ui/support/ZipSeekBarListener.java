/*
 * Seek bar listener for the video compression screen, with two roles chosen by type. Type 0 is the
 * compression-ratio bar: its progress divided by 100 becomes a ratio stored on the activity, and
 * the estimated output size is shown as fileSize times that ratio. Dragging that bar pauses a
 * playing video, and releasing it restarts playback. Any other type is the position bar, which
 * does nothing while moving and seeks the video to the bar's progress when the drag ends.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.text.format.Formatter;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoZipBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;

public final class ZipSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final VideoZipActivity activity;

    public ZipSeekBarListener(VideoZipActivity videoZipActivity, int type) {
        this.type = type;
        this.activity = videoZipActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                NullChecks.checkParameter(seekBar, "seekBar");
                // Example: progress 45 gives ratio 0.45, so a fileSize of 20,000,000 bytes shows
                // an estimate of 9,000,000 bytes, formatted by Formatter.
                float ratio = progress / 100.0f;
                VideoZipActivity videoZipActivity = this.activity;
                videoZipActivity.compressRatio = ratio;
                BindingHolder bindingHolder = videoZipActivity.bindingHolder;
                ((ActivityVideoZipBinding) bindingHolder.getBinding()).tvStep.setText("压缩比例：" + ratio);
                // The estimate multiplies fileSize by the ratio and truncates to long; the label
                // and the stored ratio always change together.
                videoZipActivity.compressRatio = ratio;
                ((ActivityVideoZipBinding) bindingHolder.getBinding()).afterZip.setText(Formatter.formatFileSize(videoZipActivity, (long) (videoZipActivity.fileSize * videoZipActivity.compressRatio)));
                return;
            // The position bar ignores progress changes and seeks only in onStopTrackingTouch.
            default:
                NullChecks.checkParameter(seekBar, "seekBar");
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                NullChecks.checkParameter(seekBar, "seekBar");
                VideoZipActivity videoZipActivity = this.activity;
                VideoView videoView = ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(videoView);
                // Only a playing video is paused and switched to the play icon; a paused video is
                // left as it is.
                if (videoView.isPlaying()) {
                    BindingHolder bindingHolder = videoZipActivity.bindingHolder;
                    ((ActivityVideoZipBinding) bindingHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    VideoView pausedView = ((ActivityVideoZipBinding) bindingHolder.getBinding()).videoPlayer;
                    NullChecks.checkNotNull(pausedView);
                    pausedView.pause();
                    return;
                }
                return;
            default:
                NullChecks.checkParameter(seekBar, "seekBar");
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int listenerType = this.type;
        VideoZipActivity videoZipActivity = this.activity;
        switch (listenerType) {
            case 0:
                NullChecks.checkParameter(seekBar, "seekBar");
                ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_zt);
                VideoView videoView = ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(videoView);
                // Releasing the ratio bar always starts playback and sets the other icon, even if
                // the video was paused before the drag.
                videoView.start();
                return;
            default:
                NullChecks.checkParameter(seekBar, "seekBar");
                VideoView seekView = ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(seekView);
                // VideoView.seekTo takes milliseconds, so the bar's progress is read as a position
                // in ms; seeking once on release avoids a seek on every move.
                seekView.seekTo(seekBar.getProgress());
        }
    }
}
