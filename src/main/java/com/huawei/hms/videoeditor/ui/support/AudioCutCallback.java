/*
 * Wraps the command callbacks used by AudioCutActivity and picks the behavior from the kind fixed
 * at construction: kind 0 handles loading a waveform image, and any other kind handles an audio
 * processing job. For kind 0, cancel and progress do nothing, an error shows a fixed hint, and
 * finish loads activity.waveImagePath into the binding's viewIm with Glide. For other kinds,
 * progress reopens the loading dialog with a percentage, cancel and error dismiss it, and finish
 * hands activity.outputPath to MediaScanner. All state is read from the shared activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bumptech.glide.Glide;
import com.solvalin.videoconversion.databinding.ActivityAudioCutBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.view.HintDialog;

// AudioCutActivity中不同回调的包装类
public final class AudioCutCallback implements CommandCallback {
    /**
     * 根据初始化时传入的类型来区分不同的回调行为。
     * @param type 回调类型：0为频谱图加载，其他为音频处理
     * @param activity 关联的AudioCutActivity实例
     */
    public AudioCutCallback(AudioCutActivity activity, int type) {
        // kind is final, so one instance keeps the same role for every callback it receives.
        this.kind = type;
        this.activity = activity;
    }

    /**
     * 取消回调 - 频谱图加载时不处理，其他隐藏加载框
     */
    @Override
    public void onCancel() {
        switch (this.kind) {
            case 0:
                // 频谱图加载取消，不做处理
                return;
            default:
                // 音频处理取消，隐藏加载框
                this.activity.dismissLoadingDialog();
                return;
        }
    }

    /**
     * 错误回调 - 显示错误提示信息
     * @param errorMsg 错误信息内容
     */
    @Override
    public void onError(String errorMsg) {
        switch (this.kind) {
            case 0:
                // 频谱图加载失败，显示提示语句
                ((HintDialog) this.activity.getHintDialog()).show("频谱图获取失败!");
                return;
            default:
                // 音频处理失败，隐藏加载框并显示错误详情
                this.activity.dismissLoadingDialog();
                this.activity.showHintDialog(errorMsg);
                return;
        }
    }

    /**
     * 完成回调 - 根据不同类型更新UI或处理输出文件
     */
    @Override
    public void onFinish() {
        switch (this.kind) {
            case 0:
                // 频谱图加载完成，使用Glide加载图片显示
                Glide.with(this.activity)
                     .load(this.activity.waveImagePath)
                     .into(((ActivityAudioCutBinding) this.activity.bindingHolder.getBinding()).viewIm);
                return;
            // The output at outputPath goes to MediaScanner, with dr kind 8 as its
            // follow-up.
            default:
                // 音频处理完成，交给输出文件处理
                new MediaScanner(this.activity, this.activity.outputPath, 
                    new dr(this.activity, 8));
                return;
        }
    }

    /**
     * 进度更新回调 - 更新加载对话框的进度百分比显示
     * @param progress 当前进度百分比
     */
    @Override
    public void onProgress(int progress) {
        switch (this.kind) {
            case 0:
                // 频谱图加载不显示进度
                return;
            default:
                // 音频处理更新进度显示
                String progressText = "音频正在处理中..." + progress + "%";
                // Each progress event calls showLoadingDialog again with new text; for example,
                // progress 42 builds text ending in "42%".
                this.activity.showLoadingDialog(progressText);
                return;
        }
    }

    public final int kind;
    public final AudioCutActivity activity;
}
