/*
 * Serves the buttons of VideoShowActivity through one listener, picked by the action code. Code 0
 * opens the delete confirmation for the current position, and code 1 opens rename with a name cut
 * from the video path. Code 2 toggles play and pause and swaps the icon. Code 3 seeks 5 seconds
 * behind the progress bar's value, and any other code seeks 5 seconds ahead of it.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoshowBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

public final class VideoShowClickListener implements View.OnClickListener {
    public final int action;
    public final VideoShowActivity activity;

    /**
     * The action code is fixed here; 0 to 3 have their own branches and every other value seeks
     * forward.
     */
    public VideoShowClickListener(VideoShowActivity videoShowActivity, int action) {
        this.action = action;
        this.activity = videoShowActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoShowActivity videoShowActivity = this.activity;
        switch (action) {
            case 0: {
                int index = VideoShowActivity.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(videoShowActivity, "this$0");
                ((ConfirmDialog) videoShowActivity.confirmDialog.getValue()).showFor(videoShowActivity.position);
                return;
            }
            case 1: {
                int index = VideoShowActivity.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(videoShowActivity, "this$0");
                ReNameDialog value = (ReNameDialog) videoShowActivity.renameDialog.getValue();
                String str = videoShowActivity.videoPath;
                NullChecks.checkNotNull(str);
                int slashIndex = StringSearch.lastIndexOf(str, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(str, ".", 6);
                // The name is empty when the path has no slash or no dot.
                String substring = (slashIndex == -1 || dotIndex == -1) ? "" : StringUtils.substring(slashIndex, 1, str, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)");
                // The rename dialog gets the activity's current position together with the
                // extracted name.
                value.showRename(videoShowActivity.position, substring);
                return;
            }
            case 2: {
                int index = VideoShowActivity.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(videoShowActivity, "this$0");
                BindingHolder holder = videoShowActivity.bindingHolder;
                VideoView videoView = ((ActivityVideoshowBinding) holder.getBinding()).videoView;
                NullChecks.checkNotNull(videoView);
                // The icon shows what the next tap will do: while playing it switches to the play
                // icon and pauses, otherwise it switches to the pause icon and starts.
                if (videoView.isPlaying()) {
                    Drawable playIcon = videoShowActivity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    NullChecks.checkValueNotNull(playIcon, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    ((ActivityVideoshowBinding) pt.e(playIcon, 0, 0, playIcon.getMinimumWidth(), holder)).viewPlays.setImageDrawable(playIcon);
                    VideoView videoViewToPause = ((ActivityVideoshowBinding) holder.getBinding()).videoView;
                    NullChecks.checkNotNull(videoViewToPause);
                    videoViewToPause.pause();
                    return;
                }
                Drawable pauseIcon = videoShowActivity.getResources().getDrawable(R.mipmap.ic_zt_blue);
                NullChecks.checkValueNotNull(pauseIcon, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                ((ActivityVideoshowBinding) pt.e(pauseIcon, 0, 0, pauseIcon.getMinimumWidth(), holder)).viewPlays.setImageDrawable(pauseIcon);
                VideoView videoViewToStart = ((ActivityVideoshowBinding) holder.getBinding()).videoView;
                NullChecks.checkNotNull(videoViewToStart);
                videoViewToStart.start();
                return;
            }
            case 3: {
                int index = VideoShowActivity.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(videoShowActivity, "this$0");
                BindingHolder holder = videoShowActivity.bindingHolder;
                Log.i("=====", "progress：" + ((ActivityVideoshowBinding) holder.getBinding()).prossBar.getProgress());
                ((ActivityVideoshowBinding) holder.getBinding()).videoView.seekTo(((ActivityVideoshowBinding) holder.getBinding()).prossBar.getProgress() - 5000);
                return;
            }
            default: {
                int index = VideoShowActivity.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(videoShowActivity, "this$0");
                BindingHolder holder = videoShowActivity.bindingHolder;
                ((ActivityVideoshowBinding) holder.getBinding()).videoView.seekTo(((ActivityVideoshowBinding) holder.getBinding()).prossBar.getProgress() + 5000);
                return;
            }
        }
    }
}
