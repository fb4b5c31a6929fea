package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Error listener of the preview VideoView on the format screens: 0 VideoBatchFormatActivity, 1
 * VideoFormatActivity, 2 VideoShowActivity. The error is logged and reported as handled, so the
 * screen stays usable without the preview.
 */
public final class ar0 implements MediaPlayer.OnErrorListener {
    public final Object target;
    public final int kind;

    public ar0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("====", target.getClass().getSimpleName() + " preview error what=" + what + " extra=" + extra);
        return true;
    }
}
