package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.Intent;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;

import java.util.ArrayList;

/**
 * Companion holder of a screen (kind names the screen, e.g. 20 for PayVipActivity; marker is
 * unused) and the starters of the audio format screens.
 */
public final class ActivityLauncher {
    public final int kind;

    public ActivityLauncher(int kind, int marker) {
        this.kind = kind;
    }

    /**
     * Opens AudioFormatActivity for one file; type tells the screen where the file came from, e.g.
     * "0" from a file list or "AUDIO_TAG_COVER" from the cover screen.
     */
    public static void launch(Context context, String path, String type) {
        Intent intent = new Intent(context, AudioFormatActivity.class);
        intent.putExtra("INTENT_KER", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void launchAudioFormat(Context context, String path, String type) {
        launch(context, path, type);
    }

    /**
     * Opens AudioBatchFormatActivity for several files; type "-1" tells it the list holds
     * FileInfo items.
     */
    public static void launchBatch(Context context, ArrayList<FileInfo> files) {
        Intent intent = new Intent(context, AudioBatchFormatActivity.class);
        intent.putParcelableArrayListExtra("INTENT_KER", files);
        intent.putExtra("type", "-1");
        context.startActivity(intent);
    }
}
