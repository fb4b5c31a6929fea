/*
 * Writes one char into a shared byte buffer in two passes: setIndex claims an offset from the
 * cursor in indexes[0] and stores it, then handleBytes writes at that offset. Variant 0 writes two
 * bytes, high byte first; any other variant writes only the low byte.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CharWriter extends ValueReader {
    public final char value;
    public final int variant;

    public CharWriter(char value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final void setIndex(int[] indexes) {
        // Remember the current offset, then advance the shared cursor by the encoded width.
        switch (variant) {
            case 0:
                indexes[0] = (this.index = indexes[0]) + 2;
                break;

            default:
                indexes[0] = (this.index = indexes[0]) + 1;
                break;
        }
    }

    @Override
    public final void handleBytes(byte[] buffer) {
        char c = this.value;
        switch (variant) {
            case 0:
                int i = this.index;
                // For 'A' (0x0041) this writes 0x00 at index and 0x41 at index + 1.
                buffer[i] = (byte) ((c >>> 8) & 255);
                buffer[i + 1] = (byte) (c & 255);
                break;

            default:
                buffer[this.index] = (byte) (c & 255);
                break;
        }
    }

}
