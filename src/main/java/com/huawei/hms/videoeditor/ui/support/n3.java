package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

/**
 * Result of a QQ share started from a tool screen (tf0.a/tf0.b, results through mm0.f). As
 * ShareResultHandler does, a completed share counts one more share and resets the use counter of
 * the screen's kind: 2 the audio merge ("Audio_Num"), 4 the image format ("Image_Num"), every
 * other id a video tool ("Video_Num"). Errors, warnings and cancels are only logged.
 */
public final class n3 implements ShareListener {
    public final Object activity;
    public final int kind;

    public n3(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Object response) {
        switch (this.kind) {
            case 2:
                vg0.e(0, "Audio_Num");
                break;
            case 4:
                vg0.e(0, "Image_Num");
                break;
            default:
                vg0.e(0, "Video_Num");
                break;
        }
        Integer shares = vg0.b("share_type");
        vg0.e(shares == null ? 1 : shares + 1, "share_type");
    }

    @Override
    public void onError(ErrorInfo error) {
        Log.d("===onError", "-----" + error.code + error.message);
    }

    @Override
    public void onWarning() {
        Log.d("===onWarning", "-19");
    }

    @Override
    public void onCancel() {
        Log.d("===onCancel", "onCancel");
    }
}
