/*
 * Frames bytes in HTTP/1.1 chunked transfer coding on top of the buffer sink held by a
 * BufferedSourceRef. Each write emits one chunk: the size in hex, CRLF, the payload and CRLF.
 * Close emits the zero-size last chunk, swaps the forwarding timeout to Timeout.NONE and sets the
 * owner's state to 3. After close, write throws and flush does nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ChunkedSink implements ByteSink {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final BufferedSourceRef sink;

    public ChunkedSink(BufferedSourceRef bufferedSourceRef) {
        this.sink = bufferedSourceRef;
        // Wraps the underlying sink's timeout so close can later replace its delegate without
        // touching the buffer sink itself.
        this.timeout = new ForwardingTimeout(bufferedSourceRef.bufferSink.timeout());
    }

    @Override
    public final synchronized void close() {
        // Makes close idempotent; a second call would otherwise write a second terminating chunk.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // The zero-length last chunk followed by the empty trailer line ends the chunked body.
        this.sink.bufferSink.writeUtf8("0\r\n\r\n");
        BufferedSourceRef bufferedSourceRef = this.sink;
        ForwardingTimeout forwardingTimeout = this.timeout;
        bufferedSourceRef.getClass();
        // detach the timeout before releasing the old one
        Timeout timeout = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.a();
        timeout.b();
        this.sink.state = 3;
    }

    @Override
    public final synchronized void flush() {
        // Flush after close returns quietly, while write after close throws.
        if (this.closed) {
            return;
        }
        this.sink.bufferSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(BufferSource source, long byteCount) {
        NullChecks.checkNotNullParameter(source, "source");
        // Writing after close throws IllegalStateException with the message closed.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else if (byteCount == 0) {
            return;
        } else {
            BufferedSourceRef bufferedSourceRef = this.sink;
            bufferedSourceRef.bufferSink.writeHexadecimalUnsignedLong(byteCount);
            BufferSink bufferSink = bufferedSourceRef.bufferSink;
            bufferSink.writeUtf8("\r\n");
            bufferSink.write(source, byteCount);
            bufferSink.writeUtf8("\r\n");
        }
    }
}
