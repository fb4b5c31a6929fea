/*
 * Persistent named source whose nextValue sends a ping on the journal's writer. If a ping is still
 * unanswered, it fails the journal and returns -1. Otherwise it counts the new ping under the
 * journal's lock. The ping is written outside the lock. An IOException from that write fails the
 * journal but still returns successValue.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public final class WriteSequenceCounter extends NamedLongSource {
    public final Http2Stream journal;
    public final long successValue;

    public WriteSequenceCounter(String str, Http2Stream journalTracker, long value) {
        super(str, true);
        this.journal = journalTracker;
        this.successValue = value;
    }

    @Override
    public final long nextValue() {
        boolean failed;
        synchronized (this.journal) {
            Http2Stream journalTracker = this.journal;
            long received = journalTracker.pongsReceived;
            long sent = journalTracker.pingsSent;
            // E.g. 3 sent and 3 received lets a fourth ping go out; 4 sent and 3 received counts
            // as failed.
            if (received < sent) {
                failed = true;
            } else {
                journalTracker.pingsSent = sent + 1;
                failed = false;
            }
        }
        if (failed) {
            this.journal.fail(null);
            return -1;
        }
        try {
            this.journal.writer.ping(1, 0, false);
        } catch (IOException e) {
            this.journal.fail(e);
        }
        return this.successValue;
    }
}
