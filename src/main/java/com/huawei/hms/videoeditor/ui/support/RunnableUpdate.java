package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.view.AudioEditView;

/**
 * Posted 20 ms after the play cursor of an AudioEditView reached the end of the selection (kind
 * 1): redraws the view so the cursor is shown where it was left.
 */
public final class RunnableUpdate implements Runnable {
    public final AudioEditView editView;
    public final int kind;

    public RunnableUpdate(AudioEditView editView, int kind) {
        this.editView = editView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        editView.invalidate();
    }
}
