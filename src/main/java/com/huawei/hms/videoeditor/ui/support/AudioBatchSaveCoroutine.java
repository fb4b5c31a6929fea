package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.ui.support.gk;
import com.huawei.hms.videoeditor.ui.support.ii0;
import com.huawei.hms.videoeditor.ui.support.mc;
import com.huawei.hms.videoeditor.ui.support.wb;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AudioBatchSaveCoroutine extends ii0 implements gk {
    public final AudioBatchFormatActivity activity;
    public final int index;
    public final MediaInfo mediaInfo;
    public AudioBatchSaveCoroutine(AudioBatchFormatActivity activity, int index, MediaInfo mediaInfo, wb continuation) {
        super( continuation);
        this.activity = activity;
        this.index = index;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final wb create(Object value, wb continuation) {
        return new AudioBatchSaveCoroutine(activity,index,mediaInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AudioBatchSaveCoroutine) create((mc) obj, (wb) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AudioBatchFormatActivity activity = this.activity;
        StringBuilder builder = ViewHelpers.newBuilder(activity.outputFileName);
        builder.append(index);
        activity.outputPath = String.valueOf(kx.l(activity,
                FileTool.insertAudioUri(activity, ViewHelpers.concat(".", activity.targetFormat), builder.toString())));
        AudioBatchFormatActivity.Companion.startConversion(activity, mediaInfo.getPath());
        return Unit.INSTANCE;
    }
}
