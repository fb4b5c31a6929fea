package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

/**
 * Task that sends a frame on a connection and reports write failures to it
 *
 */
public final class FrameLoadTask extends NamedLongSource {

    /**
     * First value written into the frame
     */
    public final int startIndex;

    /**
     * Second value written into the frame
     */
    public final int endIndex;

    /**
     * Connection the frame is sent on
     */
    public final FrameConnection reader;

    /**
     * Frame sending task
     *
     * @param name       任务名称
     * @param reader     连接
     * @param startIndex 第一个帧参数
     * @param endIndex   第二个帧参数
     */
    public FrameLoadTask(String name, FrameConnection reader, int startIndex, int endIndex) {
        super(name, true);
        this.reader = reader;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * A write failure is reported to the connection rather than thrown, so callers never see the
     * IOException.
     */
    @Override
    public final long nextValue() {
        try {
            reader.frameWriter.send(startIndex, endIndex, true);
        } catch (IOException e) {
            reader.fail(e);
        }
        // -1 is returned whether or not the send succeeded.
        return -1;
    }
}
