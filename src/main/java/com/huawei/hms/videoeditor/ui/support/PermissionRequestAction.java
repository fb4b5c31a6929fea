/*
 * Runs one step of a chained permission request for an InvisibleFragment, chosen by an action
 * code. Codes 0 to 3 each test one special permission: installing packages, all-files access,
 * notifications and writing system settings. A granted permission finishes the fragment's chain
 * task. A refused one is passed, with the task's explain scope, to the builder's explain callback.
 * Codes 4, 5, 6 and any other code build a new action with code 0, 1, 2 or 3 and hand it to the
 * fragment's k only when its g returns true, while code 7 calls the fragment's i.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class PermissionRequestAction extends Lambda implements Function0 {
    // Selects which permission step this action runs.
    public final int action;
    /**
     * Source of the PermissionBuilder (pb) and the ChainTask (task) that each step reads; both
     * must be set before a step runs, or the step ends in the uninitialized-property error.
     */
    public final InvisibleFragment fragment;

    /**
     * Every code, unknown ones included, goes to requestPermission and then returns Unit, so the
     * result carries no information.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                requestPermission();
                return unit;
            case 1:
                requestPermission();
                return unit;
            case 2:
                requestPermission();
                return unit;
            case 3:
                requestPermission();
                return unit;
            case 4:
                requestPermission();
                return unit;
            case 5:
                requestPermission();
                return unit;
            case 6:
                requestPermission();
                return unit;
            case 7:
                requestPermission();
                return unit;
            default:
                requestPermission();
                return unit;
        }
    }

    /**
     * Each permission-check branch keeps one pattern: if granted, finish the task; if refused and
     * pb has an explain callback, report the single missing permission; if pb has no callback,
     * return without finishing the task.
     */
    public final void requestPermission() {
        ChainTask permissionTask;
        switch (this.action) {
            case 0:
                InvisibleFragment invisibleFragment = this.fragment;
                // canRequestPackageInstalls reports whether this app may install packages; true
                // ends the step by finishing the task.
                boolean same = invisibleFragment.requireActivity().getPackageManager().canRequestPackageInstalls();
                InvisibleFragment invisibleFragment2 = this.fragment;
                if (same) {
                    ChainTask permissionTask2 = invisibleFragment2.task;
                    if (permissionTask2 != null) {
                        permissionTask2.finish();
                        return;
                    }
                } else {
                    PermissionBuilder permissionBuilder = invisibleFragment2.pb;
                    if (permissionBuilder != null) {
                        // The explain callback is cast to ExplainReasonHandler before use, so any
                        // other implementation stored there fails with a ClassCastException.
                        PermissionExplainCallback request = permissionBuilder.explainCallback;
                        if (request != null) {
                            ChainTask permissionTask3 = invisibleFragment2.task;
                            if (permissionTask3 != null) {
                                // The list holds only the one permission this step checks, so the
                                // handler is asked to explain just that permission.
                                List permission = Preconditions.listOf("android.permission.REQUEST_INSTALL_PACKAGES");
                                ((ExplainReasonHandler) request).onExplainReason(permissionTask3.explainScope, permission);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                }
                // Reached when task is null on either the granted path or the explain path, so a
                // missing task ends in this error.
                NullChecks.throwUninitialized("task");
                throw null;
            case 1:
                // All-files access exists only from API 30, so on older devices there is nothing
                // to check and the step finishes the task at once.
                if (Build.VERSION.SDK_INT >= 30) {
                    boolean isExternalStorageManager = Environment.isExternalStorageManager();
                    InvisibleFragment invisibleFragment3 = this.fragment;
                    if (isExternalStorageManager) {
                        ChainTask permissionTask4 = invisibleFragment3.task;
                        if (permissionTask4 != null) {
                            permissionTask4.finish();
                            return;
                        }
                    } else {
                        PermissionBuilder permissionBuilder2 = invisibleFragment3.pb;
                        if (permissionBuilder2 != null) {
                            PermissionExplainCallback request2 = permissionBuilder2.explainCallback;
                            if (request2 != null) {
                                ChainTask permissionTask5 = invisibleFragment3.task;
                                if (permissionTask5 != null) {
                                    List permission2 = Preconditions.listOf("android.permission.MANAGE_EXTERNAL_STORAGE");
                                    ((ExplainReasonHandler) request2).onExplainReason(permissionTask5.explainScope, permission2);
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            NullChecks.throwUninitialized("pb");
                            throw null;
                        }
                    }
                } else {
                    permissionTask = this.fragment.task;
                    if (permissionTask != null) {
                        permissionTask.finish();
                        return;
                    }
                }
                // Reached when task is null, whether the device is below API 30 or the access was
                // granted or refused.
                NullChecks.throwUninitialized("task");
                throw null;
            case 2:
                InvisibleFragment invisibleFragment4 = this.fragment;
                // Notification state comes from NotificationManagerCompat, which reads whether
                // notifications are enabled for the app rather than a runtime grant.
                if (NotificationManagerCompat.from(invisibleFragment4.requireContext()).areNotificationsEnabled()) {
                    ChainTask permissionTask6 = invisibleFragment4.task;
                    if (permissionTask6 != null) {
                        permissionTask6.finish();
                        return;
                    }
                } else {
                    PermissionBuilder permissionBuilder3 = invisibleFragment4.pb;
                    if (permissionBuilder3 != null) {
                        PermissionExplainCallback request3 = permissionBuilder3.explainCallback;
                        if (request3 != null) {
                            ChainTask permissionTask7 = invisibleFragment4.task;
                            if (permissionTask7 != null) {
                                List permission3 = Preconditions.listOf("android.permission.POST_NOTIFICATIONS");
                                ((ExplainReasonHandler) request3).onExplainReason(permissionTask7.explainScope, permission3);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                }
                NullChecks.throwUninitialized("task");
                throw null;
            case 3:
                InvisibleFragment invisibleFragment5 = this.fragment;
                // Settings.System.canWrite reports whether the app may modify system settings; a
                // refusal is explained as WRITE_SETTINGS.
                if (Settings.System.canWrite(invisibleFragment5.requireContext())) {
                    ChainTask permissionTask8 = invisibleFragment5.task;
                    if (permissionTask8 != null) {
                        permissionTask8.finish();
                        return;
                    }
                } else {
                    PermissionBuilder permissionBuilder4 = invisibleFragment5.pb;
                    if (permissionBuilder4 != null) {
                        PermissionExplainCallback request4 = permissionBuilder4.explainCallback;
                        if (request4 != null) {
                            ChainTask permissionTask9 = invisibleFragment5.task;
                            if (permissionTask9 != null) {
                                List permission4 = Preconditions.listOf("android.permission.WRITE_SETTINGS");
                                ((ExplainReasonHandler) request4).onExplainReason(permissionTask9.explainScope, permission4);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                }
                NullChecks.throwUninitialized("task");
                throw null;
            // Cases 4, 5, 6 and the default chain to steps 0, 1, 2 and 3 respectively, and do
            // nothing at all when g() returns false.
            case 4:
                InvisibleFragment invisibleFragment6 = this.fragment;
                int i = InvisibleFragment.n;
                if (invisibleFragment6.g()) {
                    // The new action shares this fragment, so the step it runs reads the same pb
                    // and task.
                    invisibleFragment6.k(new PermissionRequestAction(invisibleFragment6, 0));
                    return;
                }
                return;
            case 5:
                InvisibleFragment invisibleFragment7 = this.fragment;
                int i2 = InvisibleFragment.n;
                if (invisibleFragment7.g()) {
                    invisibleFragment7.k(new PermissionRequestAction(invisibleFragment7, 1));
                    return;
                }
                return;
            case 6:
                InvisibleFragment invisibleFragment8 = this.fragment;
                int i3 = InvisibleFragment.n;
                if (invisibleFragment8.g()) {
                    invisibleFragment8.k(new PermissionRequestAction(invisibleFragment8, 2));
                    return;
                }
                return;
            case 7:
                InvisibleFragment invisibleFragment9 = this.fragment;
                int i4 = InvisibleFragment.n;
                // Code 7 skips the g() test and calls i() directly.
                invisibleFragment9.i();
                return;
            default:
                InvisibleFragment invisibleFragment10 = this.fragment;
                int i5 = InvisibleFragment.n;
                // Any code not listed, such as 8 or -1, chains to the write-settings step.
                if (invisibleFragment10.g()) {
                    invisibleFragment10.k(new PermissionRequestAction(invisibleFragment10, 3));
                    return;
                }
                return;
        }
    }

    /**
     * Any int is accepted as the action code; codes not listed fall to the default branch in
     * requestPermission.
     */
    public PermissionRequestAction(InvisibleFragment invisibleFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = invisibleFragment;
    }
}
