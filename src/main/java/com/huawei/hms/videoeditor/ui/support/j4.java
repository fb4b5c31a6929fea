/*
 * A zero-argument Kotlin function object whose invoke builds a new dialog on each call, chosen by
 * the kind fixed at construction; the activity serves as each dialog's context and, for the
 * confirmation and rename dialogs, as its listener.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the dialogs of the audio player screen for its lazy fields: 0 the delete confirmation, 1
 * the hint, 2 the rename dialog.
 */
public final class j4 extends Lambda implements Function0 {
    public final AudioShowActivity activity;
    /**
     * Any value other than 0 or 1 yields the rename dialog.
     */
    public final int kind;

    public j4(AudioShowActivity activity, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AudioShowActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return new ConfirmDialog(activity, activity);
            case 1:
                return new HintDialog(activity);
            default:
                return new ReNameDialog(activity, activity);
        }
    }
}
