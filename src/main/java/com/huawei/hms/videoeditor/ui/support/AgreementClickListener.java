package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.view.View;

import com.solvalin.videoconversion.ui.activity.AgreementActivity;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;

/**
 * A click listener for handling agreement options.
 *
 * @param index The index of the agreement option.
 * @param context The context in which this listener is used.
 */
public final class AgreementClickListener implements View.OnClickListener {

    public final int index;

    public final Context context;

    /**
     * Takes a SpalshActivity but keeps it only as a plain Context.
     */
    public AgreementClickListener(SpalshActivity context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 2 open the agreement page with one title. Index 1 and every other value,
        // including negatives, fall through to the other title, so an unknown index never throws
        // here.
        switch (this.index) {
            case 0:
            case 2:
                Context $context = this.context;
                Intrinsics.checkNotNullParameter($context, "$context");
                AgreementActivity.Companion.start($context, "隐私政策");
                break;
            case 1:
            default:
                Context $context2 = this.context;
                Intrinsics.checkNotNullParameter($context2, "$context");
                AgreementActivity.Companion.start($context2, "用户协议");
                break;
        }
    }
}
