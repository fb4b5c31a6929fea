/*
 * Adapts input to the ByteSource interface in one of two modes set by the constructor. Mode 0
 * forwards reads and closes to another ByteSource while a TimeoutWatchdog is entered, turning a
 * call that outlived its deadline into a timeout exception. Mode 1 copies bytes from an
 * InputStream straight into the buffer's writable segment after checking a TimeLimit. Both modes
 * pass checked exceptions through sneakyThrow because these overrides declare none.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class WrappedSource implements ByteSource {

    /** 0 wraps another source under a timeout watchdog, 1 reads from an InputStream. */
    public final int type;

    /**
     * TimeoutWatchdog in mode 0, InputStream in mode 1.
     */
    public final Object primary;

    /**
     * Wrapped ByteSource in mode 0, TimeLimit in mode 1.
     */
    public final Object secondary;

    /**
     * The watchdog is later cast to TimeoutWatchdog, so it must be one at run time.
     */
    public WrappedSource(WatchdogBase watchdogBase, WrappedSource wrappedSource) {
        this.type = 0;
        this.primary = watchdogBase;
        this.secondary = wrappedSource;
    }

    @Override // com.huawei.hms.videoeditor.ui.support.ByteSource
    public final void close() {
        try {
            switch (this.type) {
                case 0:
                    TimeoutWatchdog timeoutWatchdog = (TimeoutWatchdog) this.primary;
                    Closeable delegate = (ByteSource) this.secondary;
                    // exit() tells whether the deadline passed while entered; if so, an
                    // IOException from close is replaced by the watchdog's timeout exception built
                    // from it.
                    timeoutWatchdog.enter();
                    try {
                        try {
                            delegate.close();
                        } catch (IOException e) {
                            throw timeoutWatchdog.exit() ? timeoutWatchdog.newTimeoutException(e) : e;
                        }
                    } catch (Throwable t) {
                        timeoutWatchdog.exit();
                        throw t;
                    }
                    // A close that finished but too late still fails, with a timeout exception
                    // given no cause.
                    if (timeoutWatchdog.exit()) {
                        throw timeoutWatchdog.newTimeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) this.primary).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // com.huawei.hms.videoeditor.ui.support.ByteSource
    public final long read(BufferSource bufferSource, long byteCount) {
        try {
            switch (this.type) {
                case 0:
                    Preconditions.checkNotNullParameter(bufferSource, "sink");
                    TimeoutWatchdog timeoutWatchdog = (TimeoutWatchdog) this.primary;
                    ByteSource delegate = (ByteSource) this.secondary;
                    timeoutWatchdog.enter();
                    long read;
                    try {
                        try {
                            read = delegate.read(bufferSource, byteCount);
                        } catch (Exception e) {
                            // Only IOExceptions are converted to timeouts; other exceptions pass
                            // through unchanged.
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            throw timeoutWatchdog.exit() ? timeoutWatchdog.newTimeoutException((IOException) e) : e;
                        }
                    } catch (Throwable t) {
                        timeoutWatchdog.exit();
                        throw t;
                    }
                    if (timeoutWatchdog.exit()) {
                        throw timeoutWatchdog.newTimeoutException(null);
                    }
                    return read;
                default:
                    Preconditions.checkNotNullParameter(bufferSource, "sink");
                    long result = 0;
                    // A count of 0 returns 0 without touching the stream; a negative count throws
                    // IllegalArgumentException.
                    if (byteCount != 0) {
                        if (byteCount >= 0) {
                            try {
                                ((TimeLimit) this.secondary).throwIfReached();
                                Segment writableSegment = bufferSource.writableSegment(1);
                                // Reads at most the free room in the 8192-byte segment, so one
                                // call may return fewer bytes than asked; e.g. limit 8000 and
                                // byteCount 1000 read at most 192.
                                int min = (int) Math.min(byteCount, 8192 - writableSegment.limit);
                                int bytesRead = ((InputStream) this.primary).read(writableSegment.data, writableSegment.limit, min);
                                if (bytesRead == -1) {
                                    // At end of stream a segment holding no data is unlinked
                                    // through the head and returned to the pool.
                                    if (writableSegment.pos == writableSegment.limit) {
                                        bufferSource.head = writableSegment.pop();
                                        SegmentPool.recycle(writableSegment);
                                    }
                                    result = -1;
                                } else {
                                    // Segment limit and buffer size advance together so they keep
                                    // agreeing on the byte count.
                                    writableSegment.limit += bytesRead;
                                    bufferSource.size += bytesRead;
                                    result = bytesRead;
                                }
                                return result;
                            } catch (AssertionError e) {
                                // AssertionErrors that AssertionChecks.isIoFailure recognizes are
                                // rethrown as IOException; others propagate as they are.
                                if (AssertionChecks.isIoFailure(e)) {
                                    throw new IOException(e);
                                }
                                throw e;
                            }
                        }
                        throw new IllegalArgumentException(StringUtils.concatLong("byteCount < 0: ", byteCount).toString());
                    }
                    return result;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // com.huawei.hms.videoeditor.ui.support.ByteSource
    public final TimeLimit timeout() {
        switch (this.type) {
            case 0:
                return (TimeoutWatchdog) this.primary;
            default:
                return (TimeLimit) this.secondary;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                // Mode 0 names the wrapped source, mode 1 the InputStream, e.g.
                // source(java.io.FileInputStream@1a2b).
                return "AsyncTimeout.source(" + (ByteSource) this.secondary + ")";
            default:
                return "source(" + (InputStream) this.primary + ")";
        }
    }

    public WrappedSource(InputStream inputStream, TimeLimit timeLimit) {
        this.type = 1;
        // The input stream must be non-null; the time limit is stored without a check.
        Preconditions.checkNotNullParameter(inputStream, "input");
        this.primary = inputStream;
        this.secondary = timeLimit;
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and never fails; returning RuntimeException lets
        // callers write throw sneakyThrow(x) so the compiler sees the path end.
        throw (T) thrown;
    }
}
