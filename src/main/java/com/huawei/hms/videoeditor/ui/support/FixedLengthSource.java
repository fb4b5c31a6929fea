/*
 * Caps reads from a buffered response source at a byte count given at construction. Each read
 * counts down bytesRemaining, and onBodyComplete is signalled when it reaches zero, or right away
 * in the constructor when the length is zero. Once the limit is reached, reads return -1. If the
 * underlying stream ends early, the connection is marked as not reusable and the read fails with
 * ProtocolException.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * A source that reads a fixed number of bytes through a {@link BufferedSourceRef}.
 */
public final class FixedLengthSource extends BaseResponseSource {
    public final BufferedSourceRef source;
    public long bytesRemaining;

    public FixedLengthSource(BufferedSourceRef bufferedSourceRef, long j) {
        super(bufferedSourceRef);
        this.source = bufferedSourceRef;
        this.bytesRemaining = j;
        if (j == 0) {
            onBodyComplete();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // When bytes remain and discarding them does not succeed, the connection is marked as not
        // reusable and the body is completed. Either way, the source counts as closed afterwards.
        if (this.bytesRemaining != 0 && !SourceUtils.discardRemaining(this, TimeUnit.MILLISECONDS)) {
            this.source.connection.preventReuse();
            onBodyComplete();
        }
        this.closed = true;
    }

    @Override
    public final long read(BufferSource bufferSource, long byteCount) {
        Intrinsics.checkNotNullParameter(bufferSource, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        long j2 = this.bytesRemaining;
        if (j2 == 0) {
            return -1L;
        }
        // Never requests more than remains. With 10 bytes left and a byteCount of 8192, at most 10
        // bytes are requested.
        long read = super.read(bufferSource, Math.min(j2, byteCount));
        if (read == -1) {
            this.source.connection.preventReuse();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            onBodyComplete();
            throw rethrow(protocolException);
        }
        long j3 = this.bytesRemaining - read;
        this.bytesRemaining = j3;
        if (j3 == 0) {
            onBodyComplete();
        }
        return read;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
