/*
 * Click listener for VideoExtractAudioActivity in which the action code picks one of three
 * behaviours. Action 0 refills the activity's formatList with five audio formats and hands it to
 * the FormatDialog from primaryLazy. Action 1 toggles playback of the binding's videoPlayer and
 * swaps the viewPlays icon. Any other value pauses playback, then shows a CommentDialog or starts
 * extraction, depending on the VIDEO_TAG_EXTRACTAUDIO feature flag.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityVideoExtractaudioBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.FormatDialog;

import java.util.ArrayList;

public final class VideoExtractClickListener implements View.OnClickListener {
    public final int action;
    public final VideoExtractAudioActivity activity;

    /**
     * activity is not checked here. Each branch checks it with checkParameter at click time.
     */
    public VideoExtractClickListener(VideoExtractAudioActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action;
        VideoExtractAudioActivity activity;
        action = this.action;
        activity = this.activity;
        switch (action) {
            case 0: {
                ActivityHolder activityHolder = VideoExtractAudioActivity.EMPTY_RANGE;
                NullChecks.checkParameter(activity, "this$0");
                ArrayList arrayList = activity.formatList;
                // Clearing first means repeated clicks leave exactly mp3, aac, m4a, wav and flac,
                // in that order, instead of appending duplicates. The same list instance is passed
                // to the dialog.
                arrayList.clear();
                arrayList.add(new FormatBean("mp3"));
                arrayList.add(new FormatBean("aac"));
                arrayList.add(new FormatBean("m4a"));
                arrayList.add(new FormatBean("wav"));
                arrayList.add(new FormatBean("flac"));
                ((FormatDialog) activity.primaryLazy.getValue()).updateFormatList(arrayList);
                return;
            }
            case 1: {
                ActivityHolder activityHolder = VideoExtractAudioActivity.EMPTY_RANGE;
                NullChecks.checkParameter(activity, "this$0");
                BindingHolder taggedHolder = activity.bindingHolder;
                VideoView videoView = ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(videoView);
                // A playing video is paused and shows ic_play; a stopped one is started and shows
                // ic_zt. Each widget access re-reads the binding from bindingHolder.
                if (videoView.isPlaying()) {
                    ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    VideoView playerView = ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).videoPlayer;
                    NullChecks.checkNotNull(playerView);
                    playerView.pause();
                    return;
                }
                ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_zt);
                VideoView playerView = ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(playerView);
                playerView.start();
                return;
            }
            default: {
                ActivityHolder activityHolder = VideoExtractAudioActivity.EMPTY_RANGE;
                NullChecks.checkParameter(activity, "this$0");
                BindingHolder taggedHolder = activity.bindingHolder;
                VideoView videoView = ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(videoView);
                // Playback is paused before the dialog or extraction begins, and this listener
                // never resumes it.
                if (videoView.isPlaying()) {
                    ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
                    VideoView playerView = ((ActivityVideoExtractaudioBinding) taggedHolder.getBinding()).videoPlayer;
                    NullChecks.checkNotNull(playerView);
                    playerView.pause();
                }
                // When the flag is enabled, the CommentDialog is shown with an
                // ActivityTaskListener for code 11, and extraction is not started here. Otherwise
                // startExtraction runs at once.
                if (FeatureFlags.isEnabled("VIDEO_TAG_EXTRACTAUDIO")) {
                    CommentDialog commentDialog = new CommentDialog(activity, "WATCH_TV_VIDEO_EXTRACTAUDIO", new ActivityTaskListener(activity, 11));
                    commentDialog.show();
                    return;
                } else {
                    activity.startExtraction();
                    return;
                }
            }
        }
    }
}
