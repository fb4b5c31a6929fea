package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import kotlin.jvm.internal.Ref;

/**
 * Runs once the merged (0) or mixed (1) audio of PhoneAudioFileListActivity has been scanned: the
 * loading dialog closes, the result opens in the audio player, the audio lists are told to refresh
 * and the screen closes. item holds the output path.
 */
public final class ScanCallback implements eg0 {
    public final PhoneAudioFileListActivity activity;
    public final Ref.ObjectRef item;
    public final int kind;

    public ScanCallback(PhoneAudioFileListActivity activity, Ref.ObjectRef item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void a() {
        activity.dismissLoadingDialog();
        String path = (String) item.element;
        // The name is the text between the last '/' and the last '.', or empty without either.
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        String name = slash != -1 && dot > slash ? path.substring(slash + 1, dot) : "";
        y3.d(activity, path, name);
        // The audio refresh key starts with a space, as its observers expect.
        LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
        activity.finish();
    }
}
