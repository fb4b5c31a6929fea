package com.huawei.hms.videoeditor.ui.support;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityImagCutSizeBinding;
import com.solvalin.videoconversion.ui.activity.MixAudioActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;

import java.util.Locale;

/**
 * Radio groups of several screens; kind fixes the type of target: 1 MixAudioActivity (which track
 * sets the length), 2 AudioCutActivity, 3 ImageCutSizeActivity (crop ratio), any other value
 * ImageZipActivity (compression quality).
 */
public final class gm implements RadioGroup.OnCheckedChangeListener {
    /** ffmpeg -q:v per option of the ImageZip group; a lower number keeps more quality. */
    private static final int[] ZIP_QUALITY = {2, 12, 22, 31};

    public final Object target;
    public final int kind;

    public gm(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = group.indexOfChild(group.findViewById(checkedId));
        switch (kind) {
            case 1: {
                MixAudioActivity activity = (MixAudioActivity) target;
                activity.loopFirstTrack = checkedId == R.id.viewRadioLong;
                activity.updatePlayState();
                return;
            }
            case 2: {
                // The chosen format (its button's text) is the extension the cut is written with.
                RadioButton chosen = group.findViewById(checkedId);
                ((AudioCutActivity) target).setFormat(chosen.getText().toString().toLowerCase(Locale.ROOT));
                return;
            }
            case 3: {
                ImageCutSizeActivity activity = (ImageCutSizeActivity) target;
                ActivityImagCutSizeBinding binding = activity.getBinding();
                // Width and height of the chosen ratio; 0 and 0 is the free crop.
                int width = 0;
                int height = 0;
                if (checkedId == R.id.btn_1_1) {
                    width = 1;
                    height = 1;
                } else if (checkedId == R.id.btn_16_9) {
                    width = 16;
                    height = 9;
                } else if (checkedId == R.id.btn_3_4) {
                    width = 3;
                    height = 4;
                } else if (checkedId == R.id.btn_4_3) {
                    width = 4;
                    height = 3;
                } else if (checkedId == R.id.btn_9_16) {
                    width = 9;
                    height = 16;
                }
                activity.cutWidth = width;
                activity.cutHeight = height;
                binding.cvVideo.initView(width, height);
                binding.cvVideo.invalidate();
                return;
            }
            default: {
                if (index >= 0 && index < ZIP_QUALITY.length) {
                    ((ImageZipActivity) target).compressQuality = ZIP_QUALITY[index];
                }
                return;
            }
        }
    }
}
