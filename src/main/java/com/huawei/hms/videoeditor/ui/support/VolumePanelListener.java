package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;
import com.solvalin.videoconversion.ui.activity.huawei.seekbar.MySeekBar;

/**
 * Listens to the fragment's volume bar: a drag shows the value, the finger lift applies it as
 * the asset's volume (value / 100).
 */
public final class VolumePanelListener implements MySeekBar.OnProgressChangedListener, MySeekBar.CSeekBarListener {
    public final VolumePanelFragment fragment;

    public VolumePanelListener(VolumePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(int progress) {
        fragment.progress = progress;
        fragment.getBinding().sbItemsDetail.setText(String.valueOf(progress));
    }

    @Override
    public void onTouchUp(int progress) {
        fragment.setVolume(progress / 100f);
    }
}
