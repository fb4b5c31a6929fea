/*
 * Handles taps on the audio compression screen, with one branch per action code fixed at
 * construction. The playback branch keeps the activity's MediaPlayer and its video view in step
 * and swaps the play button icon. The seek branch moves the player back from the progress bar
 * position. The compression branch shows a loading dialog and gets an output path through
 * FileTool.insertAudioUri and kx.l. It then builds a space-joined encoding command from the source
 * path and the chosen bitrate, and hands it to nu.a together with a ProcessCallback.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityAudioZipBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

/**
 * Instances hold no mutable state; every click reads fresh values from the activity.
 */
public final class AudioZipClickListener implements View.OnClickListener {

    /** 0 toggles playback, 1 seeks back, anything else starts the audio compression. */
    public final int action;

    public final AudioZipActivity activity;

    public AudioZipClickListener(AudioZipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioZipActivity activity = this.activity;
        switch (this.action) {
            case 0:
                y3 playCompanion = AudioZipActivity.zipConfig;
                Preconditions.checkNotNullParameter(activity, "this$0");
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                Preconditions.checkNotNull(mediaPlayer);
                // The button shows what the next tap will do: ic_play is set when pausing, ic_zt
                // when starting.
                if (mediaPlayer.isPlaying()) {
                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_play);
                    Preconditions.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.mipmap.ic_play)");
                    ((ActivityAudioZipBinding) StringUtils.setBoundsAndGetBinding(drawable, 0, 0, drawable.getMinimumWidth(), activity.bindingHolder)).viewPlay.setImageDrawable(drawable);
                    // Audio and video are paused together, and started together below, so they
                    // stay at the same position.
                    MediaPlayer pausedPlayer = activity.mediaPlayer;
                    Preconditions.checkNotNull(pausedPlayer);
                    pausedPlayer.pause();
                    ((ActivityAudioZipBinding) activity.bindingHolder.getBinding()).videoView.pause();
                    return;
                }
                Drawable pauseDrawable = activity.getResources().getDrawable(R.mipmap.ic_zt);
                Preconditions.checkNotNullExpressionValue(pauseDrawable, "resources.getDrawable(R.mipmap.ic_zt)");
                ((ActivityAudioZipBinding) StringUtils.setBoundsAndGetBinding(pauseDrawable, 0, 0, pauseDrawable.getMinimumWidth(), activity.bindingHolder)).viewPlay.setImageDrawable(pauseDrawable);
                MediaPlayer startedPlayer = activity.mediaPlayer;
                Preconditions.checkNotNull(startedPlayer);
                startedPlayer.start();
                ((ActivityAudioZipBinding) activity.bindingHolder.getBinding()).videoView.start();
                return;
            case 1:
                y3 seekCompanion = AudioZipActivity.zipConfig;
                Preconditions.checkNotNullParameter(activity, "this$0");
                MediaPlayer seekPlayer = activity.mediaPlayer;
                Preconditions.checkNotNull(seekPlayer);
                // Jumps 2500 before the progress bar's value; seekTo takes milliseconds, so a bar
                // at 10000 lands at 7500.
                seekPlayer.seekTo(((ActivityAudioZipBinding) activity.bindingHolder.getBinding()).prossBar.getProgress() - 2500);
                return;
            default:
                y3 zipCompanion = AudioZipActivity.zipConfig;
                Preconditions.checkNotNullParameter(activity, "this$0");
                activity.showLoadingDialog("音频正在处理...");
                // The name is the click time as yyMMdd_HHmmss plus a fixed suffix, so two
                // compressions in the same second get the same name.
                String newName = StringUtils.concat(new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis())), "音频压缩");
                Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                // String.valueOf turns a null path into the text "null", so the dstPath check
                // below cannot fail on it.
                resultHolder.element = String.valueOf(kx.l(activity, FileTool.insertAudioUri(activity, ".mp3", newName)));
                // The step bar's value becomes the bitrate argument with a k suffix, e.g. 64
                // becomes "64k" after -b:a.
                int progress = ((ActivityAudioZipBinding) activity.bindingHolder.getBinding()).prossStep.getProgress();
                String source = activity.filePath;
                Preconditions.checkNotNull(source);
                String dstPath = (String) resultHolder.element;
                String size = progress + "k";
                Preconditions.checkNotNullParameter(dstPath, "dstPath");
                Preconditions.checkNotNullParameter(size, "size");
                ArrayList<String> newCommandList = CollectionsKt.arrayListOf("-i");
                // Paths containing a space are wrapped in double quotes so they stay one token
                // after the list is joined with single spaces.
                Collections.addAll(newCommandList, StringSearch.contains(source, " ") ? StringUtils.surround("\"", source, "\"") : source, "-b:a", size, "-acodec");
                // Codec, sample rate (44100) and channel count (1) are fixed here, independent of
                // the source file.
                Collections.addAll(newCommandList, "mp3", "-ar", "44100", "-ac");
                newCommandList.add("1");
                newCommandList.add("-preset");
                newCommandList.add("superfast");
                newCommandList.add(StringSearch.contains(dstPath, " ") ? StringUtils.surround("\"", dstPath, "\"") : dstPath);
                // Example result: -i "/a b/in.m4a" -b:a 64k -acodec mp3 -ar 44100 -ac 1 -preset
                // superfast /out/x.mp3.
                String join = String.join(" ", newCommandList);
                Preconditions.checkNotNullExpressionValue(join, "join(\" \", cmdList)");
                // The Ref.ObjectRef is passed along so the callback can read the output path.
                nu.a("AUDIO_TAG_ZIP", source, join, new ProcessCallback(activity, resultHolder, 3));
                return;
        }
    }
}
