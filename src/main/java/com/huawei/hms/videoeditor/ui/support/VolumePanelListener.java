package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;

/**
 * Keeps a reference to the fragment it was created for.
 */
public final class VolumePanelListener implements EmptyContractA, VolumeSeekListener {
    public final VolumePanelFragment fragment;

    public VolumePanelListener(VolumePanelFragment fragment) {
        this.fragment = fragment;
    }
}
