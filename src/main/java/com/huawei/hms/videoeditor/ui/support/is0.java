/*
 * A zero-argument Kotlin function object: each invoke call builds a new dialog of the kind fixed
 * at construction, so a caller that wants one shared dialog must keep the first result rather than
 * call invoke again.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.VideoListFragment;
import com.solvalin.videoconversion.view.EditHomeDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.OtherConfimDialog;
import com.solvalin.videoconversion.view.SortDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the dialogs of the video work list for its lazy fields: 0 rename, 1 hint, 2 delete
 * confirmation, 3 sort. The fragment is the listener of each.
 */
public final class is0 extends Lambda implements Function0 {
    public final VideoListFragment fragment;
    /**
     * Chooses the dialog in invoke; any value other than 0, 1 or 2 falls through to the sort
     * dialog.
     */
    public final int kind;

    public is0(VideoListFragment fragment, int kind) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        VideoListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // getContext returns null while the fragment is detached, whereas kind 1 uses
                // requireActivity, which throws instead.
                return new EditHomeDialog(fragment.getContext(), fragment);
            case 1:
                return new HintDialog(fragment.requireActivity());
            case 2:
                return new OtherConfimDialog(fragment.getContext(), fragment);
            default:
                return new SortDialog(fragment.getContext(), fragment);
        }
    }
}
