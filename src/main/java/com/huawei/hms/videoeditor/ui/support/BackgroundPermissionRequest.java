/*
 * Records the outcome of one background permission request on an InvisibleFragment, then either
 * finishes that fragment's ChainTask or passes the permission to a registered callback. A
 * requestType of 0 selects android.permission.ACCESS_BACKGROUND_LOCATION, and every other value
 * selects android.permission.BODY_SENSORS_BACKGROUND. invoke delegates to handleResult, which
 * reads the PermissionRequestState from fragment.c and the ChainTask from fragment.d. If either is
 * unset, it throws through NullChecks.throwUninitialized. A grant moves the permission into the
 * granted collection. A denial goes to the rationale or denied callback, and the task finishes
 * unless the state's handledByCallback flag is set.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.permissionx.guolindev.request.InvisibleFragment;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;

/**
 * Handles the result of a background permission request
 *
 */
public final class BackgroundPermissionRequest extends Lambda implements Function0 {
    /**
     * Chooses the permission string. Only 0 means background location; any other value, including
     * negatives, means background body sensors. invoke ignores it, and only handleResult branches
     * on it.
     */
    public final int requestType;
    /**
     * Outcome supplied by the caller. true takes the grant path; false takes the rationale or
     * denied-callback path.
     */
    public final boolean granted;
    /**
     * Supplies the PermissionRequestState (c), the ChainTask (d) and the rationale check. All
     * three are read when handleResult runs, not when the object is built.
     */
    public final InvisibleFragment fragment;

    /**
     * Both switch arms are identical: they run handleResult and return EmptyResult.INSTANCE, so
     * requestType makes no difference here. Any exception from handleResult, such as an unset
     * state or task, propagates out of invoke.
     */
    @Override
    public final Object invoke() {
        switch (requestType) {
            case 0:
                handleResult();
                return EmptyResult.INSTANCE;
            default:
                handleResult();
                return EmptyResult.INSTANCE;
        }
    }

    /**
     * 处理后台权限请求结果
     */
    public final void handleResult() {
        // Case 0 and default hold the same logic with a different permission string, so a change
        // to one branch must be mirrored in the other. Every read of fragment.c or fragment.d is
        // null-checked again. When unset, it throws with the name "pb" or "task".
        switch (requestType) {
            case 0:
                // On a grant, the permission ends up only in grantedPermissions, even if an
                // earlier result had placed it in the denied or permanently denied collections.
                // The task is then finished unconditionally.
                if (granted) {
                    PermissionRequestState state = fragment.c;
                    if (state == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    state.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    PermissionRequestState deniedState = fragment.c;
                    if (deniedState == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    deniedState.deniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    PermissionRequestState permanentState = fragment.c;
                    if (permanentState == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    permanentState.permanentlyDeniedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                    ChainTask task = fragment.d;
                    if (task == null) {
                        NullChecks.throwUninitialized("task");
                        throw null;
                    }
                    // All three collection updates happen before finish, so the state already
                    // reflects the grant when the task finishes.
                    task.finish();
                } else {
                    // Evaluated once, before a callback is chosen. true selects the rationale
                    // callback; false selects the denied callback.
                    boolean shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_BACKGROUND_LOCATION");
                    PermissionRequestState state = fragment.c;
                    if (state == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    // Without a matching callback the task finishes right away
                    callbacks:
                    {
                        // The rationale callback is used only when it is set and the rationale
                        // check returned true. Example: the check is false, rationaleCallback is
                        // set and deniedCallback is null. The outer test passes through the
                        // negated check, and the inner test passes through the null
                        // deniedCallback. Control then breaks out, and the task finishes.
                        if (state.rationaleCallback == null || !shouldShowRequestPermissionRationale) {
                            if (state.deniedCallback == null || shouldShowRequestPermissionRationale) {
                                break callbacks;
                            }
                            // The denied callback receives a one-element list holding only this
                            // permission, together with the task's deniedScope. The callback
                            // object must be an ActionDispatcher3, or the cast throws
                            // ClassCastException.
                            ArrayList permissions = CollectionsKt.arrayListOf("android.permission.ACCESS_BACKGROUND_LOCATION");
                            PermissionRequestState callbackState = fragment.c;
                            if (callbackState == null) {
                                NullChecks.throwUninitialized("pb");
                                throw null;
                            }
                            ForwardToSettingsCallback deniedCallback = callbackState.deniedCallback;
                            NullChecks.checkNotNull(deniedCallback);
                            ChainTask task = fragment.d;
                            if (task == null) {
                                NullChecks.throwUninitialized("task");
                                throw null;
                            }
                            ((ActionDispatcher3) deniedCallback).dispatchArrayListToScope(task.deniedScope, permissions);
                        } else {
                            // The rationale path has the same shape but uses the task's
                            // rationaleScope. The Tagged2 value must also be an ActionDispatcher3
                            // for the cast to succeed.
                            ArrayList permissions = CollectionsKt.arrayListOf("android.permission.ACCESS_BACKGROUND_LOCATION");
                            PermissionRequestState callbackState = fragment.c;
                            if (callbackState == null) {
                                NullChecks.throwUninitialized("pb");
                                throw null;
                            }
                            Tagged2 rationaleCallback = callbackState.rationaleCallback;
                            NullChecks.checkNotNull(rationaleCallback);
                            ChainTask task = fragment.d;
                            if (task == null) {
                                NullChecks.throwUninitialized("task");
                                throw null;
                            }
                            ((ActionDispatcher3) rationaleCallback).dispatchListToScope(task.rationaleScope, permissions);
                        }
                        // Read only after a callback has been dispatched, so handledByCallback
                        // reflects any change the callback made. When the flag is true, the method
                        // returns without finishing the task.
                        PermissionRequestState resultState = fragment.c;
                        if (resultState == null) {
                            NullChecks.throwUninitialized("pb");
                            throw null;
                        }
                        if (resultState.handledByCallback) {
                            return;
                        }
                    }
                    // Reached either through the break or after a callback that left
                    // handledByCallback false.
                    ChainTask task = fragment.d;
                    if (task == null) {
                        NullChecks.throwUninitialized("task");
                        throw null;
                    }
                    task.finish();
                }
                return;
            // Any requestType other than 0 lands here and runs the case 0 steps on
            // android.permission.BODY_SENSORS_BACKGROUND.
            default:
                if (granted) {
                    PermissionRequestState state = fragment.c;
                    if (state == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    state.grantedPermissions.add("android.permission.BODY_SENSORS_BACKGROUND");
                    PermissionRequestState deniedState = fragment.c;
                    if (deniedState == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    deniedState.deniedPermissions.remove("android.permission.BODY_SENSORS_BACKGROUND");
                    PermissionRequestState permanentState = fragment.c;
                    if (permanentState == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    permanentState.permanentlyDeniedPermissions.remove("android.permission.BODY_SENSORS_BACKGROUND");
                    ChainTask task = fragment.d;
                    if (task == null) {
                        NullChecks.throwUninitialized("task");
                        throw null;
                    }
                    task.finish();
                } else {
                    boolean shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale("android.permission.BODY_SENSORS_BACKGROUND");
                    PermissionRequestState state = fragment.c;
                    if (state == null) {
                        NullChecks.throwUninitialized("pb");
                        throw null;
                    }
                    // Without a matching callback the task finishes right away
                    callbacks:
                    {
                        if (state.rationaleCallback == null || !shouldShowRequestPermissionRationale) {
                            if (state.deniedCallback == null || shouldShowRequestPermissionRationale) {
                                break callbacks;
                            }
                            ArrayList permissions = CollectionsKt.arrayListOf("android.permission.BODY_SENSORS_BACKGROUND");
                            PermissionRequestState callbackState = fragment.c;
                            if (callbackState == null) {
                                NullChecks.throwUninitialized("pb");
                                throw null;
                            }
                            ForwardToSettingsCallback deniedCallback = callbackState.deniedCallback;
                            NullChecks.checkNotNull(deniedCallback);
                            ChainTask task = fragment.d;
                            if (task == null) {
                                NullChecks.throwUninitialized("task");
                                throw null;
                            }
                            ((ActionDispatcher3) deniedCallback).dispatchArrayListToScope(task.deniedScope, permissions);
                        } else {
                            ArrayList permissions = CollectionsKt.arrayListOf("android.permission.BODY_SENSORS_BACKGROUND");
                            PermissionRequestState callbackState = fragment.c;
                            if (callbackState == null) {
                                NullChecks.throwUninitialized("pb");
                                throw null;
                            }
                            Tagged2 rationaleCallback = callbackState.rationaleCallback;
                            NullChecks.checkNotNull(rationaleCallback);
                            ChainTask task = fragment.d;
                            if (task == null) {
                                NullChecks.throwUninitialized("task");
                                throw null;
                            }
                            ((ActionDispatcher3) rationaleCallback).dispatchListToScope(task.rationaleScope, permissions);
                        }
                        PermissionRequestState resultState = fragment.c;
                        if (resultState == null) {
                            NullChecks.throwUninitialized("pb");
                            throw null;
                        }
                        if (resultState.handledByCallback) {
                            return;
                        }
                    }
                    ChainTask task = fragment.d;
                    if (task == null) {
                        NullChecks.throwUninitialized("task");
                        throw null;
                    }
                    task.finish();
                }
                return;
        }
    }

    /**
     * BackgroundPermissionRequest
     *
     * @param granted     是否被授予
     * @param fragment    权限请求Fragment
     * @param requestType 请求类型
     */
    public BackgroundPermissionRequest(boolean granted, InvisibleFragment fragment, int requestType) {
        // Passes arity 0 to Lambda to match Function0's no-argument invoke. Nothing is validated
        // here, so a null fragment fails only when handleResult dereferences it.
        super(0);
        this.requestType = requestType;
        this.granted = granted;
        this.fragment = fragment;
    }
}
