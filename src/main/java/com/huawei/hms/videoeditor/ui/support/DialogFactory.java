/*
 * Builds a new dialog for a MediaListFragment each time invoke runs, with kind choosing the type:
 * 0 EditHomeDialog, 1 HintDialog, 2 OtherConfimDialog and any other value SortDialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.MediaListFragment;
import com.solvalin.videoconversion.view.EditHomeDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.OtherConfimDialog;
import com.solvalin.videoconversion.view.SortDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogFactory extends Lambda implements Function0 {
    public final int kind;
    public final MediaListFragment fragment;

    public DialogFactory(MediaListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MediaListFragment mediaListFragment = this.fragment;
        switch (kind) {
            case 0:
                return new EditHomeDialog(mediaListFragment.getContext(), mediaListFragment);
            case 1:
                // Only this branch uses requireActivity, which throws IllegalStateException when
                // the fragment is not attached; the others pass getContext, which is null in that
                // case.
                return new HintDialog(mediaListFragment.requireActivity());
            case 2:
                return new OtherConfimDialog(mediaListFragment.getContext(), mediaListFragment);
            default:
                return new SortDialog(mediaListFragment.getContext(), mediaListFragment);
        }
    }
}
