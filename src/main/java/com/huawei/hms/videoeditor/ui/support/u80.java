package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;

import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;

import java.io.File;
import kotlin.jvm.internal.Ref;

/**
 * Progress and end of the merge (0) or mix (1) of the saved audio files. The holder carries the
 * output path. At the end the new file is scanned, opened in the audio player, the audio lists are
 * told to reload and this screen closes.
 */
public final class u80 implements CommandCallback, ProgressListener {
    public final PhoneAudioFileListActivity02 activity;
    public final Ref.ObjectRef outPath;
    public final int kind;

    public u80(PhoneAudioFileListActivity02 activity, Ref.ObjectRef outPath, int kind) {
        this.activity = activity;
        this.outPath = outPath;
        this.kind = kind;
    }

    @Override
    public void onProgress(int progress) {
        this.activity.showLoadingDialog("音频正在处理中..." + progress + '%');
    }

    @Override
    public void onFinish() {
        PhoneAudioFileListActivity02 activity = this.activity;
        String path = (String) this.outPath.element;
        activity.dismissLoadingDialog();
        new MediaScanner(activity, path);
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        Intent intent = new Intent(activity, AudioShowActivity.class);
        intent.putExtra("INTENT_KER", path);
        intent.putExtra("INTENT_AUDIO_DISPLAYNAME", dot == -1 ? name : name.substring(0, dot));
        activity.startActivity(intent);
        LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
        activity.finish();
    }

    @Override
    public void onError(String message) {
        this.activity.dismissLoadingDialog();
        this.activity.showHintDialog(message);
    }

    @Override
    public void onCancel() {
        this.activity.dismissLoadingDialog();
    }
}
