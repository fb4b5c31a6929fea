/*
 * Routes taps on the trim screen by the code b. Code 0 toggles the preview VideoView and swaps its
 * icon between ic_play and ic_zt, and code 1 seeks the preview back 1250 ms from the progress
 * bar's position. Any other code cuts the span from seekStart to seekEnd out of videoPath. For the
 * cut, it builds an ffmpeg argument list that re-encodes the video with libx264 and the audio as
 * AAC at 98k, joins the list into one string and hands it to nu.a with a ProcessCallback, after a
 * loading dialog is shown.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.VideoView;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoCutTimeActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class VideoCutTimeClickListener implements View.OnClickListener {

    /**
     * The action code set at construction: 0 and 1 are explicit cases, and every other value means
     * cut.
     */
    public final int b;
    public final VideoCutTimeActivity c;

    public VideoCutTimeClickListener(VideoCutTimeActivity videoCutTimeActivity, int i) {
        this.b = i;
        this.c = videoCutTimeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.b;
        VideoCutTimeActivity videoCutTimeActivity = this.c;
        switch (i) {
            case 0:
                int defaultIndex = VideoCutTimeActivity.DEFAULT_INDEX;
                rd.l(videoCutTimeActivity, "this$0");
                BindingHolder bindingHolder = videoCutTimeActivity.bindingHolder;
                VideoView videoView = ((ActivityVideoCutTimeBinding) bindingHolder.getBinding()).videoPlayer;
                rd.i(videoView);
                // A playing preview is paused and shows ic_play; otherwise it starts and shows
                // ic_zt. Each branch returns on its own.
                if (videoView.isPlaying()) {
                    Drawable drawable = videoCutTimeActivity.getResources().getDrawable(R.mipmap.ic_play);
                    rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    ((ActivityVideoCutTimeBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays.setImageDrawable(drawable);
                    VideoView videoView2 = ((ActivityVideoCutTimeBinding) bindingHolder.getBinding()).videoPlayer;
                    rd.i(videoView2);
                    videoView2.pause();
                    return;
                }
                Drawable drawable2 = videoCutTimeActivity.getResources().getDrawable(R.mipmap.ic_zt);
                rd.k(drawable2, "resources.getDrawable(R.mipmap.ic_zt)");
                ((ActivityVideoCutTimeBinding) pt.e(drawable2, 0, 0, drawable2.getMinimumWidth(), bindingHolder)).viewPlays.setImageDrawable(drawable2);
                VideoView videoView3 = ((ActivityVideoCutTimeBinding) bindingHolder.getBinding()).videoPlayer;
                rd.i(videoView3);
                videoView3.start();
                return;
            case 1:
                int defaultIndex2 = VideoCutTimeActivity.DEFAULT_INDEX;
                rd.l(videoCutTimeActivity, "this$0");
                BindingHolder bindingHolder2 = videoCutTimeActivity.bindingHolder;
                ((ActivityVideoCutTimeBinding) bindingHolder2.getBinding()).videoPlayer.seekTo(((ActivityVideoCutTimeBinding) bindingHolder2.getBinding()).prossBar.getProgress() - 1250);
                return;
            default:
                int defaultIndex3 = VideoCutTimeActivity.DEFAULT_INDEX;
                rd.l(videoCutTimeActivity, "this$0");
                // The dialog is shown first, so it is up while the output entry is created and the
                // command is passed on; this method does not close it.
                videoCutTimeActivity.showLoadingDialog("视频正在处理中...");
                // The Ref.ObjectRef carries the destination path in element, so the callback receives it
                // along with the activity.
                Ref.ObjectRef loginStatus = new Ref.ObjectRef();
                loginStatus.element = String.valueOf(kx.l(videoCutTimeActivity, FileTool.insertShortTimestampedVideoUri(videoCutTimeActivity, ".mp4", "视频时长裁剪")));
                String str = videoCutTimeActivity.videoPath;
                rd.i(str);
                // The trim bounds are the activity's seekStart and seekEnd as they stand at the
                // moment of the tap.
                int seekStart = videoCutTimeActivity.seekStart;
                int seekEnd = videoCutTimeActivity.seekEnd;
                String value = (String) loginStatus.element;
                rd.l(value, "destPath");
                ArrayList arrayList = new ArrayList();
                // seekStart and seekEnd are milliseconds converted to fractional seconds:
                // start 2500 and end 7900 give "-ss 2.5 -t 5.4". Because -ss is placed before -i, it
                // seeks the input.
                arrayList.add("-ss");
                arrayList.add(String.valueOf(seekStart / 1000.0));
                arrayList.add("-t");
                arrayList.add(String.valueOf((seekEnd - seekStart) / 1000.0));
                // -i and the input follow -ss and -t, the codec options come next, and the output
                // path is the last argument.
                arrayList.add("-i");
                hu.D(arrayList, fi0.y(str, " ") ? pt.C("\"", str, "\"") : str, "-c:v", "libx264", "-c:a");
                hu.D(arrayList, "aac", "-strict", "experimental", "-b:a");
                arrayList.add("98k");
                arrayList.add(fi0.y(value, " ") ? pt.C("\"", value, "\"") : value);
                // The list is joined with single spaces, so the order of its entries is the order
                // of the command line.
                String join = String.join(" ", arrayList);
                rd.k(join, "join(\" \", cmdlist)");
                // Runs the joined command under the cut-time tag; the callback gets the activity and
                // destination holder.
                nu.a("VIDEO_TAG_CUTTIME", str, join, new ProcessCallback(videoCutTimeActivity, loginStatus, 10));
                return;
        }
    }
}
