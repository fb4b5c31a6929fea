/*
 * Completion callback for a finished audio merge. Both kind branches run the same steps: close the
 * loading dialog, cut a name out of outputPath, hand the path and name to y3.d, post a refresh
 * message on the LiveDataBus channel, then finish the activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;

public final class AudioMergeCompletion implements eg0 {
    public final int kind;
    public final AudioMergeActivity activity;

    public AudioMergeCompletion(AudioMergeActivity audioMergeActivity, int i) {
        this.kind = i;
        this.activity = audioMergeActivity;
    }

    @Override
    public final void a() {
        int i = this.kind;
        String str = "";
        AudioMergeActivity audioMergeActivity = this.activity;
        switch (i) {
            case 0: {
                // Fails fast on a null activity before any UI is touched; outputPath is likewise
                // required to be non-null below.
                NullChecks.checkParameterNotNull(audioMergeActivity, "this$0");
                audioMergeActivity.dismissLoadingDialog();
                String path = audioMergeActivity.outputPath;
                NullChecks.checkNotNull(path);
                int slashIndex = StringSearch.lastIndexOf(path, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(path, ".", 6);
                // The name comes from the last slash and last dot indexes; if either is -1, it
                // stays the initial value of str.
                String name = slashIndex != -1 && dotIndex != -1
                        ? StringUtils.substring(slashIndex, 1, path, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)") : str;
                int state = AudioShowActivity.DEFAULT_VALUE;
                y3.d(audioMergeActivity, audioMergeActivity.outputPath, name);
                // The channel key is looked up as written, leading space included.
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                audioMergeActivity.finish();
                return;
            }
            // Every kind other than 0 lands here and behaves exactly as case 0.
            default: {
                NullChecks.checkParameterNotNull(audioMergeActivity, "this$0");
                audioMergeActivity.dismissLoadingDialog();
                String path = audioMergeActivity.outputPath;
                NullChecks.checkNotNull(path);
                int slashIndex = StringSearch.lastIndexOf(path, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(path, ".", 6);
                String name = slashIndex != -1 && dotIndex != -1
                        ? StringUtils.substring(slashIndex, 1, path, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)") : str;
                int state = AudioShowActivity.DEFAULT_VALUE;
                y3.d(audioMergeActivity, audioMergeActivity.outputPath, name);
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                audioMergeActivity.finish();
                return;
            }
        }
    }
}
