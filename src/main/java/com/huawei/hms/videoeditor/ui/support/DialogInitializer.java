/*
 * Zero-argument function that builds one of five dialogs for a VideoBatchFormatActivity, chosen by
 * the kind fixed at construction. The activity is passed as both constructor arguments of each
 * dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.FrameDialog;
import com.solvalin.videoconversion.view.OtherConfimDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.ResoutionDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogInitializer extends Lambda implements Function0 {
    public final int kind;
    public final VideoBatchFormatActivity activity;

    public DialogInitializer(VideoBatchFormatActivity videoBatchFormatActivity, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.activity = videoBatchFormatActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        // Kinds 0 to 3 give the format, frame, confirm and rename dialogs. Any other value,
        // negatives included, gives the resolution dialog. Each call builds a new instance.
        switch (i) {
            case 0:
                return new FormatDialog(videoBatchFormatActivity, videoBatchFormatActivity);
            case 1:
                return new FrameDialog(videoBatchFormatActivity, videoBatchFormatActivity);
            case 2:
                return new OtherConfimDialog(videoBatchFormatActivity, videoBatchFormatActivity);
            case 3:
                return new ReNameDialog(videoBatchFormatActivity, videoBatchFormatActivity);
            default:
                return new ResoutionDialog(videoBatchFormatActivity, videoBatchFormatActivity);
        }
    }
}
