/*
 * Handles the clicks of the audio conversion screen, with one listener per control; the stored
 * index picks the action. Index 0 checks the target format and then starts or defers conversion,
 * and index 1 opens the rename dialog with the current file's base name. Indexes 2 to 4 and every
 * other value refill the activity's shared formatList and hand it to the format, sampling-rate,
 * bit-rate or sound-track dialog. The activity must have audioUrl set before index 0 or 1 is
 * clicked, because both check it for null and throw.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.view.BitDialog;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.SamplingRateDialog;
import com.solvalin.videoconversion.view.SoundTrackDialog;

import java.util.ArrayList;

public final class AudioFormatClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 convert, 1 rename, 2 format, 3 sampling rate, 4 bit rate, and any
     * other value the sound-track options.
     */
    public final int index;
    public final AudioFormatActivity activity;

    public AudioFormatClickListener(AudioFormatActivity audioFormatActivity, int index) {
        this.index = index;
        this.activity = audioFormatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        AudioFormatActivity audioFormatActivity = this.activity;
        switch (index) {
            case 0: {
                String sourcePath = audioFormatActivity.audioUrl;
                Intrinsics.checkNotNull(sourcePath);
                // Converting into the format the file already has is refused
                if (Intrinsics.areEqual(FileTool.getFileExtension(sourcePath), audioFormatActivity.targetFormat)) {
                    // The toast is shared through AppHelper.toast, so repeated clicks replace its
                    // text instead of stacking new toasts.
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(audioFormatActivity,
                                "\u8bf7\u9009\u62e9\u4e0d\u540c\u683c\u5f0f\u8fdb\u884c\u8f6c\u6362\uff01", 1);
                    } else {
                        toast.setText("\u8bf7\u9009\u62e9\u4e0d\u540c\u683c\u5f0f\u8fdb\u884c\u8f6c\u6362\uff01");
                    }
                    Toast positionedToast = AppHelper.toast;
                    Intrinsics.checkNotNull(positionedToast);
                    // The vertical offset is 64 density-independent units turned into pixels and
                    // rounded by adding 0.5 before truncation; at density 2.0 it is 64 × 2.0 + 0.5
                    // = 128.5, which becomes 128 px.
                    positionedToast.setGravity(80, 0,
                            (int) (64.0F * audioFormatActivity.getResources().getDisplayMetrics().density + 0.5F));
                    Toast shownToast = AppHelper.toast;
                    Intrinsics.checkNotNull(shownToast);
                    shownToast.show();
                } else if (FeatureFlags.isEnabled("AUDIO_TAG_FORMAT")) {
                    new CommentDialog(audioFormatActivity, "WATCH_TV_AUDIO_FORMAT",
                            new ActivityTaskListener(audioFormatActivity, 2)).show();
                } else {
                    // Reached only when the extensions differ and the flag is off.
                    audioFormatActivity.startConvert();
                }
                return;
            }
            case 1: {
                ReNameDialog renameDialog = (ReNameDialog) audioFormatActivity.reNameDialog.getValue();
                String sourcePath = audioFormatActivity.audioUrl;
                Intrinsics.checkNotNull(sourcePath);
                // File name without directory and extension
                int slashIndex = StringSearch.lastIndexOf(sourcePath, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(sourcePath, ".", 6);
                // A path with no slash, or whose last dot comes before its last slash (as in
                // "/a.b/track"), gives an empty name.
                String baseName = slashIndex != -1 && dotIndex > slashIndex
                        ? StringUtils.substring(slashIndex, 1, sourcePath, dotIndex,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)")
                        : "";
                renameDialog.open(audioFormatActivity.noValue, baseName);
                return;
            }
            case 2: {
                ArrayList optionList = audioFormatActivity.formatList;
                // formatList is one list shared by every picker, so it is cleared first so that
                // options left from an earlier picker are not shown with these.
                optionList.clear();
                optionList.add(new FormatBean("mp3"));
                optionList.add(new FormatBean("aac"));
                optionList.add(new FormatBean("m4a"));
                optionList.add(new FormatBean("wav"));
                optionList.add(new FormatBean("flac"));
                optionList.add(new FormatBean("awb"));
                optionList.add(new FormatBean("amr"));
                ((FormatDialog) audioFormatActivity.formatDialog.getValue()).updateFormatList(optionList);
                return;
            }
            case 3: {
                ArrayList optionList = audioFormatActivity.formatList;
                optionList.clear();
                // Values are handed to the dialog as text, not as numbers.
                optionList.add(new FormatBean("8000"));
                optionList.add(new FormatBean("11025"));
                optionList.add(new FormatBean("12000"));
                optionList.add(new FormatBean("16000"));
                optionList.add(new FormatBean("22050"));
                optionList.add(new FormatBean("32000"));
                optionList.add(new FormatBean("44100"));
                optionList.add(new FormatBean("48000"));
                ((SamplingRateDialog) audioFormatActivity.samplingRateDialog.getValue()).showOptions(optionList);
                return;
            }
            case 4: {
                ArrayList optionList = audioFormatActivity.formatList;
                optionList.clear();
                // Same shared list as the other pickers, refilled with the bit-rate choices.
                optionList.add(new FormatBean("32"));
                optionList.add(new FormatBean("64"));
                optionList.add(new FormatBean("128"));
                optionList.add(new FormatBean("224"));
                optionList.add(new FormatBean("264"));
                ((BitDialog) audioFormatActivity.bitRateDialog.getValue()).updateFormatList(optionList);
                return;
            }
            default: {
                // Catches every index other than 0 to 4, including negative ones.
                ArrayList optionList = audioFormatActivity.formatList;
                optionList.clear();
                optionList.add(new FormatBean("\u5de6\u58f0\u9053"));
                optionList.add(new FormatBean("\u53f3\u58f0\u9053"));
                optionList.add(new FormatBean("\u7acb\u4f53\u58f0\u9053"));
                ((SoundTrackDialog) audioFormatActivity.soundTrackDialog.getValue()).showOptions(optionList);
                return;
            }
        }
    }
}
