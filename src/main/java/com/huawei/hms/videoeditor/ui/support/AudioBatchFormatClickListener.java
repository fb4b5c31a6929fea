/*
 * Handles the clicks of the batch audio conversion screen, with action choosing the control.
 * Action 0 opens the rename dialog, and 1 to 4 load format, sample-rate, bit-rate or channel
 * choices into the activity's shared option list and pass it to the matching dialog. Any other
 * value starts the conversion. That path gates on the stored login status and checks every
 * selected path against the target format. It then either calls the activity's batch conversion
 * or, for files from the phone browser, shows a progress dialog and passes the activity's
 * lifecycle scope and a block calling AudioBatchFormatLauncher to nv0.t.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.view.BitDialog;
import com.solvalin.videoconversion.view.CommentVipDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.SamplingRateDialog;
import com.solvalin.videoconversion.view.SoundTrackDialog;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AudioBatchFormatClickListener implements View.OnClickListener {
    public final int action;
    public final AudioBatchFormatActivity activity;

    public AudioBatchFormatClickListener(AudioBatchFormatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AudioBatchFormatActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int flag = AudioBatchFormatActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ReNameDialog reNameDialog = (ReNameDialog) activity.getReNameDialog();
                String str = activity.filePath;
                NullChecks.checkNotNull(str);
                // Takes the name between the last slash and the last dot, e.g.
                // "/sdcard/Music/song.mp3" gives "song". A path with no slash or no dot, or one
                // whose last dot comes before its last slash such as "/a.b/song", gives an empty
                // name.
                int slashIndex = StringSearch.lastIndexOf(str, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(str, ".", 6);
                String substring = (slashIndex == -1 || dotIndex == -1 || dotIndex < slashIndex) ? "" : StringUtils.substring(slashIndex, 1, str, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                reNameDialog.showRename(activity.unsetValue, substring);
                return;
            }
            case 1: {
                int flag = AudioBatchFormatActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> formats = activity.optionList;
                // All four option cases reuse one list held by the activity, so it is cleared
                // first; without this a second tap would append the new choices after the old
                // ones.
                formats.clear();
                formats.add(new FormatBean("mp3"));
                formats.add(new FormatBean("aac"));
                formats.add(new FormatBean("m4a"));
                formats.add(new FormatBean("wav"));
                formats.add(new FormatBean("flac"));
                formats.add(new FormatBean("amr"));
                formats.add(new FormatBean("awb"));
                ((FormatDialog) activity.getFormatDialog()).updateFormatList(formats);
                return;
            }
            case 2: {
                int flag = AudioBatchFormatActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> rates = activity.optionList;
                rates.clear();
                rates.add(new FormatBean("8000"));
                rates.add(new FormatBean("11025"));
                rates.add(new FormatBean("12000"));
                rates.add(new FormatBean("16000"));
                rates.add(new FormatBean("22050"));
                rates.add(new FormatBean("32000"));
                rates.add(new FormatBean("44100"));
                rates.add(new FormatBean("48000"));
                ((SamplingRateDialog) activity.getSamplingRateDialog()).setRates(rates);
                return;
            }
            case 3: {
                int flag = AudioBatchFormatActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> bitRates = activity.optionList;
                bitRates.clear();
                bitRates.add(new FormatBean("32"));
                bitRates.add(new FormatBean("64"));
                bitRates.add(new FormatBean("128"));
                bitRates.add(new FormatBean("224"));
                bitRates.add(new FormatBean("264"));
                ((BitDialog) activity.getBitRateDialog()).updateFormatList(bitRates);
                return;
            }
            case 4: {
                int flag = AudioBatchFormatActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ArrayList<FormatBean> tracks = activity.optionList;
                tracks.clear();
                tracks.add(new FormatBean("左声道"));
                tracks.add(new FormatBean("右声道"));
                tracks.add(new FormatBean("立体声道"));
                ((SoundTrackDialog) activity.getSoundTrackDialog()).setTracks(tracks);
                return;
            }
            default: {
                int flag = AudioBatchFormatActivity.INITIAL_STATE;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Only a stored login status containing "UserIsVip" proceeds. A missing value
                // defaults to "UserNotLogin", which fails the check and shows the membership
                // dialog instead.
                if (!StringSearch.contains(AppConfig.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    new CommentVipDialog(activity).show();
                    return;
                }
                // The audio list's picks come as MediaInfo, the phone browser's files (type "-1")
                // as FileInfo: the loop reads the paths of either.
                ArrayList<String> paths = new ArrayList<>();
                if (activity.mediaInfoList != null) {
                    for (MediaInfo media : activity.mediaInfoList) paths.add(media.getPath());
                } else {
                    // When mediaInfoList is null, fileInfoList must be set, or this loop throws.
                    for (FileInfo file : activity.fileInfoList) paths.add(file.getFilePath());
                }
                // The loop ends in one of two ways: a rejected path shows a toast and returns
                // before anything is converted, or the iterator runs out and conversion starts. So
                // a single non-mp3 file blocks the whole batch when the target is awb, while other
                // targets accept any extension.
                Iterator<String> iterator = paths.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // Sources other than "-1" use the activity's own batch conversion. For
                        // "-1" the file list must be non-null, and its size sets the counter in
                        // the loading text, e.g. 5 files show "(1/5)".
                        if (!NullChecks.areEqual(activity.sourceType, "-1")) {
                            activity.startBatchConvert();
                            return;
                        }
                        activity.convertStatus = 1;
                        ArrayList fileList = activity.fileInfoList;
                        NullChecks.checkNotNull(fileList);
                        activity.showLoadingDialog("正在操作中...(1/" + fileList.size() + ")");
                        // The block ignores its scope argument and hands the activity and the
                        // continuation to AudioBatchFormatLauncher.
                        nv0.t(LifecycleOwnerKt.getLifecycleScope(activity), null, (Function2) (scope, continuation) -> AudioBatchFormatLauncherKt.AudioBatchFormatLauncher(activity, (Continuation) continuation), 3);
                        return;
                    } else if (!NullChecks.areEqual(FileTool.getFileExtension(iterator.next()), "mp3") && NullChecks.areEqual(activity.targetFormat, "awb")) {
                        Toast toast = AppHelper.toast;
                        // The single `AppHelper.toast` is reused, so repeated taps replace its
                        // text rather than stacking new toasts.
                        if (toast == null) {
                            // Duration 1 is Toast.LENGTH_LONG.
                            AppHelper.toast = Toast.makeText(activity, "目前仅支持mp3转awb格式！", 1);
                        } else {
                            toast.setText("目前仅支持mp3转awb格式！");
                        }
                        Toast positionedToast = AppHelper.toast;
                        NullChecks.checkNotNull(positionedToast);
                        // bottom gravity, 64dp above the edge
                        positionedToast.setGravity(80, 0, (int) (64.0F * activity.getResources().getDisplayMetrics().density + 0.5F));
                        Toast toastToShow = AppHelper.toast;
                        NullChecks.checkNotNull(toastToShow);
                        toastToShow.show();
                        return;
                    }
                }
            }
        }
    }
}
