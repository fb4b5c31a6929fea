/*
 * Wraps one of two CoverTrackView updates in a Runnable, so it can be handed to anything that runs
 * Runnables, with the update chosen by the action code fixed at construction. Codes 0 and 3 pass
 * the view to the static updateLayout; codes 1 and 2, and any other code, call refresh on the
 * view. The view is held by this object until run is called.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.util.CoverTrackView;

public final class CoverTrackRunnable implements Runnable {
    public final int action;
    public final CoverTrackView view;

    public CoverTrackRunnable(CoverTrackView coverTrackView, int action) {
        this.action = action;
        this.view = coverTrackView;
    }

    @Override
    public final void run() {
        int action = this.action;
        CoverTrackView coverTrackView = this.view;
        switch (action) {
            case 0:
                CoverTrackView.updateLayout(coverTrackView);
                return;
            case 1: {
                int state = CoverTrackView.INITIAL_STATE;
                coverTrackView.refresh();
                return;
            }
            case 2: {
                int state = CoverTrackView.INITIAL_STATE;
                coverTrackView.refresh();
                return;
            }
            case 3:
                CoverTrackView.updateLayout(coverTrackView);
                return;
            default: {
                int state = CoverTrackView.INITIAL_STATE;
                coverTrackView.refresh();
                return;
            }
        }
    }
}
