package com.huawei.hms.videoeditor.ui.support;

import android.widget.SeekBar;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;

/**
 * The play position bar of the crop screen (VideoCutSizeHwActivity). Its values are timeline
 * milliseconds: the time label follows it, a drag pauses playback and moves the editor there.
 */
public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoCutSizeHwActivity activity;

    public VideoSeekBarListener(VideoCutSizeHwActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.getBinding().starttime.setText(TimeFormatter.formatTime(progress));
        HuaweiVideoEditor editor = activity.editor;
        if (fromUser && editor != null) {
            editor.seekTimeLine(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        HuaweiVideoEditor editor = activity.editor;
        if (editor != null && activity.getBinding().playbtn.isSelected()) {
            activity.getBinding().playbtn.setSelected(false);
            editor.pauseTimeLine();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
