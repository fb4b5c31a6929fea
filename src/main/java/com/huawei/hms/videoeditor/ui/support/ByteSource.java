package com.huawei.hms.videoeditor.ui.support;

/**
 * The bytes the PDF tokenizer (HexDigits) reads, one at a time, with one byte of push-back.
 */
public interface ByteSource {
    /**
     * The next byte, 0 to 255, or -1 at the end of input.
     */
    int read();

    /**
     * Makes b the next byte read.
     */
    void pushBack(int b);
}
