/*
 * Click handler for the account actions of PersonListActivity. It reads loginStatus.element on
 * every click, so a status set after construction is seen. When the status equals "UserNotLogin",
 * it shows the shared AppHelper toast. Otherwise it opens a ConfirmDialog whose
 * AccountConfirmAction gets kind 0 from case 0 and kind 1 from the default branch, with a
 * different question text for each.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.ui.activity.PersonListActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import kotlin.jvm.internal.Ref;

public final class LoginActionListener implements View.OnClickListener {
    public final int kind;
    public final Ref.ObjectRef loginStatus;
    public final PersonListActivity activity;

    public LoginActionListener(Ref.ObjectRef loginSatus, PersonListActivity personListActivity, int i) {
        this.kind = i;
        this.loginStatus = loginSatus;
        this.activity = personListActivity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        PersonListActivity personListActivity = this.activity;
        Ref.ObjectRef loginSatus = this.loginStatus;
        switch (i) {
            case 0:
                lb activityLauncher = PersonListActivity.companion;
                NullChecks.checkParameterNotNull(loginSatus, "$mLoginSatus");
                NullChecks.checkParameterNotNull(personListActivity, "this$0");
                // areEqual compares by value, so any element other than exactly "UserNotLogin",
                // including null, leads to the confirmation dialog.
                if (NullChecks.areEqual(loginSatus.element, "UserNotLogin")) {
                    Toast toast = AppHelper.toast;
                    // A single Toast in AppHelper.toast is reused, so repeated taps update its text
                    // instead of stacking new toasts.
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(personListActivity, "您未登录！", Toast.LENGTH_LONG);
                    } else {
                        toast.setText("您未登录！");
                    }
                    Toast toast2 = AppHelper.toast;
                    // Either branch above leaves AppHelper.toast non-null, so this check holds.
                    NullChecks.checkNotNull(toast2);
                    // The y offset is 64 dp in pixels, rounded by adding 0.5 before truncation; at
                    // density 1.5 that is 96.5, giving 96.
                    toast2.setGravity(80, 0, (int) ((personListActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    NullChecks.checkNotNull(toast3);
                    toast3.show();
                } else {
                    // Kind 0 here, against kind 1 in the default branch, is the only difference in
                    // the action passed to the dialog.
                    new ConfirmDialog(personListActivity, new AccountConfirmAction(personListActivity, 0)).show("提示", "你是否确认退出登录?", "确定");
                }
                return;
            // Every kind other than 0 runs this branch, which repeats case 0 apart from the action
            // kind and the question text.
            default:
                lb activityLauncher2 = PersonListActivity.companion;
                NullChecks.checkParameterNotNull(loginSatus, "$mLoginSatus");
                NullChecks.checkParameterNotNull(personListActivity, "this$0");
                if (NullChecks.areEqual(loginSatus.element, "UserNotLogin")) {
                    Toast toast4 = AppHelper.toast;
                    if (toast4 == null) {
                        AppHelper.toast = Toast.makeText(personListActivity, "您未登录！", Toast.LENGTH_LONG);
                    } else {
                        toast4.setText("您未登录！");
                    }
                    Toast toast5 = AppHelper.toast;
                    NullChecks.checkNotNull(toast5);
                    toast5.setGravity(80, 0, (int) ((personListActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast6 = AppHelper.toast;
                    NullChecks.checkNotNull(toast6);
                    toast6.show();
                } else {
                    new ConfirmDialog(personListActivity, new AccountConfirmAction(personListActivity, 1)).show("提示", "你是否确认注销?", "确定");
                }
                return;
        }
    }
}
