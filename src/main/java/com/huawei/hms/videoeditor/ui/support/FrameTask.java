/*
 * Queue task that performs one of three stream actions on an Http2Session, chosen by kind. Kind 0
 * drops a push request from currentPushRequests. Kind 1 resets a stream with the given error code.
 * Any other value refuses a pushed stream by resetting it with CANCEL and then dropping its
 * request. The payload is an ErrorCode for kinds 0 and 1 and a request-header List otherwise, so a
 * mismatched payload fails the cast. Every branch returns -1.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.List;

public final class FrameTask extends QueueTask {
    public final int kind;
    public final Object payload;
    public final Http2Session owner2;
    public final int streamId;

    public FrameTask(String str, Http2Session session, int i, Object obj, int i2) {
        super(str, true);
        this.kind = i2;
        this.owner2 = session;
        this.streamId = i;
        this.payload = obj;
    }

    @Override
    public final long nextValue() {
        switch (this.kind) {
            case 0: {
                PushObserver pushObserver = this.owner2.pushObserver;
                ErrorCode errorCode = (ErrorCode) this.payload;
                pushObserver.getClass();
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                // currentPushRequests is changed only while holding the session's monitor, as the
                // default branch also does.
                synchronized (this.owner2) {
                    this.owner2.currentPushRequests.remove(this.streamId);
                }
                return -1;
            }
            case 1: {
                Http2Session session = this.owner2;
                try {
                    int i = this.streamId;
                    ErrorCode errorCode = (ErrorCode) this.payload;
                    session.getClass();
                    Intrinsics.checkNotNullParameter(errorCode, "statusCode");
                    session.writer.resetStream(i, errorCode);
                } catch (IOException e) {
                    // A write failure fails the whole connection instead of escaping from the
                    // task.
                    session.failConnection(e);
                }
                return -1;
            }
            default: {
                PushObserver pushObserver = this.owner2.pushObserver;
                List requestHeaders = (List) this.payload;
                pushObserver.getClass();
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                // The pushed stream is refused by cancelling it.
                try {
                    // If the reset write throws, the request stays in currentPushRequests and the
                    // exception is dropped.
                    this.owner2.writer.resetStream(this.streamId, ErrorCode.CANCEL);
                    synchronized (this.owner2) {
                        this.owner2.currentPushRequests.remove(this.streamId);
                    }
                } catch (IOException ignored) {
                }
                return -1;
            }
        }
    }
}
