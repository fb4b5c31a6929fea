/*
 * Builds a new dialog for ImgBachFormatActivity each time invoke() runs, choosing by the kind
 * fixed at construction: 0 gives a FormatDialog, 1 a HintDialog, and any other value a
 * ReNameDialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class vp extends Lambda implements Function0 {
    public final ImgBachFormatActivity g;
    public final int f;

    public vp(ImgBachFormatActivity imgBachFormatActivity, int kind) {
        super(0);
        this.f = kind;
        this.g = imgBachFormatActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.f;
        ImgBachFormatActivity imgBachFormatActivity = this.g;
        switch (kind) {
            case 0:
                // The activity fills both constructor arguments, here and for ReNameDialog.
                return new FormatDialog(imgBachFormatActivity, imgBachFormatActivity);
            case 1:
                return new HintDialog(imgBachFormatActivity);
            // Negative or unexpected kinds also land here rather than failing.
            default:
                return new ReNameDialog(imgBachFormatActivity, imgBachFormatActivity);
        }
    }
}
