/*
 * Playback states a player reports, from idle through playing to error.
 */
package com.huawei.hms.videoeditor.ui.support;

public enum PlayerState {
    IDLE,
    NORMAL,
    PREPARING,
    PREPARING_CHANGE_URL,
    PREPARING_PLAYING,
    PREPARED,
    PLAYING,
    PAUSE,
    COMPLETE,
    ERROR
}
