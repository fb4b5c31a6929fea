/*
 * Handles child-item clicks in the audio merge list, and the kind passed at construction picks one
 * of three behaviours. Kind 0 adds the clicked item's path to the saved selection, capped at 10,
 * then refreshes the selected-count label and the title row. Kind 1 moves playback to the clicked
 * item and clears the play flag of the previous one. Any other kind clears the current item's play
 * flag and pauses the player. All three read and write the activity's mediaInfos, playingIndex,
 * adapter and audioPlayer, so these must be set up before a click arrives.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityAudioMergeBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;

import java.util.ArrayList;

public final class AudioMergeItemClickListener implements BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {
    /**
     * Chooses the branch in onItemClick: 0 and 1 are handled explicitly, and every other value
     * falls to the default branch.
     */
    public final int kind;
    public final AudioMergeActivity activity;

    public AudioMergeItemClickListener(AudioMergeActivity audioMergeActivity, int i) {
        this.kind = i;
        this.activity = audioMergeActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AudioMergeActivity audioMergeActivity = this.activity;
        switch (this.kind) {
            case 0: {
                y3 activityLog = AudioMergeActivity.EMPTY_CONFIG;
                Intrinsics.checkNotNullParameter(audioMergeActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The test is equality with 10. When it holds, nothing is added and only the toast
                // appears; below 10 the clicked path is appended.
                if (AudioMergeActivity.loadSavedAudioList().size() == 10) {
                    // one shared toast, shown 64dp above the bottom edge
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        // Duration 1 is Toast.LENGTH_LONG. The toast is created on the first use
                        // only, and later calls just replace its text.
                        AppHelper.toast = Toast.makeText(audioMergeActivity, "最多选择10个音频！", 1);
                    } else {
                        toast.setText("最多选择10个音频！");
                    }
                    Toast shownToast = AppHelper.toast;
                    Intrinsics.checkNotNull(shownToast);
                    // Gravity 80 is Gravity.BOTTOM. The offset turns 64dp into pixels with
                    // rounding: density 2.75 gives 176 + 0.5, truncated to 176, and density 1.5
                    // gives 96.5, truncated to 96.
                    shownToast.setGravity(80, 0, (int) (64.0F * audioMergeActivity.getResources().getDisplayMetrics().density + 0.5F));
                    shownToast.show();
                } else {
                    // The adapter position is used directly as an index into mediaInfos.
                    String path = ((MediaInfo) audioMergeActivity.mediaInfos.get(position)).getPath();
                    audioMergeActivity.addAudioToSavedList(path);
                    // After the add, the label shows the new size of the saved list, e.g. a third
                    // selection ends the label with (3).
                    BindingHolder bindingHolder = audioMergeActivity.bindingHolder;
                    ((ActivityAudioMergeBinding) bindingHolder.getBinding()).lookAudio.setText("查看已选(" + AudioMergeActivity.loadSavedAudioList().size() + ")");
                    // Visibility 0 is VISIBLE and 8 is GONE, so the title row shows only while at
                    // least one audio is saved.
                    if (AudioMergeActivity.loadSavedAudioList().size() > 0) {
                        ((ActivityAudioMergeBinding) bindingHolder.getBinding()).llTitle.setVisibility(0);
                    } else {
                        ((ActivityAudioMergeBinding) bindingHolder.getBinding()).llTitle.setVisibility(8);
                    }
                }
                return;
            }
            case 1: {
                y3 activityLog = AudioMergeActivity.EMPTY_CONFIG;
                Intrinsics.checkNotNullParameter(audioMergeActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // A playingIndex of -1 means no row is playing. Otherwise that row's play flag is
                // cleared and the row redrawn before the clicked row takes over.
                int previousIndex = audioMergeActivity.playingIndex;
                ArrayList mediaInfos = audioMergeActivity.mediaInfos;
                if (previousIndex != -1) {
                    ((MediaInfo) mediaInfos.get(previousIndex)).setPlay(false);
                    RecyclerView.Adapter adapter = audioMergeActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyItemChanged(audioMergeActivity.playingIndex);
                }
                // The index is updated before play() and the redraw so both use the clicked row.
                // Clicking the row already playing clears its flag, sets it again and calls play
                // for it again.
                audioMergeActivity.playingIndex = position;
                ((MediaInfo) mediaInfos.get(position)).setPlay(true);
                Intrinsics.checkNotNull(audioMergeActivity.audioPlayer);
                audioMergeActivity.audioPlayer.play((MediaInfo) mediaInfos.get(audioMergeActivity.playingIndex));
                RecyclerView.Adapter adapter = audioMergeActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemChanged(position);
                return;
            }
            default: {
                y3 activityLog = AudioMergeActivity.EMPTY_CONFIG;
                Intrinsics.checkNotNullParameter(audioMergeActivity, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                ((MediaInfo) audioMergeActivity.mediaInfos.get(audioMergeActivity.playingIndex)).setPlay(false);
                RecyclerView.Adapter adapter = audioMergeActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemChanged(audioMergeActivity.playingIndex);
                // Reset to -1 so the next play click has no previous row to clear.
                audioMergeActivity.playingIndex = -1;
                Intrinsics.checkNotNull(audioMergeActivity.audioPlayer);
                audioMergeActivity.audioPlayer.pause();
                return;
            }
        }
    }
}
