/*
 * Presents a FileChannel as one random-access source by splitting it into consecutive 4 MiB
 * FileSegments, each paired with its absolute start offset in a SegmentRef. Reads find the segment
 * holding a position through segmentAt, which keeps the last used segment as current and rescans
 * only when a position falls outside it. When the current segment changes, the one being left
 * moves to the front of a recently used list in the DataBuffer cache, and whatever falls off the
 * end of that list is closed. A segment is opened when it becomes current; close shuts every
 * segment and then the channel.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.LinkedList;

public final class ChunkedFileSource implements RandomReadSource {
    public final SegmentRef[] segments;
    public SegmentRef currentSegment;
    public final long length;
    public final FileChannel channel;
    public final DataBuffer cache;
    public final int chunkSize;

    public ChunkedFileSource(FileChannel source) throws IOException {
        this.channel = source;
        // The file is split into segments of 4 MiB each.
        this.chunkSize = 4194304;
        long size = source.size();
        // Rejecting an empty file guarantees at least one segment, so the last-segment lookup
        // below has an element to take.
        if (size <= 0) {
            throw new IOException("File size must be greater than zero");
        }
        int chunk = this.chunkSize;
        // Ceiling division: a 10 MiB file gives 2 full chunks plus 1 for the 2 MiB remainder, so 3
        // segments.
        int segmentCount = (int) ((size / chunk) + (size % chunk == 0 ? 0 : 1));
        FileSegment[] fileSegments = new FileSegment[segmentCount];
        int index = 0;
        while (true) {
            int step = this.chunkSize;
            if (index >= segmentCount) {
                break;
            }
            long offset = (long) index * step;
            // Every segment is a full chunk except possibly the last, which takes what is left:
            // for 10 MiB, the third gets 10 - 8 = 2 MiB.
            long min = Math.min(size - offset, step);
            FileChannel fileChannel = this.channel;
            fileSegments[index] = new FileSegment(fileChannel, offset, min);
            index++;
        }
        this.segments = new SegmentRef[segmentCount];
        int segmentIndex = 0;
        long start = 0;
        while (segmentIndex < segmentCount) {
            // Start offsets are a running sum of segment lengths, so the stored length ends equal
            // to the file size read above.
            long nextStart = start + fileSegments[segmentIndex].length;
            this.segments[segmentIndex] = new SegmentRef(fileSegments[segmentIndex], start);
            start = nextStart;
            segmentIndex++;
        }
        this.length = start;
        SegmentRef lastSegment = this.segments[segmentCount - 1];
        // The last segment starts out as current and is opened right away.
        this.currentSegment = lastSegment;
        ((FileSegment) lastSegment.source).open();
        this.cache = new DataBuffer(16, 3);
    }

    @Override
    public final int read(long position, byte[] buffer, int offset, int count) {
        SegmentRef segment = segmentAt(position);
        int result = -1;
        if (segment != null) {
            long segmentOffset = position - segment.start;
            int done = 0;
            int remaining = count;
            // Crosses segment boundaries: after each read the position advances, segmentAt picks
            // the segment for the new position, and reading there starts at offset 0.
            while (remaining > 0 && segment != null && segmentOffset <= segment.source.length()) {
                int read = segment.source.read(segmentOffset, buffer, offset + done, remaining);
                if (read == -1) {
                    break;
                }
                done += read;
                position += read;
                remaining -= read;
                segment = segmentAt(position);
                segmentOffset = 0;
            }
            // Returns -1 when nothing was read, otherwise the byte count, which can be below count
            // at the end of data; reading 300 bytes starting 100 before the 4 MiB mark takes 100
            // from the first segment and, if the next supplies them, 200 from the second,
            // returning 300.
            return remaining == count ? result : count - remaining;
        }
        return -1;
    }

    @Override
    public final int readByte(long position) {
        SegmentRef segment = segmentAt(position);
        if (segment == null) {
            return -1;
        }
        // Converts the absolute position into an offset within that segment.
        return segment.source.readByte(position - segment.start);
    }

    public final SegmentRef segmentAt(long position) {
        if (position < this.length) {
            // A position inside the current segment's start..end range returns it without touching
            // the cache.
            if (position < this.currentSegment.start || position > this.currentSegment.end) {
                DataBuffer dataBuffer = this.cache;
                RandomReadSource source = this.currentSegment.source;
                RandomReadSource removeLast = null;
                // Move the current source to the front of the recently used list; close the one pushed out.
                if (((LinkedList) dataBuffer.source).size() <= 0 || ((LinkedList) dataBuffer.source).getFirst() != source) {
                    Iterator it = ((LinkedList) dataBuffer.source).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            ((LinkedList) dataBuffer.source).addFirst(source);
                            // The list grows only when the source was not already in it; the
                            // oldest entry is removed once the size exceeds the buffer's position
                            // field.
                            if (((LinkedList) dataBuffer.source).size() > dataBuffer.position) {
                                removeLast = (RandomReadSource) ((LinkedList) dataBuffer.source).removeLast();
                            }
                            break;
                        } else if (source == it.next()) {
                            it.remove();
                            ((LinkedList) dataBuffer.source).addFirst(source);
                            break;
                        }
                    }
                }
                if (removeLast != null) {
                    removeLast.close();
                }
                // Every segment but the last is exactly chunkSize long, so position / chunkSize
                // already names the right index (9 MiB gives 2); the loop checks candidate ranges
                // from there.
                for (int i = (int) (position / this.chunkSize); i < this.segments.length; i++) {
                    SegmentRef segmentRef = this.segments[i];
                    if (position >= segmentRef.start && position <= segmentRef.end) {
                        this.currentSegment = segmentRef;
                        ((FileSegment) segmentRef.source).open();
                        return this.currentSegment;
                    }
                }
                return null;
            }
            return this.currentSegment;
        }
        // Positions at or past the total length have no segment, which read and readByte report as
        // -1.
        return null;
    }

    @Override
    public final void close() {
        try {
            for (SegmentRef segmentRef : this.segments) {
                // Every segment is closed, not only those in the recently used list, before the
                // channel itself.
                segmentRef.source.close();
            }
            this.channel.close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final long length() {
        return this.length;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
