/*
 * Plays two roles, depending on which constructor built it. The runnable form acts as a
 * CancellationSignal cancel listener. It keeps a cancel runnable in target, a Transition in extra
 * and a fallback runnable in payload, and on cancel it runs one of the two runnables. The fragment
 * form holds a MaterialEditFragment. When a seek finishes it queues a task on the fragment's
 * activity, reading payload and extra as an id and asset in mode 1, or as edit data and a
 * TransformView in any other mode.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.transition.Transition;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.solvalin.videoconversion.bean.MaterialEditData;
import com.solvalin.videoconversion.ui.activity.huawei.util.TransformView;
import com.solvalin.videoconversion.ui.fragment.MaterialEditFragment;

import java.io.Serializable;

/**
 * Cancel listener for fragment transitions and seek callback for {@link MaterialEditFragment};
 * {@code mode} selects the action run after a seek.
 */
public final class TransitionCallback implements CancellationSignal.OnCancelListener, HuaweiVideoEditor.SeekCallback {

    public final int mode;

    public final Object target;

    public final Object payload;

    public final Object extra;

    public TransitionCallback(MaterialEditFragment materialEditFragment, Serializable serializable, Object obj, int commandType) {
        this.mode = commandType;
        this.target = materialEditFragment;
        this.payload = serializable;
        this.extra = obj;
    }

    public TransitionCallback(Runnable runnable, Transition transition, Runnable runnable2) {
        // onCancel does not read mode, while onSeekFinished casts target to MaterialEditFragment.
        // An instance built here therefore suits only the cancel path.
        this.mode = 0;
        this.target = runnable;
        this.extra = transition;
        this.payload = runnable2;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // As the fragment transition's cancel listener: the cancel runnable runs if there is one,
        // otherwise the completion runnable (Transition.cancel is not open to the app).
        Runnable cancelRunnable = (Runnable) this.target;
        ((Runnable) (cancelRunnable != null ? cancelRunnable : this.payload)).run();
    }

    @Override // com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor.SeekCallback
    public final void onSeekFinished() {
        // The cast comes before the switch, so every mode needs target to be a
        // MaterialEditFragment.
        Fragment fragment = (MaterialEditFragment) this.target;
        switch (this.mode) {
            case 1:
                // Mode 1 expects payload to be a String id and extra to be an HVEAsset.
                String id = (String) this.payload;
                HVEAsset asset = (HVEAsset) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // runOnUiThread runs the task at once if already on the UI thread, and otherwise
                // posts it there.
                fragment.requireActivity().runOnUiThread(new TaskRunnable3(fragment, id, 6, asset));
                break;
            // Every mode other than 1, including 0, lands here, with payload read as
            // MaterialEditData and extra as TransformView.
            default:
                MaterialEditData data = (MaterialEditData) this.payload;
                TransformView transformView = (TransformView) this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(transformView, "$transformView");
                // Unlike requireActivity in the other branch, getActivity returns null when the
                // fragment is not attached.
                Activity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                activity.runOnUiThread(new TaskRunnable2(21, data, transformView));
                break;
        }
    }
}
