/*
 * Dispatches one shared callback object to many screens. The constructor stores a target object in
 * c and an integer selector in b_3. Callbacks such as onClick, a() and onSeekFinished switch on
 * b_3, cast c to the matching activity, fragment, dialog or asset, and run that screen's handler
 * against its fields. The list-tap branches feed the tapped position straight into the screen's
 * lists, the seek branches resume playback or apply a rotation, and a() dismisses a loading
 * dialog, posts a refresh event and then finishes the screen or starts a coroutine. Several other
 * methods ignore b_3 and forward to c: committed keyboard content, the accessibility command,
 * upload progress and both create methods. run reads b_3 only to choose between two view types to
 * draw. The two fields are final, so each instance serves one target and one selector for its
 * whole life.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVERational;
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;
import com.huawei.hms.videoeditor.sdk.engine.ai.cloud.UploadProgressListener;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.bean.CloudMaterialBean;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.bean.MediaData;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityAudioListMultipleBinding;
import com.solvalin.videoconversion.databinding.ActivityAudioMergeBinding;
import com.solvalin.videoconversion.databinding.ActivityCropNewBinding;
import com.solvalin.videoconversion.databinding.ActivityImgListBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoListBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoStepHwBinding;
import com.solvalin.videoconversion.databinding.ResoutionDialogBinding;
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity;
import com.solvalin.videoconversion.ui.activity.MixAudioActivity;
import com.solvalin.videoconversion.ui.activity.PayVipActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.util.CropView;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageRatateActivity;
import com.solvalin.videoconversion.ui.activity.image.ImageZipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;
import com.solvalin.videoconversion.ui.adapter.CropNewAdapter;
import com.solvalin.videoconversion.ui.adapter.CurveSpeedItemAdapter;
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter;
import com.solvalin.videoconversion.ui.adapter.ProportionAdapter;
import com.solvalin.videoconversion.ui.fragment.ImgListFragment;
import com.solvalin.videoconversion.ui.fragment.MediaListFragment;
import com.solvalin.videoconversion.ui.fragment.VideoListFragment;
import com.solvalin.videoconversion.view.ResoutionDialog;
import com.tencent.mm.opensdk.utils.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;

/**
 * One object serves many unrelated callback interfaces. b_3 selects the branch, and c must be of
 * the type that branch casts to, or a ClassCastException follows. The same b_3 value means
 * different things in different methods: 6 is a MixAudioActivity in a(), a VideoProportionActivity
 * in onClick and unused in onSeekFinished.
 */
public final class dr implements InputConnectionCompat.OnCommitContentListener, AccessibilityViewCommand,
        CanvasCompat.CanvasOperation, com.huawei.hms.network.embedded.g9.b, UploadProgressListener, eg0,
        HuaweiVideoEditor.SeekCallback, okhttp3.EventListener.Factory, BaseQuickAdapter.OnItemClickListener {
    // Selects which of the shared callback behaviours this instance performs.
    public final int b_3;
    /**
     * The object that every callback works on. Its runtime type must match the branch that b_3
     * picks in the method being called, and it may be an activity, a fragment, a dialog, a view,
     * an asset, a listener or an engine object. It is set once in the constructor and never
     * reassigned.
     */
    public final Object c;

    /**
     * Builds from the stored object and the given call. b_3 is not consulted.
     */
    @Override
    public com.huawei.hms.network.embedded.g9 create(com.huawei.hms.network.embedded.t8 call) {
        // The stored object is cast to g9 and passed, together with the call, to g9's static a,
        // and the result is returned unchanged. Whatever b_3 holds, this factory path expects c to
        // be a g9, so an instance built for a screen callback fails here with ClassCastException.
        return com.huawei.hms.network.embedded.g9.a((com.huawei.hms.network.embedded.g9) c, call);
    }

    /**
     * The stored listener is returned for every call, so all calls share one instance.
     */
    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        // The cast happens before the call argument is looked at, so a wrong target type fails
        // here with ClassCastException whatever call is passed.
        okhttp3.EventListener listener = (okhttp3.EventListener) this.c;
        rd.l(listener, "$this_asFactory");
        rd.l(call, "it");
        // No new listener is built per call. Anything the listener records is therefore shared
        // across every call created through this factory.
        return listener;
    }

    /**
     * The target comes first and the selector second. Any b_3 not listed in a method falls to that
     * method's default branch, so a mistyped selector runs the default cast.
     */
    public dr(Object target, int type) {
        // Both fields are final and there is no setter. Serving a different target or behaviour
        // needs a new dr instance.
        this.b_3 = type;
        this.c = target;
    }

    /**
     * Takes no arguments, so everything it uses comes from the activity held in c: its loading
     * dialog, its output path field and its finish or coroutine follow-up. It must run after the
     * activity has set the output path, because branches 6 to 8 read that path straight away.
     */
    @Override
    public void a() {
        // Selectors 6 to 8 close an audio screen after opening its result. Selector 16 and all
        // other values refresh an image or video format list and start follow-up work.
        switch (this.b_3) {
            // The loading dialog is dismissed first, so it is gone before the result screen opens
            // and before this screen finishes.
            case 6: {
                MixAudioActivity mixAudioActivity = (MixAudioActivity) this.c;
                rd.l(mixAudioActivity, "this$0");
                mixAudioActivity.dismissLoadingDialog();
                // outputPath must already be filled in when this runs, because the file name below
                // is cut out of it.
                String pathandname = mixAudioActivity.outputPath;
                rd.l(pathandname, "pathandname");
                // If either search returns -1, the file name is empty. y3.d then receives the full
                // path with an empty name.
                int slashIndex = fi0.J(pathandname, "/", 6);
                int dotIndex = fi0.J(pathandname, ".", 6);
                // The substring helper is called only when both searches found their marker.
                // Otherwise the empty string is used, so a path without a slash or without a dot
                // does not reach pt.g at all.
                String fileName = (slashIndex == -1 || dotIndex == -1) ? "" : pt.g(slashIndex, 1, pathandname, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)");
                int defaultState = AudioShowActivity.DEFAULT_VALUE;
                // The activity is passed as the context, together with the full output path as
                // stored and the derived name. The name may be empty in the case described above.
                y3.d(mixAudioActivity, mixAudioActivity.outputPath, fileName);
                // The refresh event is posted before finish(), so the audio list updates after
                // this screen closes.
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                // finish() comes last, so the dismissal, the y3.d call and the refresh post all
                // run while the activity is still in use.
                mixAudioActivity.finish();
                return;
            }
            // Follows the same steps as selector 6. Only the activity type and the field that
            // supplies the path differ.
            case 7: {
                AudioCoverActivity audioCoverActivity = (AudioCoverActivity) this.c;
                rd.l(audioCoverActivity, "this$0");
                audioCoverActivity.dismissLoadingDialog();
                // This screen keeps its output path in the comment field.
                String pathandname = audioCoverActivity.comment;
                // A null comment field stops the flow here, before any dialog or screen change
                // beyond the dismissal above.
                rd.l(pathandname, "pathandname");
                int slashIndex = fi0.J(pathandname, "/", 6);
                int dotIndex = fi0.J(pathandname, ".", 6);
                String fileName = (slashIndex == -1 || dotIndex == -1) ? "" : pt.g(slashIndex, 1, pathandname, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)");
                int defaultState = AudioShowActivity.DEFAULT_VALUE;
                // The comment field is passed as the path to y3.d, exactly as outputPath is in the
                // other audio branches.
                y3.d(audioCoverActivity, audioCoverActivity.comment, fileName);
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                audioCoverActivity.finish();
                return;
            }
            // The same sequence as selector 6, with the cut screen's own outputPath as the source
            // of the name and path.
            case 8: {
                AudioCutActivity audioCutActivity = (AudioCutActivity) this.c;
                rd.l(audioCutActivity, "this$0");
                audioCutActivity.dismissLoadingDialog();
                String pathandname = audioCutActivity.outputPath;
                rd.l(pathandname, "pathandname");
                int slashIndex = fi0.J(pathandname, "/", 6);
                int dotIndex = fi0.J(pathandname, ".", 6);
                String fileName = (slashIndex == -1 || dotIndex == -1) ? "" : pt.g(slashIndex, 1, pathandname, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)");
                int defaultState = AudioShowActivity.DEFAULT_VALUE;
                // As in the other audio branches, the result screen is reached before the refresh
                // post and the finish call.
                y3.d(audioCutActivity, audioCutActivity.outputPath, fileName);
                LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
                audioCutActivity.finish();
                return;
            }
            // Unlike the audio branches, the screen is not finished here. The activity stays open
            // and is handed to the follow-up coroutine.
            case 16: {
                ImgBachFormatActivity imgBachFormatActivity = (ImgBachFormatActivity) this.c;
                imgBachFormatActivity.dismissLoadingDialog();
                // The refresh event goes out before the follow-up coroutine starts, and it is sent
                // even if that coroutine fails.
                LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
                // The test is on a constant non-empty literal, so the pt.A call runs on every pass
                // with the image format tag in both string positions.
                if (!TextUtils.isEmpty("IMAGE_TAG_FORMAT")) {
                    pt.A(0, "IMAGE_TAG_FORMAT", 1, "IMAGE_TAG_FORMAT");
                }
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The scope is built on the main dispatcher, and the xp block receives the
                // activity and a null second argument. The null and the trailing 3 are passed to
                // nv0.t as they are.
                nv0.t(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new xp(imgBachFormatActivity, null), 3);
                return;
            }
            // Every selector other than 6, 7, 8 and 16 lands here, so c must then be a
            // VideoBatchFormatActivity or the cast throws.
            default: {
                VideoBatchFormatActivity videoBatchFormatActivity = (VideoBatchFormatActivity) this.c;
                videoBatchFormatActivity.dismissLoadingDialog();
                LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
                // As in the image branch, the literal is never empty, so pt.A always runs, here
                // with the video format tag.
                if (!TextUtils.isEmpty("VIDEO_TAG_FORMAT")) {
                    pt.A(0, "VIDEO_TAG_FORMAT", 1, "VIDEO_TAG_FORMAT");
                }
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The dr0 block receives the video activity and null, and it is launched on the
                // main-dispatcher scope after the refresh event has gone out.
                nv0.t(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new dr0(videoBatchFormatActivity, null), 3);
                return;
            }
        }
    }

    /**
     * The adapter, view and position come from the list's item-click dispatch. Every branch uses
     * position directly as an index, so a value outside the list it reads throws
     * IndexOutOfBoundsException from that list.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Each selector value below handles taps for a different list. Positions index that list
        // directly, so the list and adapter must stay in the same order.
        switch (this.b_3) {
            case 0: {
                M3u8FileListActivity m3u8FileListActivity = (M3u8FileListActivity) this.c;
                int defaultIndex = M3u8FileListActivity.defaultValue;
                rd.l(m3u8FileListActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // The adapter holds the rows shown, which a search narrows from fileList.
                String path = ((MediaInfo) adapter.getItems().get(position)).getPath();
                // The dialog is shown before the output entry is created and the command is
                // started. ProcessCallback receives the activity, the output path and 0 for when
                // the job ends.
                m3u8FileListActivity.showLoadingDialog("视频正在处理中...");
                // A new timestamped .mp4 entry is created first, and the kx.l result is turned
                // into text with String.valueOf. That text becomes both the command target and the
                // path handed to ProcessCallback.
                String outputPath = String.valueOf(kx.l(m3u8FileListActivity, FileTool.insertShortTimestampedVideoUri(m3u8FileListActivity, ".mp4", "视频转换")));
                // The source path appears twice: as the second argument beside the M3U8 tag, and
                // inside the built command with outputPath as its destination.
                nu.a("VIDEO_TAG_M3U8", path, FfmpegCommandBuilder.buildM3u8Command(path, outputPath), new ProcessCallback(m3u8FileListActivity, outputPath, 0));
                return;
            }
            case 1: {
                PayVipActivity payVipActivity = (PayVipActivity) this.c;
                PayVipActivity.Companion companion = PayVipActivity.Companion;
                rd.l(payVipActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // The raw tapped position goes to setSelectedIndex first and then to selectPrice.
                // There is no range check beyond what those methods do.
                payVipActivity.setSelectedIndex(position);
                payVipActivity.selectPrice(position);
                return;
            }
            case 2: {
                AudioListActivity audioListActivity = (AudioListActivity) this.c;
                y3 companion = AudioListActivity.defaultConfig;
                rd.l(audioListActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                BaseQuickAdapter listAdapter = audioListActivity.adapter;
                rd.i(listAdapter);
                // The items are taken from the adapter, so the indexes below match the rows
                // currently on screen.
                List items = listAdapter.getItems();
                // Any audio that is playing is stopped and its row reset before the tap is acted
                // on. A playingPosition of -1 means nothing is playing.
                if (audioListActivity.playingPosition > -1) {
                    rd.i(audioListActivity.audioPlayer);
                    // The player is stopped before the playing row's flag is cleared and the
                    // adapter is notified. The old row then redraws in its idle state.
                    audioListActivity.audioPlayer.stop();
                    ((MediaInfo) items.get(audioListActivity.playingPosition)).setPlay(false);
                    RecyclerView.Adapter playingAdapter = audioListActivity.adapter;
                    rd.i(playingAdapter);
                    playingAdapter.notifyItemChanged(audioListActivity.playingPosition);
                    // Resetting to -1 means the next tap will not try to stop the player or redraw
                    // a row again.
                    audioListActivity.playingPosition = -1;
                }
                // Java's string switch calls hashCode on the value, so a null mode throws
                // NullPointerException at the switch below.
                String intentKer = audioListActivity.intentKer;
                // The list's mode string decides what a tap does. INTENT_AUDIO_ACCOMPANY and
                // unknown modes do nothing.
                switch (intentKer) {
                    case "AUDIO_TAG_VOLUME":
                        // The editor branches open a new screen for the tapped path and leave this
                        // list open underneath.
                        AudioVolumeActivity.defaultConfig.c(audioListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_AUDIO_CUT":
                        AudioCutActivity.Companion.b(audioListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "INTENT_AUDIO_ACCOMPANY":
                        break;
                    case "AUDIO_TAG_COVER":
                        AudioCoverActivity.Companion.b(audioListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_ADDAUDIO": {
                        Intent intent = new Intent();
                        intent.putExtra("path", ((MediaInfo) items.get(position)).getPath());
                        // Result code -1 is RESULT_OK. The caller receives the chosen path under
                        // "path" and this screen closes.
                        audioListActivity.setResult(-1, intent);
                        audioListActivity.finish();
                        break;
                    }
                    case "AUDIO_TAG_ZIP":
                        // As with the volume branch, the zip screen gets only the path, and this
                        // list is not finished.
                        AudioZipActivity.zipConfig.c(audioListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    default:
                        break;
                }
                return;
            }
            case 3: {
                AudioListMultipleActivity audioListMultipleActivity = (AudioListMultipleActivity) this.c;
                y3 companion = AudioListMultipleActivity.multipleConfig;
                rd.l(audioListMultipleActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // The count is taken before the toggle, so the cap check below sees the selection
                // as it was before this tap.
                int selectedCount = audioListMultipleActivity.getSelectedAudios().size();
                // This branch indexes the activity's own audioList, not the adapter's items as
                // selector 2 does.
                ArrayList audioList = audioListMultipleActivity.audioList;
                // Selection is capped at 10. The cap only blocks adding, so a selected item can
                // still be deselected at the limit.
                if (selectedCount >= 10 && !((MediaInfo) audioList.get(position)).getSelect()) {
                    Toast toast = AppHelper.toast;
                    // The stored toast is reused and only its text is replaced. Repeated taps
                    // update one message instead of queueing several.
                    if (toast == null) {
                        // The length argument 1 is Toast.LENGTH_LONG. The toast is created once
                        // and kept in AppHelper for the branches below to reuse.
                        AppHelper.toast = Toast.makeText(audioListMultipleActivity, "最多选择10个文件！", 1);
                    } else {
                        toast.setText("最多选择10个文件！");
                    }
                    Toast toast2 = AppHelper.toast;
                    rd.i(toast2);
                    // Bottom gravity (80) with a 64 dp offset rounded to pixels. For example,
                    // density 3.0 gives 192.5, which is cast to 192.
                    toast2.setGravity(80, 0, (int) ((audioListMultipleActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    rd.i(toast3);
                    toast3.show();
                } else {
                    ((MediaInfo) audioList.get(position)).setSelect(!((MediaInfo) audioList.get(position)).getSelect());
                    RecyclerView.Adapter listAdapter = audioListMultipleActivity.adapter;
                    rd.i(listAdapter);
                    listAdapter.notifyItemChanged(position);
                }
                // The save button is re-evaluated after both branches, so it hides again once the
                // last item is deselected.
                int newCount = audioListMultipleActivity.getSelectedAudios().size();
                BindingHolder binding = audioListMultipleActivity.bindingHolder;
                // Visibility 0 is VISIBLE and 8 is GONE, so the save button takes no layout space
                // while nothing is selected.
                if (newCount > 0) {
                    ((ActivityAudioListMultipleBinding) binding.getBinding()).saveAudio.setVisibility(0);
                } else {
                    ((ActivityAudioListMultipleBinding) binding.getBinding()).saveAudio.setVisibility(8);
                }
                return;
            }
            case 4: {
                AudioMergeActivity audioMergeActivity = (AudioMergeActivity) this.c;
                y3 companion = AudioMergeActivity.EMPTY_CONFIG;
                rd.l(audioMergeActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // At exactly 10 saved audios a further add is refused with a toast. Otherwise the
                // path is added and the label shows the new count, as in 查看已选(3).
                if (AudioMergeActivity.loadSavedAudioList().size() == 10) {
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(audioMergeActivity, "最多选择10个音频！", 1);
                    } else {
                        toast.setText("最多选择10个音频！");
                    }
                    Toast toast2 = AppHelper.toast;
                    rd.i(toast2);
                    // The same bottom offset as the other toasts: 64 dp scaled by density and
                    // rounded, for example 128 pixels at density 2.0.
                    toast2.setGravity(80, 0, (int) ((audioMergeActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    rd.i(toast3);
                    toast3.show();
                } else {
                    // Only the path of the tapped mediaInfos row is stored. The count is then read
                    // back from the saved list, not from the tap, so the label shows what was
                    // actually kept.
                    audioMergeActivity.addAudioToSavedList(((MediaInfo) audioMergeActivity.mediaInfos.get(position)).getPath());
                    BindingHolder binding = audioMergeActivity.bindingHolder;
                    ((ActivityAudioMergeBinding) binding.getBinding()).lookAudio.setText("查看已选(" + AudioMergeActivity.loadSavedAudioList().size() + ")");
                    // The saved list is read again here, so the title bar stays hidden if the list
                    // is still empty after the add call.
                    if (AudioMergeActivity.loadSavedAudioList().size() > 0) {
                        ((ActivityAudioMergeBinding) binding.getBinding()).llTitle.setVisibility(0);
                    } else {
                        ((ActivityAudioMergeBinding) binding.getBinding()).llTitle.setVisibility(8);
                    }
                }
                return;
            }
            case 5: {
                VideoCutSizeHwActivity videoCutSizeHwActivity = (VideoCutSizeHwActivity) this.c;
                y3 companion = VideoCutSizeHwActivity.defaultParams;
                rd.l(videoCutSizeHwActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // The whole adapter is refreshed rather than two rows, because the previously
                // selected preset is not tracked in this branch.
                CropNewAdapter cropNewAdapter = videoCutSizeHwActivity.cropAdapter;
                rd.i(cropNewAdapter);
                // selectedIndex is written directly before the refresh, so each row can draw its
                // selected or unselected state.
                cropNewAdapter.selectedIndex = position;
                RecyclerView.Adapter cropAdapter = videoCutSizeHwActivity.cropAdapter;
                rd.i(cropAdapter);
                cropAdapter.notifyDataSetChanged();
                BindingHolder binding = videoCutSizeHwActivity.bindingHolder;
                // These carry the chosen aspect to the fitting step. For presets they are the
                // preset numbers, and for positions 0 and 1 they end up as a frame size.
                float ratioWidth;
                float ratioHeight;
                // The chosen ratio is applied to the crop view here. It is then adjusted for
                // rotation and fitted into the frame below. Values outside 0 to 9 fall back to 1:1
                // without touching the view's aspect ratio.
                switch (position) {
                    // Position 0 (free) clears the view's aspect ratio, resets the overlay
                    // fields and redraws. A missing overlay just skips that step and keeps the
                    // original size.
                    case 0: {
                        ratioWidth = videoCutSizeHwActivity.originalWidth;
                        ratioHeight = videoCutSizeHwActivity.originalHeight;
                        CropView cropView = ((ActivityCropNewBinding) binding.getBinding()).imageCropView;
                        cropView.setAspectRatio(0.0f, 0.0f);
                        CropFrame overlay = cropView.cropFrame;
                        if (overlay == null) {
                            break;
                        }
                        overlay.selected = false;
                        overlay.edge = 0;
                        cropView.invalidate();
                        break;
                    }
                    // Original locks the crop view to the frame's own width-to-height ratio,
                    // unlike position 0, which removes the lock.
                    case 1:
                        ratioWidth = videoCutSizeHwActivity.originalWidth;
                        ratioHeight = videoCutSizeHwActivity.originalHeight;
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(ratioWidth, ratioHeight);
                        break;
                    case 2:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(9.0f, 16.0f);
                        ratioWidth = 9.0f;
                        ratioHeight = 16.0f;
                        break;
                    case 3:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(16.0f, 9.0f);
                        ratioWidth = 16.0f;
                        ratioHeight = 9.0f;
                        break;
                    case 4:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(1.0f, 1.0f);
                        ratioWidth = 1.0f;
                        ratioHeight = 1.0f;
                        break;
                    case 5:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(4.0f, 3.0f);
                        ratioWidth = 4.0f;
                        ratioHeight = 3.0f;
                        break;
                    case 6:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(3.0f, 4.0f);
                        ratioWidth = 3.0f;
                        ratioHeight = 4.0f;
                        break;
                    case 7:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(235.0f, 100.0f);
                        ratioWidth = 235.0f;
                        ratioHeight = 100.0f;
                        break;
                    case 8:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(9.0f, 21.0f);
                        ratioWidth = 9.0f;
                        ratioHeight = 21.0f;
                        break;
                    case 9:
                        ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setAspectRatio(21.0f, 9.0f);
                        ratioWidth = 21.0f;
                        ratioHeight = 9.0f;
                        break;
                    default:
                        ratioWidth = 1.0f;
                        ratioHeight = 1.0f;
                        break;
                }
                // A portrait preset becomes landscape here. For example, 9:16 on a video rotated
                // by 90 degrees is passed on as 16:9.
                int rotationDegrees = videoCutSizeHwActivity.rotationDegrees;
                // A video rotated by a quarter turn swaps its width and height.
                if (rotationDegrees == 90 || rotationDegrees == 270) {
                    float swap = ratioHeight;
                    ratioHeight = ratioWidth;
                    ratioWidth = swap;
                }
                // Positions 0 and 1 discard the swapped preset and use the real frame size. For 90
                // or 270 degrees that is the pre-rotated width and height.
                if (position == 0 || position == 1) {
                    if (rotationDegrees != 90 && rotationDegrees != 270) {
                        ratioWidth = videoCutSizeHwActivity.originalWidth;
                        ratioHeight = videoCutSizeHwActivity.originalHeight;
                    } else {
                        ratioWidth = videoCutSizeHwActivity.rotatedWidth;
                        ratioHeight = videoCutSizeHwActivity.rotatedHeight;
                    }
                }
                // nu.j receives the frame size and the chosen ratio. Entries 0 and 1 of the
                // returned array are read as the fitted width and height.
                float[] fittedSize = nu.j(videoCutSizeHwActivity.originalWidth, videoCutSizeHwActivity.originalHeight, ratioWidth, ratioHeight);
                float fittedWidth = fittedSize[0];
                float fittedHeight = fittedSize[1];
                // This is half the space left on each axis. For a 1920x1080 frame with a fitted
                // 1080x1080, marginX is 420 and marginY is 0, so the rectangle is full height.
                float marginX = (videoCutSizeHwActivity.originalWidth - fittedWidth) / 2;
                float marginY = (videoCutSizeHwActivity.originalHeight - fittedHeight) / 2;
                // The rectangle is centred, with the same margin on both sides. For example, a
                // 1920-wide frame with a 420 margin spans 420 to 1500.
                RectF fittedRect = new RectF(marginX, marginY, videoCutSizeHwActivity.originalWidth - marginX, videoCutSizeHwActivity.originalHeight - marginY);
                ((ActivityCropNewBinding) binding.getBinding()).imageCropView.setCropArea(fittedRect, videoCutSizeHwActivity.cropRect, -videoCutSizeHwActivity.rotationDegrees);
                return;
            }
            case 6: {
                VideoProportionActivity videoProportionActivity = (VideoProportionActivity) this.c;
                y3 companion = VideoProportionActivity.defaultParams;
                rd.l(videoProportionActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                ProportionAdapter proportionAdapter = videoProportionActivity.proportionAdapter;
                rd.i(proportionAdapter);
                // The adapter's current selection is copied in first, so the old index can be
                // compared with the tap and its row refreshed.
                videoProportionActivity.selectedIndex = proportionAdapter.selectedIndex;
                // Re-tapping the selected ratio skips the editor calls entirely. A previous index
                // of -1 means nothing was selected, so no old row needs refreshing.
                if (videoProportionActivity.selectedIndex != position) {
                    ProportionAdapter proportionAdapter2 = videoProportionActivity.proportionAdapter;
                    rd.i(proportionAdapter2);
                    // The adapter's index is moved before either row is notified, so both redraws
                    // see the new selection.
                    proportionAdapter2.selectedIndex = position;
                    if (videoProportionActivity.selectedIndex != -1) {
                        RecyclerView.Adapter previousAdapter = videoProportionActivity.proportionAdapter;
                        rd.i(previousAdapter);
                        previousAdapter.notifyItemChanged(videoProportionActivity.selectedIndex);
                    }
                    RecyclerView.Adapter currentAdapter = videoProportionActivity.proportionAdapter;
                    rd.i(currentAdapter);
                    currentAdapter.notifyItemChanged(position);
                    // ratioList and the adapter rows must share order, because the same position
                    // picks the row and the HVERational.
                    videoProportionActivity.ratio = (HVERational) videoProportionActivity.ratioList.get(position);
                    HuaweiVideoEditor huaweiVideoEditor = videoProportionActivity.editor;
                    rd.i(huaweiVideoEditor);
                    // The canvas ratio is set before the seek below, so the frame the seek shows
                    // is drawn at the new ratio.
                    huaweiVideoEditor.setCanvasRational(videoProportionActivity.ratio);
                    HuaweiVideoEditor huaweiVideoEditor2 = videoProportionActivity.editor;
                    rd.i(huaweiVideoEditor2);
                    HVETimeLine timeLine = videoProportionActivity.timeLine;
                    rd.i(timeLine);
                    // Seeking to the current time shows the new canvas ratio without moving the
                    // playhead.
                    huaweiVideoEditor2.seekTimeLine(timeLine.getCurrentTime());
                }
                // This is written again after the branch, so a repeated tap still leaves
                // selectedIndex equal to the tapped position.
                videoProportionActivity.selectedIndex = position;
                return;
            }
            case 7: {
                VideoStepHwActivity videoStepHwActivity = (VideoStepHwActivity) this.c;
                y3 helper = VideoStepHwActivity.helper;
                rd.l(videoStepHwActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                ((ImageView) view.findViewById(R.id.item_download_view_curve_speed)).setVisibility(4);
                boolean downloaded = false;
                // A row counts as downloaded only with a local path that is both non-null and
                // non-empty.
                if (((CloudMaterialBean) adapter.getItems().get(position)).getLocalPath() != null) {
                    String localPath = ((CloudMaterialBean) adapter.getItems().get(position)).getLocalPath();
                    rd.k(localPath, "adapter.items[position].localPath");
                    downloaded = localPath.length() != 0;
                }
                // A curve that is not on the device yet (other than the custom one) is downloaded first.
                if (!downloaded && position != 0) {
                    Log.i("===", "eeeeeee");
                    CurveSpeedItemAdapter curveSpeedItemAdapter = videoStepHwActivity.curveSpeedAdapter;
                    rd.i(curveSpeedItemAdapter);
                    AbstractMap downloadingItems = curveSpeedItemAdapter.downloadingItems;
                    Object item = adapter.getItems().get(position);
                    rd.i(item);
                    // Downloads are keyed by material id. A second tap while one is in progress
                    // neither restarts it nor shows another progress bar.
                    if (!downloadingItems.containsKey(((CloudMaterialBean) item).getId())) {
                        Log.i("===", "wwwwwww");
                        // selectSpeedItem receives the position, and the row's progress bar is
                        // then shown (0 is VISIBLE).
                        videoStepHwActivity.selectSpeedItem(position);
                        ((ProgressBar) view.findViewById(R.id.item_progress_curve_speed)).setVisibility(0);
                    }
                    // The method returns without changing the selection, so the highlighted curve
                    // stays as it was while the item is not yet local.
                    return;
                }
                View cancelLayout = videoStepHwActivity.cancelLayout;
                rd.i(cancelLayout);
                // cancelLayout is deselected whenever a local curve or the custom curve is tapped,
                // even when the tapped row is already selected.
                cancelLayout.setSelected(false);
                CurveSpeedItemAdapter curveSpeedItemAdapter = videoStepHwActivity.curveSpeedAdapter;
                rd.i(curveSpeedItemAdapter);
                // When the tapped curve is already selected, nothing below runs, so repeated taps
                // do not reapply a curve.
                int previousPosition = curveSpeedItemAdapter.selectedPosition;
                if (previousPosition != position) {
                    CurveSpeedItemAdapter curveSpeedItemAdapter2 = videoStepHwActivity.curveSpeedAdapter;
                    rd.i(curveSpeedItemAdapter2);
                    curveSpeedItemAdapter2.selectedPosition = position;
                    // A previous position of -1 means no row was highlighted, so only the new row
                    // is refreshed.
                    if (previousPosition != -1) {
                        RecyclerView.Adapter previousAdapter = videoStepHwActivity.curveSpeedAdapter;
                        rd.i(previousAdapter);
                        previousAdapter.notifyItemChanged(previousPosition);
                    }
                    RecyclerView.Adapter currentAdapter = videoStepHwActivity.curveSpeedAdapter;
                    rd.i(currentAdapter);
                    currentAdapter.notifyItemChanged(position);
                    // The custom curve starts flat: five points at 0, 0.25, 0.5, 0.75 and 1.0, all
                    // at speed 1.0. The previous points are cleared first so repeated taps do not
                    // pile up.
                    if (position == 0) {
                        videoStepHwActivity.curveName = "自定义";
                        videoStepHwActivity.curvePoints.clear();
                        videoStepHwActivity.curvePoints.add(new HVESpeedCurvePoint(0.0f, 1.0f));
                        videoStepHwActivity.curvePoints.add(new HVESpeedCurvePoint(0.25f, 1.0f));
                        videoStepHwActivity.curvePoints.add(new HVESpeedCurvePoint(0.5f, 1.0f));
                        videoStepHwActivity.curvePoints.add(new HVESpeedCurvePoint(0.75f, 1.0f));
                        videoStepHwActivity.curvePoints.add(new HVESpeedCurvePoint(1.0f, 1.0f));
                        String curveName = videoStepHwActivity.curveName;
                        ArrayList<HVESpeedCurvePoint> curvePoints = videoStepHwActivity.curvePoints;
                        // The current play time selects the asset to change. It must be set before
                        // the tap, or the following call receives null.
                        Long playPosition = videoStepHwActivity.currentTime;
                        rd.i(playPosition);
                        // The asset under the current play position is the one that receives the
                        // curve. Anything other than a video asset is left unchanged.
                        HVEAsset asset = y3.b(playPosition);
                        // The asset is kept on the activity, and the lane lookup and playback
                        // below read it from there.
                        videoStepHwActivity.currentAsset = asset;
                        if (asset != null && asset.getType() == HVEAsset.HVEAssetType.VIDEO) {
                            HuaweiVideoEditor huaweiVideoEditor = videoStepHwActivity.huaweiVideoEditor;
                            rd.i(huaweiVideoEditor);
                            HVETimeLine timeLine = huaweiVideoEditor.getTimeLine();
                            if (timeLine != null) {
                                // When the timeline has no video lanes, nothing is applied and no
                                // message is shown.
                                List<HVEVideoLane> allVideoLane = timeLine.getAllVideoLane();
                                if (!allVideoLane.isEmpty()) {
                                    HVEAsset laneAsset = videoStepHwActivity.currentAsset;
                                    rd.i(laneAsset);
                                    // The lane is picked by the asset's own lane index. The curve
                                    // is added at the asset's index within that lane.
                                    HVEVideoLane hVEVideoLane = allVideoLane.get(laneAsset.getLaneIndex());
                                    if (hVEVideoLane != null) {
                                        HVEAsset indexAsset = videoStepHwActivity.currentAsset;
                                        rd.i(indexAsset);
                                        // The boolean from addCurveSpeed chooses between
                                        // refreshing the timeline views and showing the failure
                                        // toast.
                                        if (hVEVideoLane.addCurveSpeed(indexAsset.getIndex(), curveName, curvePoints)) {
                                            // A speed curve changes the timeline length. The
                                            // progress bar maximum and end-time label are
                                            // refreshed from the new duration.
                                            videoStepHwActivity.duration = timeLine.getDuration();
                                            BindingHolder binding = videoStepHwActivity.bindingHolder;
                                            ProgressBar prossBar = ((ActivityVideoStepHwBinding) binding.getBinding()).prossBar;
                                            Long duration = videoStepHwActivity.duration;
                                            rd.i(duration);
                                            // The duration is narrowed to int for the progress
                                            // bar. Values above Integer.MAX_VALUE would wrap.
                                            prossBar.setMax((int) duration.longValue());
                                            ((ActivityVideoStepHwBinding) binding.getBinding()).endTime.setText(videoStepHwActivity.timeFormat.format(videoStepHwActivity.duration));
                                            // The playhead position is read after the curve has
                                            // been added, so it is compared against the asset's
                                            // start in the updated timeline.
                                            long currentTime = timeLine.getCurrentTime();
                                            HVEAsset startAsset = videoStepHwActivity.currentAsset;
                                            rd.i(startAsset);
                                            // If the playhead is already at the asset start, the
                                            // asset range plays straight away. Otherwise the
                                            // editor seeks there first and hands on to the
                                            // callback object.
                                            if (currentTime == startAsset.getStartTime()) {
                                                HuaweiVideoEditor huaweiVideoEditor4 = videoStepHwActivity.huaweiVideoEditor;
                                                rd.i(huaweiVideoEditor4);
                                                HVEAsset hVEAsset4 = videoStepHwActivity.currentAsset;
                                                rd.i(hVEAsset4);
                                                long startTime = hVEAsset4.getStartTime();
                                                HVEAsset hVEAsset5 = videoStepHwActivity.currentAsset;
                                                rd.i(hVEAsset5);
                                                // Only the asset's own range is played, from its
                                                // start time to its end time.
                                                huaweiVideoEditor4.playTimeLine(startTime, hVEAsset5.getEndTime());
                                            } else {
                                                HuaweiVideoEditor huaweiVideoEditor5 = videoStepHwActivity.huaweiVideoEditor;
                                                rd.i(huaweiVideoEditor5);
                                                HVEAsset hVEAsset6 = videoStepHwActivity.currentAsset;
                                                rd.i(hVEAsset6);
                                                // The seek is given a dt0 callback built from the
                                                // activity and 5, which takes over once the seek
                                                // completes.
                                                huaweiVideoEditor5.seekTimeLine(hVEAsset6.getStartTime(), new dt0(videoStepHwActivity, 5));
                                            }
                                        } else {
                                            Toast toast = AppHelper.toast;
                                            if (toast == null) {
                                                // The application context is used for this toast,
                                                // while the other toasts in this class are built
                                                // from the activity.
                                                AppHelper.toast = Toast.makeText(videoStepHwActivity.getApplicationContext(), "变速失败", 1);
                                            } else {
                                                toast.setText("变速失败");
                                            }
                                            Toast toast2 = AppHelper.toast;
                                            rd.i(toast2);
                                            toast2.setGravity(80, 0, (int) ((videoStepHwActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                                            Toast toast3 = AppHelper.toast;
                                            rd.i(toast3);
                                            toast3.show();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Curves other than the custom one are read from cutContentList, not from
                        // the adapter items, so both lists must hold the same materials in the
                        // same order.
                        CloudMaterialBean cloudMaterialBean = (CloudMaterialBean) videoStepHwActivity.cutContentList.get(position);
                        videoStepHwActivity.selectedMaterial = cloudMaterialBean;
                        if (cloudMaterialBean == null) {
                            Log.i("===", "gggg");
                        } else if (TextUtils.isEmpty(videoStepHwActivity.lastMaterialId = cloudMaterialBean.getLocalPath())) {
                            Log.i("===", "rrrr");
                        } else {
                            Log.i("===", "aaaaaaaa");
                            CloudMaterialBean selectedMaterial = videoStepHwActivity.selectedMaterial;
                            rd.i(selectedMaterial);
                            // The material's name is stored in curveName in the same expression
                            // that passes it to applyCurveSpeed, followed by the stored local
                            // path.
                            videoStepHwActivity.applyCurveSpeed(videoStepHwActivity.curveName = selectedMaterial.getName(), videoStepHwActivity.lastMaterialId);
                        }
                    }
                }
                return;
            }
            case 8: {
                ImgListActivity imgListActivity = (ImgListActivity) this.c;
                ImgListActivity.Companion companion = ImgListActivity.Companion;
                rd.l(imgListActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                BaseQuickAdapter listAdapter = imgListActivity.adapter;
                rd.i(listAdapter);
                // The adapter items are indexed directly, so the branches below use the row
                // currently shown at that position.
                List items = listAdapter.getItems();
                String searchKeyword = imgListActivity.keyword;
                // INTENT_AUDIO_ACCOMPANY and unknown keywords do nothing. AUDIO_TAG_COVER returns
                // the image path to the caller as RESULT_OK.
                switch (searchKeyword) {
                    case "INTENT_AUDIO_ACCOMPANY":
                        break;
                    case "IMAGE_TAG_ROTATE":
                        // Each image tool opens with the tapped path and leaves this list open.
                        ImageRatateActivity.LAUNCH_CONFIG.c(imgListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "IMAGE_TAG_CUT":
                        ImageCutSizeActivity.LAUNCH_CONFIG.c(imgListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "IMAGE_TAG_ZIP":
                        ImageZipActivity.LAUNCH_CONFIG.c(imgListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "AUDIO_TAG_COVER": {
                        Intent intent = new Intent();
                        intent.putExtra("path", ((MediaInfo) items.get(position)).getPath());
                        // Result code -1 is RESULT_OK, and the path is returned under "path",
                        // matching the audio list's VIDEO_TAG_ADDAUDIO branch.
                        imgListActivity.setResult(-1, intent);
                        imgListActivity.finish();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 9: {
                ImgListMultipleActivity imgListMultipleActivity = (ImgListMultipleActivity) this.c;
                ImgListMultipleActivity.Companion companion = ImgListMultipleActivity.Companion;
                rd.l(imgListMultipleActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                BaseQuickAdapter listAdapter = imgListMultipleActivity.adapter;
                rd.i(listAdapter);
                List items = listAdapter.getItems();
                // Images are capped at 30 selected. Already selected images can still be toggled
                // off at the cap.
                if (imgListMultipleActivity.getSelectedItems().size() >= 30 && !((MediaInfo) items.get(position)).getSelect()) {
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(imgListMultipleActivity, "图片最多选择30张！", 1);
                    } else {
                        toast.setText("图片最多选择30张！");
                    }
                    Toast toast2 = AppHelper.toast;
                    rd.i(toast2);
                    toast2.setGravity(80, 0, (int) ((imgListMultipleActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    rd.i(toast3);
                    toast3.show();
                } else {
                    ((MediaInfo) items.get(position)).setSelect(!((MediaInfo) items.get(position)).getSelect());
                    RecyclerView.Adapter itemAdapter = imgListMultipleActivity.adapter;
                    rd.i(itemAdapter);
                    itemAdapter.notifyItemChanged(position);
                }
                // The count is taken again after the toggle, and the convert button is GONE
                // whenever it reaches zero.
                int selectedCount = imgListMultipleActivity.getSelectedItems().size();
                BindingHolder binding = imgListMultipleActivity.bindingHolder;
                if (selectedCount > 0) {
                    ((ActivityImgListBinding) binding.getBinding()).immediatelyConvertBtn.setVisibility(0);
                } else {
                    ((ActivityImgListBinding) binding.getBinding()).immediatelyConvertBtn.setVisibility(8);
                }
                return;
            }
            case 10: {
                VideoListActivity videoListActivity = (VideoListActivity) this.c;
                VideoListActivity.Companion companion = VideoListActivity.Companion;
                rd.l(videoListActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                BaseQuickAdapter listAdapter = videoListActivity.adapter;
                rd.i(listAdapter);
                List items = listAdapter.getItems();
                // Most modes open an editor for the tapped video's path. add_pip instead returns
                // the whole tapped item as a Parcelable with result code 1003.
                switch (videoListActivity.keyword) {
                    case "VIDEO_TAG_CUTSIZE":
                        VideoCutSizeHwActivity.defaultParams.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_CUTTIME":
                        VideoCutTimeHwActivity.CUT_CONFIG.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "add_pip": {
                        Intent intent = new Intent();
                        // The item is cast to Parcelable, so in this mode the adapter's items must
                        // be parcelable to be put in the intent.
                        intent.putExtra("select_result", (Parcelable) adapter.getItems().get(position));
                        // 1003 is not RESULT_OK, so the caller has to test for this exact code to
                        // pick up select_result.
                        videoListActivity.setResult(1003, intent);
                        videoListActivity.finish();
                        break;
                    }
                    case "VIDEO_TAG_MIRRORING":
                        VideoMirroringActivity.MIRROR_CONFIG.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_GIF":
                        VideoGifActivity.companion.l(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_PIP":
                        VideoPipActivity.companion.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_ZIP":
                        VideoZipActivity.DEFAULT_RATIO_CONFIG.l(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    // This mode takes the path from the activity's own items list, not the
                    // adapter's. It opens batch format with the path under INTENT_VIDEO_PATH.
                    case "INTENT_AUDIO_ACCOMPANY": {
                        Pair[] pairs = new Pair[1];
                        String path = ((MediaInfo) videoListActivity.items.get(position)).getPath();
                        pairs[0] = new Pair("INTENT_VIDEO_PATH", path);
                        Intent intent = new Intent(videoListActivity, VideoBatchFormatActivity.class);
                        // bundleOf takes the pairs as varargs, so the one path pair becomes a
                        // single extra in the bundle.
                        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                        videoListActivity.startActivity(intent);
                        break;
                    }
                    case "VIDEO_TAG_XUANZ":
                        VideoRatateActivity.DEFAULT_CONFIG.l(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_EXTRACTAUDIO":
                        VideoExtractAudioActivity.EMPTY_RANGE.l(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_ADDTEXT":
                        VideoAddTextActivity.REQUEST_CODE.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_VOLUME":
                        VideoVolumeActivity.DEFAULT_CONFIG.l(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_CLEARAUDIO":
                        VideoClearAudioActivity.REQUEST_CODE.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_ADDAUDIO":
                        VideoAddAudioActivity.SHARE_PARAMS_DEFAULT.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_PROPORTION":
                        VideoProportionActivity.defaultParams.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_CLEARLOGO":
                        VideoClearLogoActivity.DEFAULT_PARAMS.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_SPLI":
                        VideoSplitActivity.companion.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    case "VIDEO_TAG_STEP":
                        VideoStepHwActivity.helper.c(videoListActivity, ((MediaInfo) items.get(position)).getPath());
                        break;
                    default:
                        break;
                }
                return;
            }
            case 11: {
                VideoMultiListActivity videoMultiListActivity = (VideoMultiListActivity) this.c;
                VideoMultiListActivity.Companion companion = VideoMultiListActivity.Companion;
                rd.l(videoMultiListActivity, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                BaseQuickAdapter listAdapter = videoMultiListActivity.adapter;
                rd.i(listAdapter);
                List items = listAdapter.getItems();
                // selectMode chooses between multi-select with a cap of 10 and single-select,
                // where a new tap replaces the previous selection.
                boolean selectMode = videoMultiListActivity.selectMode;
                BindingHolder binding = videoMultiListActivity.bindingHolder;
                // In select mode the cap is 10. An already selected item can still be tapped to
                // deselect it at the limit.
                if (selectMode && videoMultiListActivity.getSelectedItems().size() >= 10 && !((MediaInfo) items.get(position)).getSelect()) {
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(videoMultiListActivity, "最多选择10个视频！", 1);
                    } else {
                        toast.setText("最多选择10个视频！");
                    }
                    Toast toast2 = AppHelper.toast;
                    rd.i(toast2);
                    toast2.setGravity(80, 0, (int) ((videoMultiListActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    rd.i(toast3);
                    toast3.show();
                } else if (!videoMultiListActivity.selectMode && videoMultiListActivity.getSelectedItems().size() == 1 && !((MediaInfo) items.get(position)).getSelect()) {
                    // Single selection: the tapped item replaces the previous one.
                    ((MediaInfo) items.get(position)).setSelect(!((MediaInfo) items.get(position)).getSelect());
                    // Every other row is cleared, so the whole list is redrawn because any row may
                    // have changed.
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        if (index != position) {
                            ((MediaInfo) items.get(index)).setSelect(false);
                        }
                    }
                    RecyclerView.Adapter itemAdapter = videoMultiListActivity.adapter;
                    rd.i(itemAdapter);
                    itemAdapter.notifyDataSetChanged();
                    ((ActivityVideoListBinding) binding.getBinding()).tvNumber.setText(videoMultiListActivity.getSelectedItems().size() + "个");
                } else if (videoMultiListActivity.selectMode || videoMultiListActivity.getSelectedItems().size() <= 1 || ((MediaInfo) items.get(position)).getSelect()) {
                    ((MediaInfo) items.get(position)).setSelect(!((MediaInfo) items.get(position)).getSelect());
                    // Reached in select mode below the cap, or in single mode when nothing is
                    // selected or the tapped row is the one already selected. In single mode with
                    // two or more rows selected, a tap on an unselected row changes nothing.
                    RecyclerView.Adapter itemAdapter = videoMultiListActivity.adapter;
                    rd.i(itemAdapter);
                    itemAdapter.notifyItemChanged(position);
                    ((ActivityVideoListBinding) binding.getBinding()).tvNumber.setText(videoMultiListActivity.getSelectedItems().size() + "个");
                }
                // The bottom bar follows the selection count after every branch, including the
                // rejected one.
                if (videoMultiListActivity.getSelectedItems().size() > 0) {
                    ((ActivityVideoListBinding) binding.getBinding()).llBottom.setVisibility(0);
                } else {
                    ((ActivityVideoListBinding) binding.getBinding()).llBottom.setVisibility(8);
                }
                return;
            }
            case 12: {
                ImgListFragment imgListFragment = (ImgListFragment) this.c;
                rd.l(imgListFragment, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // Taps are ignored while the list is refreshing. Otherwise the viewer receives
                // every image path plus the tapped index, so it can page through the whole list.
                if (!imgListFragment.isRefreshing) {
                    // The path list is rebuilt from images on each tap, so the viewer gets the
                    // list as it stands now.
                    ArrayList<String> paths = new ArrayList<>();
                    for (MediaInfo info : imgListFragment.images) {
                        paths.add(info.getPath());
                    }
                    int defaultIndex = ImgShowActivity.PAGE_DEFAULT_POSITION;
                    Context requireContext = imgListFragment.requireContext();
                    rd.k(requireContext, "requireContext()");
                    // The position is passed as the start index, so images and the adapter rows
                    // must share order.
                    y3.e(requireContext, paths, position);
                }
                return;
            }
            case 13: {
                MediaListFragment mediaListFragment = (MediaListFragment) this.c;
                int defaultPosition = MediaListFragment.DEFAULT_POSITION;
                rd.l(mediaListFragment, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // While everything is selected, a tap opens nothing.
                if (!mediaListFragment.isAllSelected) {
                    Intent intent = new Intent(mediaListFragment.getContext(), AudioShowActivity.class);
                    ArrayList audioList = mediaListFragment.audioList;
                    // audioList supplies the path under INTENT_KER and the display name under
                    // INTENT_AUDIO_DISPLAYNAME for the audio screen.
                    intent.putExtra("INTENT_KER", ((MediaInfo) audioList.get(position)).getPath());
                    intent.putExtra("INTENT_AUDIO_DISPLAYNAME", ((MediaInfo) audioList.get(position)).getDisplayName());
                    mediaListFragment.startActivity(intent);
                }
                return;
            }
            case 14: {
                VideoListFragment videoListFragment = (VideoListFragment) this.c;
                int defaultSort = VideoListFragment.DEFAULT_SORT;
                rd.l(videoListFragment, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                // In select mode a tap opens nothing. Otherwise the player receives the path,
                // display name and list position.
                if (!videoListFragment.isSelectMode) {
                    Intent intent = new Intent();
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so a tap that arrives after detach fails here.
                    intent.setClass(videoListFragment.requireActivity(), VideoShowActivity.class);
                    ArrayList videoList = videoListFragment.videoList;
                    intent.putExtra("INTENT_VIDEO_PATH", ((MediaInfo) videoList.get(position)).getPath());
                    intent.putExtra("INTENT_VIDEO_DISPLAYNAME", ((MediaInfo) videoList.get(position)).getDisplayName());
                    intent.putExtra("INTENT_VIDEO_POSITION", position);
                    videoListFragment.requireActivity().startActivity(intent);
                }
                return;
            }
            default: {
                // Every selector without its own case in onClick, such as 15, lands here, so c
                // must then be a ResoutionDialog.
                ResoutionDialog resoutionDialog = (ResoutionDialog) this.c;
                int defaultPosition = ResoutionDialog.defaultPosition;
                rd.l(resoutionDialog, "this$0");
                rd.l(adapter, "adapter");
                rd.l(view, "view");
                FlagDialgItemAdapter flagDialgItemAdapter = resoutionDialog.adapter;
                rd.i(flagDialgItemAdapter);
                // Choosing a preset row turns off custom size editing. Both size fields lose
                // focusability and the custom buttons return to their normal look.
                flagDialgItemAdapter.setSelectedPosition(position);
                // formatList and the adapter rows share positions. The chosen FormatBean replaces
                // the dialog's current format.
                Object format = resoutionDialog.formatList.get(position);
                rd.k(format, "formatList[position]");
                resoutionDialog.format = (FormatBean) format;
                // editable is cleared, so the dialog treats the preset row, not the custom width
                // and height, as the active choice.
                resoutionDialog.editable = false;
                ResoutionDialogBinding resoutionDialogBinding = (ResoutionDialogBinding) resoutionDialog.binding;
                resoutionDialogBinding.myselfSoultion.setBackgroundResource(R.drawable.item_bg);
                resoutionDialogBinding.myText.setTextColor(ContextCompat.getColor(resoutionDialogBinding.myText.getContext(), R.color.app_black));
                // Both focus flags are cleared on each field, so neither a touch nor key
                // navigation can focus the size fields.
                resoutionDialogBinding.editHigh.setFocusable(false);
                resoutionDialogBinding.editHigh.setFocusableInTouchMode(false);
                resoutionDialogBinding.editWidth.setFocusable(false);
                resoutionDialogBinding.editWidth.setFocusableInTouchMode(false);
                // The preset label gets the plain background and black text again, like the custom
                // row above.
                resoutionDialogBinding.resoutionText.setBackgroundResource(R.drawable.item_bg);
                resoutionDialogBinding.resoutionText.setTextColor(ContextCompat.getColor(resoutionDialogBinding.resoutionText.getContext(), R.color.app_black));
                // selectedPosition is always set to 2, whatever row was tapped.
                resoutionDialog.selectedPosition = 2;
                return;
            }
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
        // Forwards to the view held in c, whatever b_3 is: the content goes to the view's receiver,
        // and it counts as taken when the receiver leaves nothing over.
        ClipData clip = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        // SOURCE_INPUT_METHOD marks the payload as coming from a keyboard. The link URI and the
        // opts bundle travel with it to the receiver.
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(opts).build();
        // The method reports true only when nothing is left over. A receiver that handles only
        // part of the content makes the commit count as not taken.
        return ViewCompat.performReceiveContent((View) this.c, payload) == null;
    }

    /**
     * Runs when the editor finishes a seek that was given this object as its callback. Selectors
     * below 9 and 15 and above have no case of their own and fall to the proportion branch at the
     * end.
     */
    @Override
    public void onSeekFinished() {
        switch (this.b_3) {
            case 9: {
                VideoAddAudioHwActivity videoAddAudioHwActivity = (VideoAddAudioHwActivity) this.c;
                int defaultValue = VideoAddAudioHwActivity.DEFAULT_VALUE2;
                rd.l(videoAddAudioHwActivity, "this$0");
                HuaweiVideoEditor huaweiVideoEditor = videoAddAudioHwActivity.editor;
                rd.i(huaweiVideoEditor);
                Long playPosition = videoAddAudioHwActivity.playPosition;
                rd.i(playPosition);
                // The stored position is unboxed here. The duration is unboxed at the call, so
                // both must be set before the seek finishes.
                long longValue = playPosition;
                Long duration = videoAddAudioHwActivity.timelineDuration;
                rd.i(duration);
                // Playback resumes from the stored position and runs up to the stored timeline
                // duration once the seek completes. A null value in either throws.
                huaweiVideoEditor.playTimeLine(longValue, duration);
                return;
            }
            case 10: {
                VideoCutSizeHwActivity videoCutSizeHwActivity = (VideoCutSizeHwActivity) this.c;
                y3 companion = VideoCutSizeHwActivity.defaultParams;
                rd.l(videoCutSizeHwActivity, "this$0");
                ((ActivityCropNewBinding) videoCutSizeHwActivity.bindingHolder.getBinding()).videoseekbar.setProgress((int) 0L);
                HuaweiVideoEditor editor = videoCutSizeHwActivity.editor;
                if (editor != null) {
                    HVETimeLine timeLine = editor.getTimeLine();
                    if (timeLine != null) {
                        // Only the first asset of video lane 0 receives the rotation. A null or
                        // empty asset list does nothing, and a null first asset is logged.
                        List<HVEAsset> assets = timeLine.getVideoLane(0).getAssets();
                        if (assets != null && !assets.isEmpty()) {
                            HVEAsset hVEAsset = assets.get(0);
                            if (hVEAsset == null) {
                                SmartLog.e("====", "there is no asset in lane");
                            } else {
                                // The cast requires the first asset to be a visible asset. Any
                                // other asset type throws ClassCastException here.
                                HVEVisibleAsset hVEVisibleAsset = (HVEVisibleAsset) hVEAsset;
                                MediaData mediaData = videoCutSizeHwActivity.mediaData;
                                rd.i(mediaData);
                                // The rotation comes from mediaData, which must be loaded before
                                // this seek completes.
                                hVEVisibleAsset.setRotation(mediaData.getRotation());
                                // The view work is handed to runOnUiThread rather than done in
                                // this callback.
                                videoCutSizeHwActivity.runOnUiThread(new TaskRunnable2(16, videoCutSizeHwActivity, hVEVisibleAsset));
                            }
                        }
                    }
                }
                return;
            }
            case 11: {
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) this.c;
                y3 companion = VideoCutTimeHwActivity.CUT_CONFIG;
                rd.l(videoCutTimeHwActivity, "this$0");
                HuaweiVideoEditor editor = videoCutTimeHwActivity.editor;
                rd.i(editor);
                Long playPosition = videoCutTimeHwActivity.playPosition;
                rd.i(playPosition);
                long longValue = playPosition;
                Long duration = videoCutTimeHwActivity.duration;
                rd.i(duration);
                // The same resume as selector 9, using this cut screen's own playPosition and
                // duration.
                editor.playTimeLine(longValue, duration);
                return;
            }
            case 12: {
                VideoMirroringActivity videoMirroringActivity = (VideoMirroringActivity) this.c;
                y3 companion = VideoMirroringActivity.MIRROR_CONFIG;
                rd.l(videoMirroringActivity, "this$0");
                HuaweiVideoEditor huaweiVideoEditor = videoMirroringActivity.editor;
                rd.i(huaweiVideoEditor);
                Long playPosition = videoMirroringActivity.playPosition;
                rd.i(playPosition);
                long longValue = playPosition;
                Long duration = videoMirroringActivity.duration;
                rd.i(duration);
                // The mirroring screen resumes from its stored playPosition and runs to its stored
                // duration, as the cut screen does.
                huaweiVideoEditor.playTimeLine(longValue, duration);
                return;
            }
            case 13: {
                VideoPipActivity videoPipActivity = (VideoPipActivity) this.c;
                y3 companion = VideoPipActivity.companion;
                rd.l(videoPipActivity, "this$0");
                HuaweiVideoEditor huaweiVideoEditor = videoPipActivity.editor;
                rd.i(huaweiVideoEditor);
                Long currentTime = videoPipActivity.currentTime;
                rd.i(currentTime);
                long longValue = currentTime;
                Long duration = videoPipActivity.duration;
                rd.i(duration);
                // The picture-in-picture screen resumes from currentTime rather than from a
                // playPosition field.
                huaweiVideoEditor.playTimeLine(longValue, duration);
                return;
            }
            case 14: {
                // Here c is the added asset, not an activity.
                HVEAsset hVEAsset = (HVEAsset) this.c;
                y3 companion = VideoPipActivity.companion;
                Log.i("===", "addPip:2222");
                LiveDataBus.StickyLiveData channel = LiveDataBus.getChannel("assetuuid");
                String uuid = hVEAsset.getUuid();
                rd.k(uuid, "asset.uuid");
                // The uuid is posted as sticky data, so a subscriber that registers later still
                // receives the latest one.
                channel.setStickyData(uuid);
                return;
            }
            default: {
                VideoProportionActivity videoProportionActivity = (VideoProportionActivity) this.c;
                y3 companion = VideoProportionActivity.defaultParams;
                rd.l(videoProportionActivity, "this$0");
                HuaweiVideoEditor huaweiVideoEditor = videoProportionActivity.editor;
                rd.i(huaweiVideoEditor);
                Long currentProgress = videoProportionActivity.currentProgress;
                rd.i(currentProgress);
                long longValue = currentProgress;
                Long duration = videoProportionActivity.duration;
                rd.i(duration);
                // The proportion screen resumes from currentProgress and runs to duration. A null
                // in either field throws before playback starts.
                huaweiVideoEditor.playTimeLine(longValue, duration);
                return;
            }
        }
    }

    @Override
    public void onUploadProgress(int progress, boolean finished) {
        // Progress and the finished flag are passed through unchanged to the object in c.
        com.huawei.hms.videoeditor.sdk.engine.ai.b.g((com.huawei.hms.videoeditor.sdk.engine.ai.b) this.c, progress, finished);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // c must be the drag handle view for this command. b_3 is not consulted. The handle's own
        // click action expands or collapses its sheet.
        return ((BottomSheetDragHandleView) this.c).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLICK, null);
    }

    @Override
    public void run(Canvas canvas) {
        // Selector 2 draws through the maskable layout. Any other value treats c as a
        // NavigationView.
        switch (this.b_3) {
            case 2:
                ((MaskableFrameLayout) this.c).draw(canvas);
                return;
            default:
                ((NavigationView) this.c).draw(canvas);
                return;
        }
    }
}
