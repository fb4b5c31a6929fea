/*
 * Runs one item of a batch audio conversion as a Kotlin coroutine body. It names the item's output
 * from the activity's base name plus its index, registers an output entry through
 * FileTool.insertAudioUri, stores the resulting path on the activity and starts converting the
 * item's source file. create copies the captured activity, index and file into a fresh instance
 * for each start, and invoke builds one and runs invokeSuspend at once. invokeSuspend has no
 * suspension points, so it completes in that single call.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioBatchSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBatchFormatActivity activity;
    public final int index;
    public final FileInfo fileInfo;
    public AudioBatchSaveCoroutine(AudioBatchFormatActivity activity, int index, FileInfo fileInfo, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.index = index;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AudioBatchSaveCoroutine(activity,index,fileInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AudioBatchSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any output entry is
        // created.
        ResultKt.throwOnFailure(obj);
        AudioBatchFormatActivity activity = this.activity;
        StringBuilder builder = ViewHelpers.newBuilder(activity.outputFileName);
        // Appending the index keeps the names of batch outputs distinct, e.g. base name "song"
        // with index 3 gives "song3".
        builder.append(index);
        // The items run at once and share outputPath, so each sets it and builds its command under
        // the lock.
        synchronized (activity) {
            activity.outputPath = String.valueOf(kx.l(activity,
                    FileTool.insertAudioUri(activity, ViewHelpers.concat(".", activity.targetFormat), builder.toString())));
            AudioBatchFormatActivity.Companion.startConversion(activity, fileInfo.getFilePath());
        }
        return Unit.INSTANCE;
    }
}
