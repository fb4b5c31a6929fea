package com.huawei.hms.videoeditor.ui.support;

import java.io.FileWriter;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds pending strings in a concurrent queue, so producers can add to it while it is being
 * iterated or written.
 */
public final class ChunkedStringWriter implements Iterable<String> {
    public ConcurrentLinkedQueue<String> pending = null;

    public AtomicInteger count = null;

    public ChunkedStringWriter() {
        pending = new ConcurrentLinkedQueue<String>();
        count = new AtomicInteger(0);
    }

    @Override
    public final Iterator<String> iterator() {
        // The queue's iterator is weakly consistent: strings added during a write may or may not
        // be included.
        return pending.iterator();
    }

    /**
     * Copies every pending string through the caller's buffer into the writer, one full buffer at
     * a time. The queue is only read, never drained, so a second call writes the same text again.
     * A null writer, a null buffer or an empty buffer returns without writing or flushing.
     */
    public final void writeChunks(FileWriter fw, char[] cb) {
        // Check preconditions
        if (null == fw || null == cb || 0 == cb.length) {
            return;
        }
        // Initialize tracking parameters for buffer management
        final int charsLeftInBuffer = cb.length;
        int offset = 0;
        int bytesLeftInPending = 0;
        int bufferIndex = 0;
        // charsLeftInBuffer holds the full buffer length and never changes. Example: with a 4-char
        // buffer and pending strings "abc" and "defghi", the writes are "abcd", then "efgh", then
        // the partial "i".
        int bytesNeededToFillBuffer = charsLeftInBuffer;
        // Iterate through pending strings and copy them into the buffer
        for (final String pendingString : pending) {
            // Characters remaining in the pending string
            bytesLeftInPending = pendingString.length();
            offset = 0;
            // Process the pending string in chunks until it's fully consumed
            while (bytesLeftInPending > 0) {
                // Characters to copy in this iteration
                int targetFillSize = Math.min(bytesNeededToFillBuffer, bytesLeftInPending);
                // Copy characters from pending string to buffer
                pendingString.getChars(offset, offset + targetFillSize, cb, bufferIndex);
                // Update offsets and character counts
                offset += targetFillSize;
                bytesNeededToFillBuffer -= targetFillSize;
                bytesLeftInPending -= targetFillSize;
                bufferIndex += targetFillSize;
                // Write to file if buffer is full
                if (0 == bytesNeededToFillBuffer) {
                    try {
                        // Always writes the whole buffer, because this branch runs only once it is
                        // completely filled.
                        fw.write(cb, 0, charsLeftInBuffer);
                    } catch (Exception ioExc) {
                        throw new RuntimeException(ioExc);
                    }
                    // Reset tracking parameters for the next buffer
                    bufferIndex = 0;
                    // Reset here; the next copy then starts at index 0 and the partial tail is
                    // tracked by bufferIndex.
                    bytesNeededToFillBuffer = charsLeftInBuffer;
                }
            }
        }
        // Write any remaining data in the buffer
        if (bufferIndex > 0) {
            try {
                fw.write(cb, 0, bufferIndex);
            } catch (Exception ioExc) {
                throw new RuntimeException(ioExc);
            }
        }
        try {
            fw.flush();
        } catch (Exception ioExc) {
            throw new RuntimeException(ioExc);
        }
    }
}
