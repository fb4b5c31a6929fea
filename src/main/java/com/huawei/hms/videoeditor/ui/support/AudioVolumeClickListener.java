/*
 * Handles the three buttons of the volume screen, with the kind fixed at construction. Kinds 0 and
 * 1 step the shared activity.progress down or up by one and copy it into the changeVol text and
 * the prossBar. Any other kind shows a loading dialog and builds a space-joined command string
 * with -i, -af, -vn and -preset options. That command applies a dB volume filter to
 * activity.filePath and writes to a new mp3 audio entry. The command then goes to nu.a together
 * with a ProcessCallback that shares the destination path holder.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.databinding.ActivityAudioVolumeBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Ref;

// 音量调节界面的点击事件监听器
// 处理音量调节界面中的点击事件（减小、增大、处理）
public final class AudioVolumeClickListener implements View.OnClickListener {
    /**
     * 构造函数
     *
     * @param type     点击类型（0:减小音量，1:增大音量，其他:处理音量）
     */
    public AudioVolumeClickListener(AudioVolumeActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    /**
     * 当视图被点击时调用此方法。
     *
     * @param view 被点击的视图
     */
    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // 减小音量按钮点击
                this.activity.progress--;
                ((ActivityAudioVolumeBinding) this.activity.bindingHolder.getBinding()).changeVol.setText(String.valueOf(this.activity.progress));
                ((ActivityAudioVolumeBinding) this.activity.bindingHolder.getBinding()).prossBar.setProgress(this.activity.progress);
                return;
            case 1:
                // 增大音量按钮点击
                this.activity.progress++;
                ((ActivityAudioVolumeBinding) this.activity.bindingHolder.getBinding()).prossBar.setProgress(this.activity.progress);
                // Progress is capped at the bar's max only after setProgress, so the stored value
                // and the text never pass the max. For example, with max 20 and progress 20, a
                // click gives 21, and the value then drops back to 20 before the text is set.
                this.activity.progress = Math.min(this.activity.progress, ((ActivityAudioVolumeBinding) this.activity.bindingHolder.getBinding()).prossBar.getMax());
                ((ActivityAudioVolumeBinding) this.activity.bindingHolder.getBinding()).changeVol.setText(String.valueOf(this.activity.progress));
                return;
            default:
                // 处理音量按钮点击：拼接命令并执行
                this.activity.showLoadingDialog("音频正在处理...");
                // The output name is a yyMMdd_HHmmss timestamp followed by a fixed label, so
                // outputs made in different seconds get different names.
                String fileName = StringUtils.concat(new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis())),
                        "音频音量调节");
                // The destination path sits in a Ref.ObjectRef so that the ProcessCallback built
                // below holds the same holder object.
                Ref.ObjectRef dstPathHolder = new Ref.ObjectRef();
                // The URI returned by FileTool.insertAudioUri goes through kx.l, and the result,
                // turned into a string, becomes the destination path.
                dstPathHolder.element = String.valueOf(kx.l(this.activity, FileTool.insertAudioUri(this.activity, ".mp3", fileName)));
                String audioPath = this.activity.filePath;
                // A null source path fails here with NullPointerException before any command is
                // built.
                Objects.requireNonNull(audioPath);
                int volume = this.activity.progress;
                String dstPath = (String) dstPathHolder.element;
                // The progress value is used as decibels; for example, progress 5 gives
                // "volume=5dB".
                String volumeFilter = "volume=" + volume + "dB";
                ArrayList<String> cmdList = new ArrayList<>();
                cmdList.add("-i");
                cmdList.add(fi0.y(audioPath, " ") ? pt.C("\"", audioPath, "\"") : audioPath);
                cmdList.add("-af");
                cmdList.add(volumeFilter);
                cmdList.add("-vn");
                cmdList.add("-preset");
                cmdList.add("superfast");
                cmdList.add(fi0.y(dstPath, " ") ? pt.C("\"", dstPath, "\"") : dstPath);
                // The arguments are joined with single spaces into one command string.
                String cmd = String.join(" ", cmdList);
                nu.a("AUDIO_TAG_VOLUME", audioPath, cmd, new ProcessCallback(this.activity, dstPathHolder, 2));
                return;
        }
    }

    public final int kind;
    public final AudioVolumeActivity activity;
}
