package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.ShareDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy dialogs of ImgFormatActivity: 0 format, 1 hint, 2 rename, any other value share. Each call
 * builds a new dialog, with the activity as its listener where one is taken.
 */
public final class eq extends Lambda implements Function0 {
    public final ImgFormatActivity activity;
    public final int kind;

    public eq(ImgFormatActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new FormatDialog(activity, activity);
            case 1:
                return new HintDialog(activity);
            case 2:
                return new ReNameDialog(activity, activity);
            default:
                return new ShareDialog(activity, activity);
        }
    }
}
