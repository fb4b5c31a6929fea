package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;

/**
 * Result of a QQ share started from a tool screen (ShareUtil.shareToQQFriend/shareToQZone,
 * results through mm0.f). For ids
 * 0 (AudioCutActivity), 1 (AudioFormatActivity) and 9 (VideoExtractAudioActivity) a completed
 * share starts that screen's job, as a WeChat share does. For the other ids, as
 * ShareResultHandler does, it counts one more share and resets the use counter of the screen's
 * kind: 2 the audio merge ("Audio_Num"), 4 the image format ("Image_Num"), every other id a video
 * tool ("Video_Num"). Errors, warnings and cancels are only logged.
 */
public final class n3 implements ShareListener {
    public final Object activity;
    public final int kind;

    public n3(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Object response) {
        switch (this.kind) {
            case 0: {
                AudioCutActivity audioCutActivity = (AudioCutActivity) activity;
                audioCutActivity.exportCutAudio(audioCutActivity.getKeepOutside());
                return;
            }
            case 1:
                ((AudioFormatActivity) activity).startConvert();
                return;
            case 9:
                ((VideoExtractAudioActivity) activity).startExtraction();
                return;
            case 2:
                AppConfig.put(0, "Audio_Num");
                break;
            case 4:
                AppConfig.put(0, "Image_Num");
                break;
            default:
                AppConfig.put(0, "Video_Num");
                break;
        }
        Integer shares = AppConfig.get("share_type");
        AppConfig.put(shares == null ? 1 : shares + 1, "share_type");
    }

    @Override
    public void onError(ErrorInfo error) {
        Log.d("===onError", "-----" + error.code + error.message);
    }

    @Override
    public void onWarning() {
        Log.d("===onWarning", "-19");
    }

    @Override
    public void onCancel() {
        Log.d("===onCancel", "onCancel");
    }
}
