package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;

/**
 * Listener of a QQ / QZone share made to unlock a tool; kind fixes the screen: 0 AudioCutActivity,
 * 1 AudioFormatActivity, any other value VideoExtractAudioActivity. A completed share starts that
 * screen's job, as a WeChat share does; an error, a warning or a cancel is only logged.
 */
public final class PermissionCallback2 implements ShareListener {
    public final Object activity;
    public final int kind;

    public PermissionCallback2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Object response) {
        switch (kind) {
            case 0: {
                AudioCutActivity audioCutActivity = (AudioCutActivity) activity;
                audioCutActivity.exportCutAudio(audioCutActivity.getKeepOutside());
                return;
            }
            case 1:
                ((AudioFormatActivity) activity).startConvert();
                return;
            default:
                ((VideoExtractAudioActivity) activity).startExtraction();
                return;
        }
    }

    @Override
    public final void onError(ErrorInfo error) {
        Log.d("====onError", "-----" + error.code + error.message);
    }

    @Override
    public final void onWarning() {
        Log.d("====onWarning", "-19");
    }

    @Override
    public final void onCancel() {
        Log.d("====onCancel", "onCancel");
    }
}
