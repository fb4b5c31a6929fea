package com.huawei.hms.videoeditor.ui.support;

/**
 * Receives the thumbs of a WindowedSeekBar, in percent of the track.
 */
public interface RangeChangeListener {
    void onRangeChange(int startPercent, int endPercent);
}
