/*
 * Handles clicks on the multi-select audio list screen, choosing the action by the mode fixed at
 * construction. Mode 0 sends the selected audio files on to format conversion: one file goes
 * through ActivityTag.start, several go to the batch format screen in one bundle, and an empty
 * selection shows a shared toast asking the user to pick files. Any other mode opens the phone
 * audio file list with the same AUDIO_TAG_FORMAT tag and ignores the current selection.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity;

import java.util.ArrayList;

public final class AudioListClickListener2 implements View.OnClickListener {
    public final int mode;
    public final AudioListMultipleActivity activity;

    public AudioListClickListener2(AudioListMultipleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AudioListMultipleActivity activity = this.activity;
        switch (mode) {
            case 0:
                y3 activityLog = AudioListMultipleActivity.multipleConfig;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // An empty selection skips both launch paths and falls through to the toast code
                // below the if/else chain.
                if (activity.getSelectedAudios().size() > 0) {
                    int size = activity.getSelectedAudios().size();
                    if (size <= 1) {
                        int defaultConstant = AudioFormatActivity.DEFAULT_CONSTANT;
                        // With exactly one file, only its path is passed along, with the string
                        // "0" as the second argument.
                        ActivityTag.start(activity, activity.getSelectedAudios().get(0).getPath(), "0");
                        return;
                    } else {
                        int initialState = AudioBatchFormatActivity.INITIAL_STATE;
                        ArrayList<MediaInfo> selectedAudioList = activity.getSelectedAudios();
                        Bundle bundle = new Bundle();
                        // The whole selected list goes in the bundle as a parcelable list under
                        // INTENT_KER, together with the AUDIO_TAG_FORMAT type string.
                        Intent intent = new Intent(activity, AudioBatchFormatActivity.class);
                        bundle.putParcelableArrayList("INTENT_KER", selectedAudioList);
                        bundle.putString("type", "AUDIO_TAG_FORMAT");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        return;
                    }
                } else if (AppHelper.toast == null) {
                    AppHelper.toast = Toast.makeText(activity, "请选择文件！", 1);
                } else {
                    AppHelper.toast.setText("请选择文件！");
                }
                Toast toastToShow = AppHelper.toast;
                NullChecks.checkNotNull(toastToShow);
                // Bottom gravity, raised by 64dp.
                toastToShow.setGravity(80, 0, (int) (64 * activity.getResources().getDisplayMetrics().density + 0.5f));
                Toast toastToShow2 = AppHelper.toast;
                NullChecks.checkNotNull(toastToShow2);
                toastToShow2.show();
                return;
            default:
                y3 activityLog2 = AudioListMultipleActivity.multipleConfig;
                NullChecks.checkNotNullParameter(activity, "this$0");
                PhoneAudioFileListActivity.Companion.start(activity, "AUDIO_TAG_FORMAT");
                return;
        }
    }
}
