package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Lets a one-argument function observe a LiveData: every value is handed to it. The kinds are the
 * screens that observe "WX_CODE_SHARE" this way (2 AudioCutActivity, 3 AudioFormatActivity, 7
 * ImgBachFormatActivity, 14 VideoExtractAudioActivity); all do the same.
 */
public final class ObserverWrapper implements Observer {
    public final Object function;
    public final int kind;

    public ObserverWrapper(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) function).invoke(value);
    }
}
