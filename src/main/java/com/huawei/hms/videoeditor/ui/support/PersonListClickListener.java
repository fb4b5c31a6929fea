/*
 * Opens one of three destinations from PersonListActivity; the kind fixed at construction picks
 * the branch, and each tap repeats the same action.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.solvalin.videoconversion.ui.activity.AgreementActivity;
import com.solvalin.videoconversion.ui.activity.PersonListActivity;

/**
 * Entries of PersonListActivity: 0 privacy policy, 1 user agreement, any other value opens the
 * system details page of this app, where its permissions are granted.
 */
public final class PersonListClickListener implements View.OnClickListener {
    public final PersonListActivity activity;
    public final int kind;

    public PersonListClickListener(PersonListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The string is the only thing telling AgreementActivity which text to show.
                AgreementActivity.Companion.start(activity, "隐私政策");
                return;
            case 1:
                AgreementActivity.Companion.start(activity, "用户协议");
                return;
            default:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI carries this app's own package name, so the details page
                // opens for this app; null leaves out the fragment.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
        }
    }
}
