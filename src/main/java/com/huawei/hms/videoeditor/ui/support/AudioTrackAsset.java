package com.huawei.hms.videoeditor.ui.support;

import android.app.AlertDialog;

import com.solvalin.videoconversion.databinding.DialogVoiceBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;

/**
 * The volume dialog of the add-music screen: one bar for the video's own sound and one for the
 * added music, each 0 to 1 in steps of 0.01. Close drops the changes; confirm hands both volumes
 * to the screen (VolumeClickListener).
 */
public final class AudioTrackAsset {
    public final AlertDialog alertDialog;
    public float videoVolume;
    public float musicVolume;

    public AudioTrackAsset(VideoAddAudioActivity activity, float videoVolume, float musicVolume,
            VolumeDialogCallback callback) {
        this.videoVolume = videoVolume;
        this.musicVolume = musicVolume;
        DialogVoiceBinding binding = DialogVoiceBinding.inflate(activity.getLayoutInflater());
        binding.videoSeek.setMax(100);
        binding.videoSeek.setProgress(Math.round(videoVolume * 100));
        binding.videoSeekText.setText("视频音量：" + videoVolume);
        binding.videoSeek.setOnSeekBarChangeListener(new VolumeSeekListener3(this, binding.videoSeekText, 0));
        binding.bgVoiceSeek.setMax(100);
        binding.bgVoiceSeek.setProgress(Math.round(musicVolume * 100));
        binding.bgVoiceText.setText("背景音量：" + musicVolume);
        binding.bgVoiceSeek.setOnSeekBarChangeListener(new VolumeSeekListener3(this, binding.bgVoiceText, 1));
        this.alertDialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.ivClose.setOnClickListener(new VolumeClickListener(this, callback, VolumeClickListener.DIALOG_WHICH_CLOSE));
        binding.ivConfirm.setOnClickListener(new VolumeClickListener(this, callback, 1));
        alertDialog.show();
    }
}
