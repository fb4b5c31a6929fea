/*
 * Wraps a response body source and counts bytes read against the declared length. It fires the
 * owner's responseBodyStart event once, and reports the body to the owner exactly once when it
 * ends, fails or is closed. A length of -1 means unknown and disables the overrun check.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.net.ProtocolException;

public final class ResponseBodySource extends DelegatingSource {
    public long bytesRead;
    public boolean completed;
    public boolean closed;
    public final StreamExchange owner;
    public final long contentLength;
    public boolean responseBodyStartPending;

    public ResponseBodySource(StreamExchange exchange, ReadableSource delegate, long contentLength) {
        super(delegate);
        NullChecks.checkNotNullParameter(delegate, "delegate");
        this.owner = exchange;
        this.contentLength = contentLength;
        this.responseBodyStartPending = true;
        // An empty body is finished at once, which also fires responseBodyStart.
        if (contentLength == 0) {
            complete(null);
        }
    }

    /**
     * The completed flag makes this run once; later calls just return the given exception. The
     * first call returns whatever owner.bodyComplete returns.
     */
    public final IOException complete(IOException exception) {
        if (this.completed) {
            return exception;
        }
        this.completed = true;
        if (exception == null && this.responseBodyStartPending) {
            this.responseBodyStartPending = false;
            StreamExchange exchange = this.owner;
            exchange.eventListener.responseBodyStart(exchange.call);
        }
        long readSoFar = this.bytesRead;
        return this.owner.bodyComplete(readSoFar, true, false, exception);
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            // If closing the delegate fails, the error goes through complete before being thrown.
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public final long read(BufferSource sink, long byteCount) {
        try {
            NullChecks.checkNotNullParameter(sink, "sink");
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
            try {
                long read = delegate().read(sink, byteCount);
                if (this.responseBodyStartPending) {
                    this.responseBodyStartPending = false;
                    StreamExchange exchange = this.owner;
                    exchange.eventListener.responseBodyStart(exchange.call);
                }
                // End of stream completes normally even if fewer bytes than contentLength arrived.
                if (read == -1) {
                    complete(null);
                    return -1L;
                }
                long newBytesRead = this.bytesRead + read;
                long expectedLength = this.contentLength;
                // With contentLength 100 and 90 already read, a read of 20 gives 110 and throws
                // "expected 100 bytes but received 110". The inner catch then completes with that
                // error, and bytesRead stays 90.
                if (expectedLength != -1 && newBytesRead > expectedLength) {
                    throw new ProtocolException("expected " + expectedLength + " bytes but received " + newBytesRead);
                }
                this.bytesRead = newBytesRead;
                if (newBytesRead == expectedLength) {
                    complete(null);
                }
                return read;
            } catch (IOException e) {
                throw complete(e);
            }

        } catch (Throwable throwable) {
            // read declares no checked exceptions, so rethrow passes IOException and everything
            // else through unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
