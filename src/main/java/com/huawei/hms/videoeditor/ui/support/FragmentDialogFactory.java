/*
 * Builds a dialog for a MinFragment each time it is invoked with no arguments. Index 0 gives a
 * HintDialog, and any other index gives a ShareDialog that also receives the fragment.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.MinFragment;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ShareDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the dialog selected by index
public final class FragmentDialogFactory extends Lambda implements Function0 {
    public final int index;
    public final MinFragment fragment;
    public FragmentDialogFactory(
            final MinFragment fragment,
            final int index
    ) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when invoke runs, so this factory must only be invoked while the fragment is
                // attached.
                return new HintDialog(fragment.requireActivity());
            default:
                return new ShareDialog(fragment.requireActivity(), fragment);
        }
    }
}
