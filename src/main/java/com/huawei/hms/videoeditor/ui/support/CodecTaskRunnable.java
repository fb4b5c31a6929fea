/*
 * Runnable that calls one of three static methods on class o, picked by the task id fixed at
 * construction, and passes the stored codec to it.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CodecTaskRunnable implements Runnable {
    public final int taskId;
    public final com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o codec;

    public CodecTaskRunnable(com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o codec, int taskId) {
        this.taskId = taskId;
        this.codec = codec;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o codec = this.codec;
        // Ids 0 and 1 select i and j. Every other id, including negative ones, falls through to k.
        switch (taskId) {
            case 0:
                com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o.i(codec);
                return;
            case 1:
                com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o.j(codec);
                return;
            default:
                com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.o.k(codec);
                return;
        }
    }
}
