/*
 * SeekBar listener whose mode picks both the target's type and the effect. Modes 0 and 1 write a
 * 0–1 video or background volume into an AudioTrackAsset and show it. Other modes update an
 * AudioAssetHolder, apply the rounded volume to the editor's matching audio asset and seek the
 * timeline to that asset's start. Only progress changes do any work; the touch callbacks just
 * check their argument.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class VolumeSeekListener3 implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    /**
     * Must be an AudioTrackAsset for modes 0 and 1 and an AudioAssetHolder otherwise, or the casts
     * in onProgressChanged throw ClassCastException.
     */
    public final Object target;
    public final TextView label;

    public VolumeSeekListener3(Object target, TextView label, int mode) {
        this.mode = mode;
        this.target = target;
        this.label = label;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        int mode = this.mode;
        TextView textView = this.label;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Progress is divided by 100, so 75 shows and stores 0.75.
                textView.setText("视频音量：" + (((float) seekBar.getProgress()) / 100.0f));
                ((AudioTrackAsset) target).videoVolume = ((float) seekBar.getProgress()) / 100.0f;
                return;
            case 1:
                textView.setText("背景音量：" + (((float) seekBar.getProgress()) / 100.0f));
                ((AudioTrackAsset) target).musicVolume = ((float) seekBar.getProgress()) / 100.0f;
                return;
            default:
                NullChecks.checkParameterNotNull(seekBar, "seekBar");
                AudioAssetHolder audioAssetHolder = (AudioAssetHolder) target;
                int progress = seekBar.getProgress();
                // Unlike modes 0 and 1, the label shows the raw progress, such as 57, not a
                // fraction.
                textView.setText("背景音量：" + progress);
                audioAssetHolder.progress = progress;
                // progress * 0.01 is a double that can carry binary error. BigDecimal with scale 2
                // and HALF_UP snaps it to two decimals, so 57 becomes 0.57.
                float roundTo = new BigDecimal(audioAssetHolder.progress * 0.01).setScale(2, RoundingMode.HALF_UP).floatValue();
                audioAssetHolder.volume = roundTo;
                String uuid = audioAssetHolder.audio.getUuid();
                NullChecks.checkExpressionNotNull(uuid, "mAudio.uuid");
                HVEAsset findAssetByUuid = AudioAssetHolder.findAssetByUuid(uuid);
                // The volume is applied only when the uuid resolves to an AUDIO asset; otherwise
                // only the holder's fields change.
                if (findAssetByUuid != null && findAssetByUuid.getType() == HVEAsset.HVEAssetType.AUDIO) {
                    HVEAudioAsset hVEAudioAsset = (HVEAudioAsset) findAssetByUuid;
                    hVEAudioAsset.setVolume(roundTo);
                    HuaweiVideoEditor editor = kx.f.getEditor();
                    if (editor != null) {
                        // With an editor available, the timeline seeks to the asset's start time
                        // with an AssetSeekCallback and isVideoPlaying is stored as true. Without
                        // one, the volume is set but no seek happens.
                        editor.seekTimeLine(hVEAudioAsset.getStartTime(), new AssetSeekCallback(editor, findAssetByUuid, 1));
                        MMKV mmkv = AppConfig.mmkv;
                        AppConfig.put(Boolean.TRUE, "isVideoPlaying");
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                NullChecks.checkParameterNotNull(seekBar, "seekBar");
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                NullChecks.checkParameterNotNull(seekBar, "seekBar");
                return;
        }
    }
}
