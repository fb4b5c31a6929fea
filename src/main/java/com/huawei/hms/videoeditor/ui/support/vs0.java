/*
 * Lazily supplies dialogs for the video display screen. Each instance is a Function0 bound to one
 * VideoShowActivity and a kind, and invoke builds the dialog that kind selects.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.OtherConfimDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class vs0 extends Lambda implements Function0 {
    public final VideoShowActivity g;
    public final int f;

    /**
     * The kind is fixed here, so one instance always yields the same dialog type.
     */
    public vs0(VideoShowActivity videoShowActivity, int kind) {
        super(0);
        this.f = kind;
        this.g = videoShowActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a ConfirmDialog, 1 a HintDialog, 2 an OtherConfimDialog, and any other
        // value a ReNameDialog. Every call creates a new instance.
        int kind = this.f;
        VideoShowActivity videoShowActivity = this.g;
        switch (kind) {
            case 0:
                // The activity is passed as both arguments to the two-argument dialog
                // constructors.
                return new ConfirmDialog(videoShowActivity, videoShowActivity);
            case 1:
                // HintDialog takes only the activity.
                return new HintDialog(videoShowActivity);
            case 2:
                return new OtherConfimDialog(videoShowActivity, videoShowActivity);
            default:
                return new ReNameDialog(videoShowActivity, videoShowActivity);
        }
    }
}
