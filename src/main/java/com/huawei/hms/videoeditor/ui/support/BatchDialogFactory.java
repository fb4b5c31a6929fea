/*
 * Builds one of six dialogs for an AudioBatchFormatActivity, chosen by the index fixed at
 * construction, each time it is invoked with no arguments. The indices match AudioDialogFactory up
 * to 4, but there is no ShareDialog here, so index 5 already yields a SoundTrackDialog. The
 * activity is passed as the context and, except for HintDialog, as a second argument. Each call
 * returns a new instance.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.view.BitDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.SamplingRateDialog;
import com.solvalin.videoconversion.view.SoundTrackDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the dialog selected by index
public final class BatchDialogFactory extends Lambda implements Function0 {
    public final int index;
    public final AudioBatchFormatActivity activity;
    public BatchDialogFactory(
            final AudioBatchFormatActivity activity,
            final int index
    ) {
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
            // Catches 5 and every other value outside 0 to 4, including negatives.
            default:
                return new SoundTrackDialog(activity, activity);
        }
    }
}
