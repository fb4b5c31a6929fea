/*
 * A zero-argument function that builds a dialog for an AudioCutActivity, choosing the dialog kind
 * from a code set at construction; every invoke() returns a new dialog instead of reusing one.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ShareDialog;
import com.solvalin.videoconversion.view.TimeSettingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogFactory2 extends Lambda implements Function0 {

    /** 0 creates a hint dialog, 1 a share dialog, anything else a time setting dialog. */
    public final int dialogType;

    public final AudioCutActivity activity;

    public DialogFactory2(AudioCutActivity activity, int dialogType) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.dialogType = dialogType;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int dialogType = this.dialogType;
        AudioCutActivity audioCutActivity = this.activity;
        switch (dialogType) {
            case 0:
                return new HintDialog(audioCutActivity);
            case 1:
                // The activity fills both constructor arguments of the share and time setting
                // dialogs.
                return new ShareDialog(audioCutActivity, audioCutActivity);
            default:
                return new TimeSettingDialog(audioCutActivity, audioCutActivity);
        }
    }
}
