/*
 * Adapts one activity to several callback interfaces, choosing what to do from the integer kind
 * fixed at construction. Each method switches on kind, casts activity to a concrete screen class
 * and calls into it: opening a watch-TV dialog, counting a feature use, showing a share dialog,
 * re-sorting a file list, or reacting to a command's progress, finish, error or cancel. The kind
 * numbering is not shared between methods: kind 2 means AudioFormatActivity in openWatchTv but
 * AudioCoverActivity in onCancel, onError, onFinish and onProgress. An instance therefore only
 * works through the methods whose cast matches its activity; the others throw ClassCastException.
 * Any value past the listed cases falls to each switch's default, which has its own cast.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.ui.activity.MixAudioActivity;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;

public final class ActivityTaskListener implements TaskMenuListener, CommandCallback, ProgressListener, SortModeListener {
    /**
     * Selects the branch in every switch. It is final, so one instance keeps the same behaviour
     * for its whole life.
     */
    public final int kind;
    /**
     * The screen every call acts on. Each method casts it to the class its kind expects, so it
     * must be that class or a subclass.
     */
    public final BaseActivityKt activity;

    /**
     * Nothing checks that kind fits the activity's class. A mismatch only shows at the first cast
     * inside a called method.
     */
    public ActivityTaskListener(BaseActivityKt baseActivityKt, int i) {
        this.kind = i;
        this.activity = baseActivityKt;
    }

    /**
     * Shows the watch-TV dialog for the screen, passing the same activity in all three argument
     * slots plus a tag per feature. Kinds 3 and 7 pass the same tag, WATCH_TV_VIDEO_ADDAUDIO, for
     * two different activities. Any kind outside 0 to 13 goes to default and needs a
     * VideoZipActivity.
     */
    @Override
    public void openWatchTv() {
        int i = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (i) {
            case 0:
                MixAudioActivity this_showShareDialog = (MixAudioActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(this_showShareDialog, this_showShareDialog, this_showShareDialog, "WATCH_TV_AUDIO_MIX");
                return;
            case 1:
                AudioCutActivity this_showShareDialog2 = (AudioCutActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(this_showShareDialog2, this_showShareDialog2, this_showShareDialog2, "WATCH_TV_AUDIO_CUT");
                return;
            case 2:
                AudioFormatActivity this_showShareDialog3 = (AudioFormatActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(this_showShareDialog3, this_showShareDialog3, this_showShareDialog3, "WATCH_TV_AUDIO_FORMAT");
                return;
            case 3:
                VideoAddAudioHwActivity it = (VideoAddAudioHwActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it, it, it, "WATCH_TV_VIDEO_ADDAUDIO");
                return;
            case 4:
                ImageZipActivity it2 = (ImageZipActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it2, it2, it2, "WATCH_TV_IMAGE_ZIP");
                return;
            case 5:
                ImgFormatActivity this_showShareDialog4 = (ImgFormatActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(this_showShareDialog4, this_showShareDialog4, this_showShareDialog4, "WATCH_TV_IMAGE_FORMAT");
                return;
            case 6:
                ImgListMultipleActivity it3 = (ImgListMultipleActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it3, it3, it3, "WATCH_TV_IMAGE_PDF");
                return;
            case 7:
                VideoAddAudioActivity it4 = (VideoAddAudioActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it4, it4, it4, "WATCH_TV_VIDEO_ADDAUDIO");
                return;
            case 8:
                VideoAddTextActivity it5 = (VideoAddTextActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it5, it5, it5, "WATCH_TV_VIDEO_ADDTEXT");
                return;
            case 9:
                VideoClearAudioActivity it6 = (VideoClearAudioActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it6, it6, it6, "WATCH_TV_VIDEO_CLEARAUDIO");
                return;
            case 10:
                VideoClearLogoActivity it7 = (VideoClearLogoActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it7, it7, it7, "WATCH_TV_VIDEO_CLEARLOGO");
                return;
            case 11:
                VideoExtractAudioActivity it8 = (VideoExtractAudioActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it8, it8, it8, "WATCH_TV_VIDEO_EXTRACTAUDIO");
                return;
            case 12:
                VideoFormatActivity this_showShareDialog5 = (VideoFormatActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(this_showShareDialog5, this_showShareDialog5, this_showShareDialog5, "WATCH_TV_VIDEO_FORMAT");
                return;
            case 13:
                VideoStepActivity it9 = (VideoStepActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it9, it9, it9, "WATCH_TV_VIDEO_STEP");
                return;
            default:
                VideoZipActivity it10 = (VideoZipActivity) baseActivityKt;
                WatchTvHelper.showWatchTvDialog(it10, it10, it10, "WATCH_TV_VIDEO_ZIP");
                return;
        }
    }

    /**
     * Every kind makes the same adjustCounter call with 2, MAX_TIMES and 1; only the tag differs.
     * Kinds 3 and 7 both pass VIDEO_TAG_ADDAUDIO, so the two add-audio screens feed one counter.
     * activity is not read here, so no cast can fail and any kind works.
     */
    @Override
    public void recordUsage() {
        switch (this.kind) {
            case 0:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "AUDIO_TAG_MIXAUDIO");
                return;
            case 1:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_AUDIO_CUT");
                return;
            case 2:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "AUDIO_TAG_FORMAT");
                return;
            case 3:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_ADDAUDIO");
                return;
            case 4:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "IMAGE_TAG_ZIP");
                return;
            case 5:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "IMAGE_TAG_FORMAT");
                return;
            case 6:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "FILE_TAG_IMAGE_PDF");
                return;
            case 7:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_ADDAUDIO");
                return;
            case 8:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_ADDTEXT");
                return;
            case 9:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_CLEARAUDIO");
                return;
            case 10:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_CLEARLOGO");
                return;
            case 11:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_EXTRACTAUDIO");
                return;
            case 12:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_FORMAT");
                return;
            case 13:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_STEP");
                return;
            default:
                ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, "VIDEO_TAG_ZIP");
                return;
        }
    }

    /**
     * Kinds 0, 4 and 6 return without showing anything. Every other kind reads a holder field of
     * its activity with getValue(), casts the result to ShareDialog and shows it. The field name
     * differs per activity (shareDialog, permissionHelper, pickerDialog, stepHelper and so on). A
     * change to one activity's field must be matched in its case here, or the cast fails at run
     * time.
     */
    @Override
    public void showShareDialog() {
        int i = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (i) {
            case 0:
                return;
            case 1:
                ((ShareDialog) ((AudioCutActivity) baseActivityKt).shareDialog.getValue()).show();
                return;
            case 2:
                ((ShareDialog) ((AudioFormatActivity) baseActivityKt).shareDialog.getValue()).show();
                return;
            case 3:
                ((ShareDialog) ((VideoAddAudioHwActivity) baseActivityKt).permissionHelper.getValue()).show();
                return;
            case 4:
            case 6:
                return;
            case 5:
                ((ShareDialog) ((ImgFormatActivity) baseActivityKt).pickerDialog.getValue()).show();
                return;
            case 7:
                ((ShareDialog) ((VideoAddAudioActivity) baseActivityKt).progressUpdater.getValue()).show();
                return;
            case 8:
                ((ShareDialog) ((VideoAddTextActivity) baseActivityKt).stepHelper.getValue()).show();
                return;
            case 9:
                ((ShareDialog) ((VideoClearAudioActivity) baseActivityKt).stepHelper.getValue()).show();
                return;
            case 10:
                ((ShareDialog) ((VideoClearLogoActivity) baseActivityKt).exportTask.getValue()).show();
                return;
            case 11:
                ((ShareDialog) ((VideoExtractAudioActivity) baseActivityKt).secondaryLazy.getValue()).show();
                return;
            case 12:
                ((ShareDialog) ((VideoFormatActivity) baseActivityKt).formatDialog.getValue()).show();
                return;
            case 13:
                ((ShareDialog) ((VideoStepActivity) baseActivityKt).processHelper.getValue()).show();
                return;
            default:
                ((ShareDialog) ((VideoZipActivity) baseActivityKt).permissionRequest.getValue()).show();
                return;
        }
    }

    /**
     * Kind 0 sorts mData, kind 1 mMultipleItems, and every other kind sorts fileItems of a
     * PhoneVideoFileListActivity. The new mode is stored first, whatever its value.
     */
    public void setSortMode(int i) {
        int i2 = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (i2) {
            case 0:
                PhoneAudioFileListActivity this_apply = (PhoneAudioFileListActivity) baseActivityKt;
                this_apply.sortType = i;
                // Only modes 1, 2 and 3 sort: 1 with FileNameComparator2, 2 with
                // FileDateComparator and 3 with FileSortComparator. Any other mode, such as 0, is
                // stored but leaves the list and adapter untouched.
                if (i == 1) {
                    Collections.sort(this_apply.mData, new FileNameComparator2());
                    RecyclerView.Adapter adapter = this_apply.fileAdapter;
                    // Collections.sort reorders the list in place, so the adapter must be told to
                    // rebind every row; without the call the RecyclerView keeps showing the old
                    // order.
                    adapter.notifyDataSetChanged();
                }
                // sortType was just set to i, so at most one of the three branches runs. For
                // example, mode 2 skips the first test and sorts once by date.
                if (this_apply.sortType == 2) {
                    Collections.sort(this_apply.mData, new FileDateComparator());
                    RecyclerView.Adapter adapter2 = this_apply.fileAdapter;
                    adapter2.notifyDataSetChanged();
                }
                if (this_apply.sortType == 3) {
                    Collections.sort(this_apply.mData, new FileSortComparator());
                    RecyclerView.Adapter adapter3 = this_apply.fileAdapter;
                    adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                // Same steps as kind 0, applied to mMultipleItems and mAdapter instead of mData
                // and fileAdapter.
                PhoneAudioFileListActivity02 this_apply2 = (PhoneAudioFileListActivity02) baseActivityKt;
                this_apply2.sortType = i;
                if (i == 1) {
                    Collections.sort(this_apply2.mMultipleItems, new FileNameComparator2());
                    RecyclerView.Adapter adapter4 = this_apply2.mAdapter;
                    adapter4.notifyDataSetChanged();
                }
                if (this_apply2.sortType == 2) {
                    Collections.sort(this_apply2.mMultipleItems, new FileDateComparator());
                    RecyclerView.Adapter adapter5 = this_apply2.mAdapter;
                    adapter5.notifyDataSetChanged();
                }
                if (this_apply2.sortType == 3) {
                    Collections.sort(this_apply2.mMultipleItems, new FileSortComparator());
                    RecyclerView.Adapter adapter6 = this_apply2.mAdapter;
                    adapter6.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Same steps again for fileItems and fileAdapter. Every kind except 0 and 1 lands
                // here and needs a PhoneVideoFileListActivity.
                PhoneVideoFileListActivity it = (PhoneVideoFileListActivity) baseActivityKt;
                it.sortType = i;
                if (i == 1) {
                    Collections.sort(it.fileItems, new FileNameComparator2());
                    RecyclerView.Adapter adapter7 = it.fileAdapter;
                    adapter7.notifyDataSetChanged();
                }
                if (it.sortType == 2) {
                    Collections.sort(it.fileItems, new FileDateComparator());
                    RecyclerView.Adapter adapter8 = it.fileAdapter;
                    adapter8.notifyDataSetChanged();
                }
                if (it.sortType == 3) {
                    Collections.sort(it.fileItems, new FileSortComparator());
                    RecyclerView.Adapter adapter9 = it.fileAdapter;
                    adapter9.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    /**
     * Only kinds 0, 2, 3 and 5 react, by closing the loading dialog; kinds 1, 4 and any other
     * value ignore a cancel. Kind 5 also writes an info log under the activity's logTag.
     */
    @Override
    public void onCancel() {
        int i = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (i) {
            case 0:
                ((MixAudioActivity) baseActivityKt).dismissLoadingDialog();
                return;
            case 1:
            case 4:
            default:
                return;
            case 2:
                ((AudioCoverActivity) baseActivityKt).dismissLoadingDialog();
                return;
            case 3:
                ((AudioFormatActivity) baseActivityKt).dismissLoadingDialog();
                return;
            case 5:
                ImgFormatActivity it = (ImgFormatActivity) baseActivityKt;
                it.dismissLoadingDialog();
                String logTag = it.logTag;
                Log.i(logTag, "runFFmpeg()...onCancel()");
                return;
        }
    }

    /**
     * The loading dialog is closed first in every case. Kinds 0, 1, 2 and 4 show the errorMessage
     * they receive. Kinds 3, 5 and the default ignore it and show a fixed failure text; the
     * default shows it through the resolutionDialog holder rather than hintDialog.
     */
    @Override
    public void onError(String errorMessage) {
        int i = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (i) {
            case 0:
                MixAudioActivity this_apply = (MixAudioActivity) baseActivityKt;
                this_apply.dismissLoadingDialog();
                this_apply.showHintDialog(errorMessage);
                return;
            case 1:
                AudioBatchFormatActivity audioBatchFormatActivity = (AudioBatchFormatActivity) baseActivityKt;
                audioBatchFormatActivity.dismissLoadingDialog();
                audioBatchFormatActivity.showHintDialog(errorMessage);
                return;
            case 2:
                AudioCoverActivity this_apply2 = (AudioCoverActivity) baseActivityKt;
                this_apply2.dismissLoadingDialog();
                this_apply2.showHintDialog(errorMessage);
                return;
            case 3:
                AudioFormatActivity context = (AudioFormatActivity) baseActivityKt;
                context.dismissLoadingDialog();
                ((HintDialog) context.hintDialog.getValue()).show("操作失败,请稍后重试！");
                return;
            case 4:
                ImgBachFormatActivity this_apply3 = (ImgBachFormatActivity) baseActivityKt;
                this_apply3.dismissLoadingDialog();
                this_apply3.showHintDialog(errorMessage);
                return;
            case 5:
                ImgFormatActivity context2 = (ImgFormatActivity) baseActivityKt;
                context2.dismissLoadingDialog();
                ((HintDialog) context2.hintDialog.getValue()).show("操作失败,请稍后重试！");
                return;
            default:
                VideoFormatActivity context3 = (VideoFormatActivity) baseActivityKt;
                context3.dismissLoadingDialog();
                ((HintDialog) context3.resolutionDialog.getValue()).show("操作失败,请稍后重试！");
                return;
        }
    }

    /**
     * Kinds 1 and 4 only advance a finished counter and rewrite the loading text, which stays open
     * for the next item. Kinds 0 and 2, kind 3 outside the cover case, kind 5 and the default each
     * end by constructing a MediaScanner over a path of the activity with a completion object.
     */
    @Override
    public void onFinish() {
        int i = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (i) {
            case 0:
                MixAudioActivity mixAudioActivity = (MixAudioActivity) baseActivityKt;
                // The dr object gets the same activity and 6. Kind 2 uses 7 in the same spot.
                new MediaScanner(mixAudioActivity, mixAudioActivity.outputPath, new dr((MixAudioActivity) baseActivityKt, 6));
                return;
            case 1:
                AudioBatchFormatActivity audioBatchFormatActivity = (AudioBatchFormatActivity) baseActivityKt;
                // Counts one more finished item before building the text. Example: convertStatus 2
                // with a list of 5 becomes 3, and the loading text ends in (3/5).
                int i2 = audioBatchFormatActivity.convertStatus + 1;
                audioBatchFormatActivity.convertStatus = i2;
                // From the phone browser (type "-1") only fileInfoList is filled.
                ArrayList arrayList = audioBatchFormatActivity.mediaInfoList != null ? audioBatchFormatActivity.mediaInfoList : audioBatchFormatActivity.fileInfoList;
                audioBatchFormatActivity.showLoadingDialog("正在操作中...(" + i2 + '/' + arrayList.size() + ')');
                return;
            case 2:
                AudioCoverActivity audioCoverActivity = (AudioCoverActivity) baseActivityKt;
                // The path given to MediaScanner here is the activity's comment field, not an
                // output path field.
                new MediaScanner(audioCoverActivity, audioCoverActivity.comment, new dr((AudioCoverActivity) baseActivityKt, 7));
                return;
            case 3:
                AudioFormatActivity context = (AudioFormatActivity) baseActivityKt;
                // The success event and the refresh post both happen before the cover test, so
                // both outcomes send them. Subscribers must use the exact channel string, leading
                // space included, or they never get the value.
                MobclickAgent.onEvent(context, "DO_FORMAT_AUDIO_SUCCESS", "DO_FORMAT_AUDIO_SUCCESS");
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                context.dismissLoadingDialog();
                String str = context.outputPath;
                // The name is the part of outputPath after the last slash. If there is no slash,
                // the whole path is kept.
                String substring = str.substring(str.lastIndexOf("/") + 1, context.outputPath.length());
                // For the cover flow, AudioCoverActivity is started with outputPath and this
                // screen finishes, so no MediaScanner is created. The loading dialog was already
                // dismissed above, so nothing is left on screen.
                if ("AUDIO_TAG_COVER".equals(context.fileType)) {
                    AudioCoverActivity.Companion.start(context, context.outputPath);
                    context.finish();
                    return;
                }
                new MediaScanner(context, context.outputPath, new ez(2, context, substring));
                return;
            case 4:
                ImgBachFormatActivity imgBachFormatActivity = (ImgBachFormatActivity) baseActivityKt;
                // Same counting as kind 1, but the total always comes from mediaList. Example:
                // finishedCount 0 with 4 items becomes 1 and shows (1/4).
                int i4 = imgBachFormatActivity.finishedCount + 1;
                imgBachFormatActivity.finishedCount = i4;
                ArrayList arrayList2 = imgBachFormatActivity.mediaList;
                imgBachFormatActivity.showLoadingDialog("正在操作中...(" + i4 + '/' + arrayList2.size() + ')');
                return;
            case 5:
                // Kind 5 posts its refresh first, then dismisses the loading dialog and starts a
                // MediaScanner over targetPath with an ImgFinishTask.
                LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                ImgFormatActivity imgFormatActivity = (ImgFormatActivity) baseActivityKt;
                imgFormatActivity.dismissLoadingDialog();
                String str2 = imgFormatActivity.targetPath;
                String substring2 = str2.substring(StringSearch.indexOf(str2, "/", 6) + 1, imgFormatActivity.targetPath.length());
                new MediaScanner(imgFormatActivity, imgFormatActivity.targetPath, new ImgFinishTask(imgFormatActivity, 1));
                return;
            default:
                VideoFormatActivity context2 = (VideoFormatActivity) baseActivityKt;
                // Unlike kind 3, the default posts no refresh and does not dismiss the loading
                // dialog here. It logs the success event and then builds the same
                // name-after-last-slash substring for the ez object, passing 21 where kind 3
                // passes 2.
                MobclickAgent.onEvent(context2, "DO_FORMAT_VIDEO_SUCCESS", "DO_FORMAT_VIDEO_SUCCESS");
                String str3 = context2.outputPath;
                String substring3 = str3.substring(str3.lastIndexOf("/") + 1, context2.outputPath.length());
                new MediaScanner(context2, context2.outputPath, new ez(21, context2, substring3));
                return;
        }
    }

    /**
     * The value i goes into the text unchanged, followed by a percent sign. For example, 42 gives
     * a text ending in ...42%. Kinds 0 and 2 use an audio-processing text, while kinds 3, 5 and
     * the default use a general in-progress text. Kinds 1 and 4 ignore progress, which leaves the
     * counter text from onFinish on screen.
     */
    @Override
    public void onProgress(int i) {
        int i2 = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (i2) {
            case 0:
                ((MixAudioActivity) baseActivityKt).showLoadingDialog("音频正在处理中..." + i + '%');
                return;
            case 1:
                return;
            case 2:
                ((AudioCoverActivity) baseActivityKt).showLoadingDialog("音频正在处理中..." + i + '%');
                return;
            case 3:
                ((AudioFormatActivity) baseActivityKt).showLoadingDialog("正在操作中..." + i + '%');
                return;
            case 4:
                return;
            case 5:
                ((ImgFormatActivity) baseActivityKt).showLoadingDialog("正在操作中..." + i + '%');
                return;
            default:
                ((VideoFormatActivity) baseActivityKt).showLoadingDialog("正在操作中..." + i + '%');
                return;
        }
    }
}
