/*
 * Handles taps on the picture-in-picture editing screen through one listener class whose type
 * picks the action. Type 0 toggles play and pause, 1 opens the video list to add a clip, 2 deletes
 * the selected material, 3 opens the volume panel, and any other value exports the project. Every
 * branch works on the VideoPipActivity passed in, reading and writing its editor, playback time,
 * duration, selected materials and added-clip count. Deletion also uses the editor and timeline
 * held by the BindingHolder in kx.f, and it publishes the cleared selection on LiveDataBus
 * channels. The toasts share the single AppHelper.toast instance.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.bean.MaterialEditData;
import com.solvalin.videoconversion.databinding.ActivityVideoPipBinding;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;
import com.tencent.mm.opensdk.utils.Log;

import java.text.Format;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * One instance is created per button; the constructor's type selects the branch in onClick, and
 * activity is the screen whose fields every branch reads and updates.
 */
public final class PipActionListener implements View.OnClickListener {
    public final int type;
    public final VideoPipActivity activity;

    public PipActionListener(VideoPipActivity videoPipActivity, int type) {
        this.type = type;
        this.activity = videoPipActivity;
    }

    @Override
    public final void onClick(View view) {
        // Shared zero value assigned to currentTime whenever playback has to start again from the
        // beginning.
        Long zeroTime = 0L;
        int actionType = this.type;
        VideoPipActivity videoPipActivity = this.activity;
        switch (actionType) {
            case 0:
                y3 playCompanion = VideoPipActivity.companion;
                NullChecks.checkParameter(videoPipActivity, "this$0");
                // Flips the playing flag first, so the play view's selected state, and with it the
                // icon, always mirrors the new state.
                videoPipActivity.isPlaying = true ^ videoPipActivity.isPlaying;
                ((ActivityVideoPipBinding) videoPipActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoPipActivity.isPlaying);
                Long playTime = videoPipActivity.currentTime;
                HuaweiVideoEditor playEditor = videoPipActivity.editor;
                NullChecks.checkNotNull(playEditor);
                long timeLineDuration = playEditor.getTimeLine().getDuration();
                // A playhead sitting exactly at the timeline's duration is reset before anything
                // else; the check further down compares against the cached duration field instead.
                if (playTime != null && playTime.longValue() == timeLineDuration) {
                    videoPipActivity.currentTime = zeroTime;
                }
                // When the toggle has just turned playback off, the branch only pauses and skips
                // the seek below.
                if (!videoPipActivity.isPlaying) {
                    HuaweiVideoEditor pauseEditor = videoPipActivity.editor;
                    NullChecks.checkNotNull(pauseEditor);
                    pauseEditor.pauseTimeLine();
                    return;
                }
                Long totalDuration = videoPipActivity.duration;
                NullChecks.checkNotNull(totalDuration);
                // Example: duration 10000 and currentTime 9980 leave a gap of 20, which is under
                // 33, so the seek goes to 0; at 9950 the gap of 50 keeps the position.
                long durationValue = totalDuration.longValue();
                Long resumeTime = videoPipActivity.currentTime;
                NullChecks.checkNotNull(resumeTime);
                // Restart from the beginning when the playhead is within one frame of the end
                if (durationValue - resumeTime.longValue() < 33) {
                    videoPipActivity.currentTime = zeroTime;
                }
                HuaweiVideoEditor seekEditor = videoPipActivity.editor;
                NullChecks.checkNotNull(seekEditor);
                Long seekTime = videoPipActivity.currentTime;
                NullChecks.checkNotNull(seekTime);
                // The seek goes to currentTime and receives a callback object built from the
                // activity; nothing else in this branch touches the timeline.
                seekEditor.seekTimeLine(seekTime.longValue(), new dr(videoPipActivity, 13));
                return;
            case 1:
                y3 addCompanion = VideoPipActivity.companion;
                NullChecks.checkParameter(videoPipActivity, "this$0");
                VideoListActivity.Companion listCompanion = VideoListActivity.Companion;
                Bundle bundle = new Bundle();
                // The INTENT_KER extra with value add_pip travels in the intent, and the result
                // comes back to the activity under request code 1003.
                Intent intent = new Intent(videoPipActivity, VideoListActivity.class);
                bundle.putString("INTENT_KER", "add_pip");
                intent.putExtras(bundle);
                ActivityCompat.startActivityForResult(videoPipActivity, intent, 1003, bundle);
                return;
            case 2:
                y3 deleteCompanion = VideoPipActivity.companion;
                NullChecks.checkParameter(videoPipActivity, "this$0");
                ArrayList<MaterialEditData> materials = videoPipActivity.materialList;
                // With no material selected there is nothing to delete; only the first material in
                // the list decides which deletion path runs.
                if (materials.size() < 1) {
                    return;
                }
                Log.i("====", materials.get(0).getMaterialType() + "");
                // MAIN_LANE materials are removed from the main video lane by playhead position.
                // Any other type is removed by looking up the asset whose UUID is stored under
                // SelectedUUID.
                boolean isMainLane = NullChecks.areEqual(materials.get(0).getMaterialType().name(), "MAIN_LANE");
                BindingHolder editorHolder = kx.f;
                Format format = videoPipActivity.timeFormat;
                BindingHolder bindingHolder = videoPipActivity.bindingHolder;
                if (isMainLane) {
                    HVEAsset selectedAsset = null;
                    HuaweiVideoEditor mainEditor = videoPipActivity.editor;
                    NullChecks.checkNotNull(mainEditor);
                    if (mainEditor.getTimeLine() != null) {
                        Long currentPlayTime = videoPipActivity.currentTime;
                        NullChecks.checkNotNull(currentPlayTime);
                        long playPosition = currentPlayTime.longValue();
                        HuaweiVideoEditor laneEditor = videoPipActivity.editor;
                        NullChecks.checkNotNull(laneEditor);
                        HVELane firstLane = laneEditor.getTimeLine().getVideoLane(0);
                        // At exactly lane 0's end time the loop below cannot match, because its
                        // upper bound is exclusive, so the last asset of that lane is taken
                        // instead.
                        if (firstLane != null && playPosition == firstLane.getEndTime()) {
                            selectedAsset = firstLane.getAssetByIndex(firstLane.getAssets().size() - 1);
                        } else {
                            HVELane mainLane = editorHolder.videoLane();
                            List<HVEAsset> assets = mainLane == null ? new ArrayList<>() : mainLane.getAssets();
                            NullChecks.checkNotNull(assets);
                            int size = assets.size();
                            // Pick the asset under the playhead, leaving out half of each adjoining transition
                            for (int index = 0; index < size; index++) {
                                // The lane and its asset list are fetched again on each pass; a
                                // null candidate makes checkNotNull throw.
                                HVELane currentLane = editorHolder.videoLane();
                                List<HVEAsset> laneAssets = currentLane == null ? new ArrayList<>() : currentLane.getAssets();
                                HVEAsset candidate = laneAssets != null ? laneAssets.get(index) : null;
                                NullChecks.checkNotNull(candidate);
                                // The transition is looked up by the previous asset index here and
                                // by this asset's own index below; a missing effect counts as
                                // length 0.
                                HVEEffect previousEffect = videoPipActivity.findTransitionEffect(candidate.getIndex() - 1);
                                // Example: an asset spanning 2000 to 5000, with a 400 ms
                                // transition before it and a 600 ms one after, matches positions
                                // from 2200 up to, but not including, 4700.
                                long previousLength = previousEffect != null ? previousEffect.getEndTime() - previousEffect.getStartTime() : 0;
                                long startTime = candidate.getStartTime();
                                long divisor = 2;
                                if (playPosition >= previousLength / divisor + startTime) {
                                    HVEEffect nextEffect = videoPipActivity.findTransitionEffect(candidate.getIndex());
                                    if (playPosition < candidate.getEndTime() - (nextEffect != null ? nextEffect.getEndTime() - nextEffect.getStartTime() : 0) / divisor) {
                                        selectedAsset = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // If no asset lies under the playhead, nothing is removed and the material
                    // list is left untouched.
                    if (selectedAsset == null) {
                        return;
                    }
                    // When the lane is null or holds exactly one asset, nothing is removed and the
                    // toast below asks the user to keep at least one video.
                    if (editorHolder.videoLane() != null && editorHolder.videoLane().getAssets().size() != 1) {
                        HVELane lane = editorHolder.videoLane();
                        if (lane != null && lane.getAssets() != null) {
                            HuaweiVideoEditor pausedEditor = videoPipActivity.editor;
                            NullChecks.checkNotNull(pausedEditor);
                            pausedEditor.pauseTimeLine();
                            // Removal needs both the editor and the timeline from the holder;
                            // without them, the selection is still cleared below.
                            if (editorHolder.getEditor() != null && editorHolder.nextLane() != null) {
                                HVELane removeLane = editorHolder.videoLane();
                                if (removeLane != null) {
                                    HuaweiVideoEditor videoEditor = editorHolder.getEditor();
                                    videoEditor.pauseTimeLine();
                                    if (removeLane.removeAsset(selectedAsset.getIndex())) {
                                        // After a successful removal, duration, the progress bar
                                        // maximum and the end label are recomputed from the
                                        // shorter timeline, and the start label and progress jump
                                        // to the removed asset's start time.
                                        videoPipActivity.duration = Long.valueOf(videoEditor.getTimeLine().getDuration());
                                        ProgressBar progressBar = ((ActivityVideoPipBinding) bindingHolder.getBinding()).prossBar;
                                        Long newDuration = videoPipActivity.duration;
                                        NullChecks.checkNotNull(newDuration);
                                        progressBar.setMax((int) newDuration.longValue());
                                        ((ActivityVideoPipBinding) bindingHolder.getBinding()).endTime.setText(format.format(videoPipActivity.duration));
                                        ((ActivityVideoPipBinding) bindingHolder.getBinding()).startTime.setText(format.format(Long.valueOf(selectedAsset.getStartTime())));
                                        ((ActivityVideoPipBinding) bindingHolder.getBinding()).prossBar.setProgress((int) selectedAsset.getStartTime());
                                    }
                                }
                            }
                            // The now-empty list is published on the MaterialEditData channel,
                            // even when removeAsset returned false.
                            materials.clear();
                            LiveDataBus.getChannel("MaterialEditData").post(materials);
                            return;
                        }
                        return;
                    }
                    // The shared toast is reused with new text, so repeated taps replace one toast
                    // instead of stacking them. Gravity 80 is Gravity.BOTTOM, and the y offset
                    // converts 64 dp to pixels, rounding by adding 0.5 before the cast: density 3
                    // gives 192.
                    Toast existingToast = AppHelper.toast;
                    if (existingToast == null) {
                        AppHelper.toast = Toast.makeText(videoPipActivity, "至少保留一段视频", 1);
                    } else {
                        existingToast.setText("至少保留一段视频");
                    }
                    Toast positionedToast = AppHelper.toast;
                    NullChecks.checkNotNull(positionedToast);
                    positionedToast.setGravity(80, 0, (int) ((64.0f * videoPipActivity.getResources().getDisplayMetrics().density) + 0.5f));
                    Toast visibleToast = AppHelper.toast;
                    NullChecks.checkNotNull(visibleToast);
                    visibleToast.show();
                    return;
                }
                HVEAsset pipAsset = null;
                // A missing SelectedUUID value fails checkNotNull, so this path requires a
                // selection to have been stored.
                String selectedUuid = AppConfig.getString("SelectedUUID", null);
                NullChecks.checkNotNull(selectedUuid);
                HuaweiVideoEditor searchEditor = videoPipActivity.editor;
                NullChecks.checkNotNull(searchEditor);
                HVETimeLine searchTimeLine = searchEditor.getTimeLine();
                if (searchTimeLine != null) {
                    // Look for the selected asset in video lanes first, then sticker lanes, then audio lanes
                    search:
                    {
                        Iterator<HVEVideoLane> videoLanes = searchTimeLine.getAllVideoLane().iterator();
                        while (videoLanes.hasNext()) {
                            Iterator<HVEAsset> videoAssets = videoLanes.next().getAssets().iterator();
                            while (videoAssets.hasNext()) {
                                HVEAsset videoAsset = videoAssets.next();
                                if (NullChecks.areEqual(videoAsset.getUuid(), selectedUuid)) {
                                    pipAsset = videoAsset;
                                    break search;
                                }
                            }
                        }
                        Iterator<HVEStickerLane> stickerLanes = searchTimeLine.getAllStickerLane().iterator();
                        while (stickerLanes.hasNext()) {
                            Iterator<HVEAsset> stickerAssets = stickerLanes.next().getAssets().iterator();
                            while (stickerAssets.hasNext()) {
                                HVEAsset stickerAsset = stickerAssets.next();
                                if (NullChecks.areEqual(stickerAsset.getUuid(), selectedUuid)) {
                                    pipAsset = stickerAsset;
                                    break search;
                                }
                            }
                        }
                        Iterator<HVEAudioLane> audioLanes = searchTimeLine.getAllAudioLane().iterator();
                        while (audioLanes.hasNext()) {
                            Iterator<HVEAsset> audioAssets = audioLanes.next().getAssets().iterator();
                            while (audioAssets.hasNext()) {
                                HVEAsset audioAsset = audioAssets.next();
                                if (NullChecks.areEqual(audioAsset.getUuid(), selectedUuid)) {
                                    pipAsset = audioAsset;
                                    break search;
                                }
                            }
                        }
                    }
                }
                HuaweiVideoEditor pipEditor = editorHolder.getEditor();
                HVETimeLine pipTimeLine = editorHolder.nextLane();
                // Only video or image assets are removed, taken from the video lane at the asset's
                // lane index in the holder's timeline. Sticker or audio matches, or no match at
                // all, skip removal but still clear the selection below.
                if (pipEditor != null && pipTimeLine != null && pipAsset != null && (pipAsset.getType() == HVEAsset.HVEAssetType.VIDEO || pipAsset.getType() == HVEAsset.HVEAssetType.IMAGE)) {
                    HVELane pipLane = pipTimeLine.getVideoLane(pipAsset.getLaneIndex());
                    if (pipLane != null) {
                        pipLane.removeAsset(pipAsset.getIndex());
                        // An empty string on the assetuuid channel publishes that no asset is
                        // selected any more.
                        LiveDataBus.getChannel("assetuuid").post("");
                        ProgressBar pipProgressBar = ((ActivityVideoPipBinding) bindingHolder.getBinding()).prossBar;
                        videoPipActivity.duration = Long.valueOf(pipTimeLine.getDuration());
                        Long pipDuration = videoPipActivity.duration;
                        NullChecks.checkNotNull(pipDuration);
                        pipProgressBar.setMax((int) pipDuration.longValue());
                        ((ActivityVideoPipBinding) bindingHolder.getBinding()).endTime.setText(format.format(videoPipActivity.duration));
                        ((ActivityVideoPipBinding) bindingHolder.getBinding()).startTime.setText(format.format(Long.valueOf(pipTimeLine.getCurrentTime())));
                        ((ActivityVideoPipBinding) bindingHolder.getBinding()).prossBar.setProgress((int) pipTimeLine.getCurrentTime());
                        // Seeking to the timeline's current time after the change keeps the
                        // playhead where it was.
                        pipEditor.seekTimeLine(pipTimeLine.getCurrentTime());
                        // The save branch refuses to export while addedCount is 0, so each removed
                        // clip lowers that count.
                        videoPipActivity.addedCount--;
                    }
                }
                materials.clear();
                LiveDataBus.getChannel("MaterialEditData").post(materials);
                return;
            case 3:
                y3 volumeCompanion = VideoPipActivity.companion;
                NullChecks.checkParameter(videoPipActivity, "this$0");
                ArrayList<MaterialEditData> volumeMaterials = videoPipActivity.materialList;
                if (volumeMaterials.size() < 1) {
                    return;
                }
                // assetType is 0 for a MAIN_LANE material and 1 for any other type; the panel also
                // receives the selected UUID and the playhead position.
                boolean isPipAsset = true ^ NullChecks.areEqual(volumeMaterials.get(0).getMaterialType().name(), "MAIN_LANE");
                int panelType = VolumePanelFragment.defaultAssetType;
                String volumeUuid = AppConfig.getString("SelectedUUID", null);
                NullChecks.checkNotNull(volumeUuid);
                Long volumeTime = videoPipActivity.currentTime;
                NullChecks.checkNotNull(volumeTime);
                long volumePosition = volumeTime.longValue();
                Bundle volumeBundle = new Bundle();
                volumeBundle.putInt("assetType", isPipAsset ? 1 : 0);
                volumeBundle.putString("uuid", volumeUuid);
                volumeBundle.putLong("currentTime", volumePosition);
                VolumePanelFragment volumePanelFragment = new VolumePanelFragment();
                volumePanelFragment.setArguments(volumeBundle);
                FragmentManager supportFragmentManager = videoPipActivity.getSupportFragmentManager();
                NullChecks.checkExpression(supportFragmentManager, "supportFragmentManager");
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                NullChecks.checkExpression(beginTransaction, "fragmentManager.beginTransaction()");
                // The panel replaces whatever is in the vol container; that container is then
                // shown (0 is View.VISIBLE) and the button row hidden (8 is View.GONE).
                beginTransaction.replace(R.id.vol, volumePanelFragment);
                beginTransaction.commit();
                BindingHolder volumeBindingHolder = videoPipActivity.bindingHolder;
                ((ActivityVideoPipBinding) volumeBindingHolder.getBinding()).vol.setVisibility(0);
                ((ActivityVideoPipBinding) volumeBindingHolder.getBinding()).llBtn.setVisibility(8);
                return;
            default:
                y3 saveCompanion = VideoPipActivity.companion;
                NullChecks.checkParameter(videoPipActivity, "this$0");
                // With no clip added there is nothing to save, so a toast says so at the same
                // bottom position as above and export does not start.
                if (videoPipActivity.addedCount == 0) {
                    Toast savedToast = AppHelper.toast;
                    if (savedToast == null) {
                        AppHelper.toast = Toast.makeText(videoPipActivity, "您未添加画中画无需保存！", 1);
                    } else {
                        savedToast.setText("您未添加画中画无需保存！");
                    }
                    Toast savedPositionedToast = AppHelper.toast;
                    NullChecks.checkNotNull(savedPositionedToast);
                    savedPositionedToast.setGravity(80, 0, (int) ((64.0f * videoPipActivity.getResources().getDisplayMetrics().density) + 0.5f));
                    Toast savedVisibleToast = AppHelper.toast;
                    NullChecks.checkNotNull(savedVisibleToast);
                    savedVisibleToast.show();
                    return;
                }
                // The loading dialog opens before the export starts; ExportCallback receives the
                // activity and the same path holder.
                videoPipActivity.showLoadingDialog("正在操作中...");
                Ref.ObjectRef loginStatus = new Ref.ObjectRef();
                // The output path comes from a new timestamped .mp4 entry labelled 画中画, passed
                // through kx.l and turned into a string. The ObjectRef lets the same value reach
                // both ExportCallback and exportVideo.
                loginStatus.element = String.valueOf(kx.l(videoPipActivity, FileTool.insertShortTimestampedVideoUri(videoPipActivity, ".mp4", "画中画")));
                // Export size is fixed at 1920 by 1080, whatever the source clips are.
                HVEVideoProperty hVEVideoProperty = new HVEVideoProperty(1920, 1080);
                new HVEExportManager().exportVideo(videoPipActivity.editor, new ExportCallback(videoPipActivity, loginStatus), hVEVideoProperty, (String) loginStatus.element);
                return;
        }
    }
}
