package com.huawei.hms.videoeditor.ui.support;

import android.os.Bundle;
import android.view.View;

import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VolumePanelFragment;
import com.solvalin.videoconversion.view.CommentDialog;

/**
 * Buttons of the add-music screen: 0 plays or pauses the timeline, 1 picks the audio (the pick
 * comes back in onActivityResult), 2 opens the volume panel for the added audio, 3 exports, or
 * first asks through the comment dialog when the use counter says so.
 */
public final class VideoAddAudioHwClickListener implements View.OnClickListener {
    public final VideoAddAudioHwActivity activity;
    public final int kind;

    public VideoAddAudioHwClickListener(VideoAddAudioHwActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoAddAudioHwActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.isPlaying = !activity.isPlaying;
                activity.getBinding().viewPlays.setSelected(activity.isPlaying);
                if (activity.isPlaying) {
                    if (activity.playPosition >= activity.timelineDuration) {
                        activity.playPosition = 0L;
                    }
                    activity.editor.playTimeLine(activity.playPosition, activity.timelineDuration);
                } else {
                    activity.editor.pauseTimeLine();
                }
                return;
            }
            case 1:
                activity.editor.pauseTimeLine();
                AudioListActivity.Companion.f(activity, 999, "VIDEO_TAG_ADDAUDIO");
                return;
            case 2: {
                // Only an added audio track has a volume to set.
                if (activity.audioAsset == null) {
                    return;
                }
                activity.editor.pauseTimeLine();
                Bundle args = new Bundle();
                args.putInt("assetType", 1);
                args.putString("uuid", activity.audioAsset.getUuid());
                args.putLong("currentTime", activity.playPosition);
                VolumePanelFragment panel = new VolumePanelFragment();
                panel.setArguments(args);
                // This screen has no panel container of its own, so the panel goes over its content.
                activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, panel).commit();
                return;
            }
            default:
                activity.editor.pauseTimeLine();
                if (FeatureFlags.isEnabled("VIDEO_TAG_ADDAUDIO")) {
                    new CommentDialog(activity, "WATCH_TV_VIDEO_ADDAUDIO", new ActivityTaskListener(activity, 3)).show();
                } else {
                    activity.exportVideo2();
                }
                return;
        }
    }
}
