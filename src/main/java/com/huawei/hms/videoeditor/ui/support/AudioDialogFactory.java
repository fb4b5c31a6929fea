/*
 * Builds one of seven dialogs for an AudioFormatActivity, chosen by the index fixed at
 * construction, each time it is invoked with no arguments. The activity serves as the context and,
 * for every dialog except HintDialog, as a second constructor argument. Each call returns a new
 * instance.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.view.BitDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.SamplingRateDialog;
import com.solvalin.videoconversion.view.ShareDialog;
import com.solvalin.videoconversion.view.SoundTrackDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the dialog selected by index
public final class AudioDialogFactory extends Lambda implements Function0 {

    public final int index;
    public final AudioFormatActivity activity;

    public AudioDialogFactory(final AudioFormatActivity activity, final int index) {
        // Arity 0, matching Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new BitDialog(activity, activity);
            case 1:
                return new FormatDialog(activity, activity);
            case 2:
                return new HintDialog(activity);
            case 3:
                return new ReNameDialog(activity, activity);
            case 4:
                return new SamplingRateDialog(activity, activity);
            case 5:
                return new ShareDialog(activity, activity);
            // Index 6 and any value outside 0 to 5 produce a SoundTrackDialog.
            default:
                return new SoundTrackDialog(activity, activity);
        }
    }
}
