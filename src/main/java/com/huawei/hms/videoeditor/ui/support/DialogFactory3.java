/*
 * Builds, on each invoke, a new dialog for VideoFormatActivity chosen by kind: 0 FormatDialog, 1
 * FrameDialog, 2 HintDialog, 3 OtherConfimDialog, 4 ReNameDialog, 5 ResoutionDialog, and any other
 * value a ShareDialog. Except for HintDialog, which takes the activity once, the activity fills
 * both constructor arguments.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.FrameDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.OtherConfimDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.ResoutionDialog;
import com.solvalin.videoconversion.view.ShareDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogFactory3 extends Lambda implements Function0 {

    /**
     * Fixed at construction; 6, any larger value or a negative one all reach the ShareDialog
     * branch.
     */
    public final int kind;
    public final VideoFormatActivity activity;

    public DialogFactory3(VideoFormatActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        VideoFormatActivity activity = this.activity;
        switch (kind) {
            case 0:
                return new FormatDialog(activity, activity);
            case 1:
                return new FrameDialog(activity, activity);
            case 2:
                return new HintDialog(activity);
            case 3:
                return new OtherConfimDialog(activity, activity);
            case 4:
                return new ReNameDialog(activity, activity);
            case 5:
                return new ResoutionDialog(activity, activity);
            default:
                return new ShareDialog(activity, activity);
        }
    }
}
