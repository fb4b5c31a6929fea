package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity;
import com.solvalin.videoconversion.ui.activity.PayVipActivity;

/**
 * Bus observers: 0 closes M3u8FileListActivity on "CLOSE_VIDEO_LIST"; any other value is
 * PayVipActivity, which asks the server for the order's result once WeChat reports a finished
 * payment ("BaseResp_Success").
 */
public final class ChannelObserver implements Observer {
    public final Object activity;
    public final int kind;

    public ChannelObserver(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((M3u8FileListActivity) activity).finish();
                return;
            default:
                ((PayVipActivity) activity).queryPayResult();
                return;
        }
    }
}
