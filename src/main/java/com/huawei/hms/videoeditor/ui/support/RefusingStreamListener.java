/*
 * Rejects every incoming stream by closing it at once with REFUSED_STREAM.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class RefusingStreamListener extends StreamEventListener {
    @Override
    public final void onStream(ConnectionHandler stream) {
        NullChecks.checkNotNullParameter(stream, "stream");
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
