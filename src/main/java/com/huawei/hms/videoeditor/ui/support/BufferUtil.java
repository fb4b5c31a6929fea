/*
 * Reads from a segmented byte buffer. readUtf8Line takes one line that ends at a known newline
 * index. select matches the buffer's leading bytes against a trie of options stored as a flat int
 * array, walking the buffer's circular segment list without consuming any bytes. HEX_DIGITS holds
 * the lowercase hexadecimal digit bytes.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class BufferUtil {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(CharsetConstants.DEFAULT_CHARSET);
        NullChecks.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * newline must be the index of a '\n' byte; the text before it is decoded with the default
     * charset and the terminator is skipped. For "ab\r\n" and newline 3, byte 2 is 13, so "ab" is
     * read and 2 bytes are skipped; for "ab\n" and newline 2, "ab" is read and 1 byte is skipped.
     * With newline 0 there is no byte to check, so an empty line is returned.
     */
    public static final String readUtf8Line(BufferSource bufferSource, long newline) {
        String line;
        NullChecks.checkNotNullParameter(bufferSource, "<this>");
        if (newline > 0) {
            long beforeNewline = newline - 1;
            // a '\r' before the '\n' is dropped as well
            if (bufferSource.getByte(beforeNewline) == 13) {
                line = bufferSource.readString(beforeNewline, CharsetConstants.DEFAULT_CHARSET);
                bufferSource.skip(2L);
                return line;
            }
        }
        line = bufferSource.readString(newline, CharsetConstants.DEFAULT_CHARSET);
        bufferSource.skip(1L);
        return line;
    }

    /**
     * Returns the index of the longest option that matches, -1 when none does, or -2 when
     * selectTruncated is set and the buffer ends before a decision. Each trie node starts with a
     * scan-or-select count, then the option index for the prefix matched so far (-1 if there is
     * none).
     */
    public static final int select(BufferSource bufferSource, ReadOnlyArrayList readOnlyArrayList, boolean selectTruncated) {
        NullChecks.checkNotNullParameter(bufferSource, "<this>");
        NullChecks.checkNotNullParameter(readOnlyArrayList, "options");
        BufferSegment head = bufferSource.head;
        int truncated = -2;
        if (head == null) {
            return !selectTruncated ? -1 : truncated;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        BufferSegment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        // A next step read from the trie is either an option index (0 or more), which is returned,
        // or the negated position of the next node.
        navigate: while (true) {
            int prefixPos = triePos + 1;
            int[] trie = readOnlyArrayList.indices;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefix = trie[prefixPos];
            if (possiblePrefix != -1) {
                prefixIndex = possiblePrefix;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan: a run of bytes that all have to match
                int scanEnd = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (current != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        NullChecks.checkNotNull(segment);
                        segment = segment.next;
                        NullChecks.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Coming back to the head means every segment has been read. A scan cut
                        // short counts as truncated; otherwise segment becomes null, so the next
                        // node only records its prefix before the walk stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // select: one byte out of a sorted list of choices
                nextPos = pos + 1;
                int current = data[pos] & 0xff;
                // The choices are followed by the same number of next steps. For trie {2, -1, 97,
                // 98, 0, 1} and byte 98, the second choice matches and trie[3 + 2] = 1 is
                // returned.
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        // Running past the last choice means the byte opens no branch, so the
                        // prefix recorded last is the answer.
                        return prefixIndex;
                    }
                    if (current == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            NullChecks.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Reached only when the data runs out partway through the trie.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
