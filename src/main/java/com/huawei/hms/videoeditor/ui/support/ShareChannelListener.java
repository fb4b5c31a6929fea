package com.huawei.hms.videoeditor.ui.support;

/**
 * The share dialog's channels: each button hands the share to the screen that opened the dialog.
 */
public interface ShareChannelListener {
    void onShareWeChatFriend();

    void onShareWeChatTimeline();

    void onShareQQ();

    void onShareQZone();
}
