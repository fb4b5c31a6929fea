package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Intent;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;

import java.util.ArrayList;

/**
 * The type of the companion objects of the login and the phone audio browser screens, and the
 * openers of the audio format screens picked from the audio lists.
 */
public class ActivityTag {

    /**
     * Opens the one-file audio format screen on path; type "0" is what the audio pickers pass.
     */
    public static void start(Activity activity, String path, String type) {
        Intent intent = new Intent(activity, AudioFormatActivity.class);
        intent.putExtra("INTENT_KER", path);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The same screen, opened from the phone audio browser.
     */
    public static void startFormat(Activity activity, String path, String type) {
        start(activity, path, type);
    }

    /**
     * Opens the batch audio format screen on the files checked in the phone audio browser; type
     * "-1" tells it the list holds FileInfo rows.
     */
    public static void startBatchFormat(Activity activity, ArrayList<FileInfo> files) {
        Intent intent = new Intent(activity, AudioBatchFormatActivity.class);
        intent.putParcelableArrayListExtra("INTENT_KER", files);
        intent.putExtra("type", "-1");
        activity.startActivity(intent);
    }
}
