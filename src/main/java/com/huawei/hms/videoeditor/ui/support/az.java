package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.databinding.DialogPanelVolumeBinding;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;

/**
 * Bus observers; kind fixes the type of target: 3 PhoneAudioFileListActivity02 closes on
 * "LOOK_AUDIO", 6 VolumePanelFragment follows a newly selected asset ("SelectedUUID"), any other
 * value is ImgListMultipleActivity, which reloads its images on "REFRESH_IMG_CONVER".
 */
public final class az implements Observer {
    public final Object target;
    public final int kind;

    public az(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 3:
                ((PhoneAudioFileListActivity02) target).finish();
                return;
            case 6: {
                VolumePanelFragment fragment = (VolumePanelFragment) target;
                fragment.uuid = String.valueOf(value);
                // The bar works in hundredths of the volume, as in onViewCreated.
                fragment.progress = (int) (fragment.getVolume2(false) / 0.01F);
                DialogPanelVolumeBinding binding = fragment.getBinding();
                binding.sbItems.setProgress(fragment.progress);
                binding.sbItemsDetail.setText(String.valueOf(fragment.progress));
                return;
            }
            default: {
                ImgListMultipleActivity activity = (ImgListMultipleActivity) target;
                rr0.g(activity, new ActionDispatcher2(activity, 11));
                return;
            }
        }
    }
}
