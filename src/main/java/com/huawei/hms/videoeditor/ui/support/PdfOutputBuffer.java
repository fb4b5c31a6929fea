/*
 * Collects bytes in an in-memory array and formats numbers as short decimal text. Every write path
 * ends in writeRange or writeByte, which append at count and grow the array when it is full.
 * formatNumber writes into a given buffer or, when the buffer is null, returns a String. For
 * magnitudes above 32767 it returns the string even when a buffer is given, and writeNumber then
 * writes that string through writeString. toByteArray and toString read only the first count
 * bytes.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 可自动扩容的字节输出缓冲区。
 */
public final class PdfOutputBuffer extends OutputStream {
    public static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];

    public static final char[] DIGIT_CHARS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

    /**
     * Serves both as hex digits and, through its first ten entries, as the decimal digits '0' to
     * '9' in formatNumber.
     */
    public static final byte[] HEX_DIGIT_BYTES = { (byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f' };

    /**
     * Number of valid bytes at the front of buffer, which may be longer. This is also the index
     * where the next byte goes.
     */
    public int count;

    public byte[] buffer;

    static {
        new DecimalFormatSymbols(Locale.US);
    }

    public PdfOutputBuffer() {
        this(128);
    }

    public PdfOutputBuffer(int m_initial_capacity) {
        // A capacity below 1, such as 0 or -5, falls back to 128.
        buffer = new byte[m_initial_capacity < 1 ? 128 : m_initial_capacity];
    }

    public static String formatNumber(double d, PdfOutputBuffer pdfOutputBuffer) {

        // 处理为 0 的情况
        final double eps = 0.000015;
        // Any magnitude under 0.000015 prints as "0", so -0.00001 yields "0" rather than "-0".
        if (Math.abs(d) < eps) {
            if (pdfOutputBuffer != null) pdfOutputBuffer.write('0');
            else return "0";
            return null;
        }

        boolean refine_negative = false;
        // The sign is removed and remembered, the digits are built from the magnitude, and '-' is
        // put in front of them.
        if (d < 0) {
            refine_negative = true;
            d = -d;
        }
        // for numbers like 0.000978
        if (d < 1) {
            // Adding 0.000005 rounds to the nearest 0.00001 before five-decimal truncation. For
            // example, 0.999996 becomes 1.000001, which reaches 1 and prints as "1".
            d += 0.000005;
            if (d >= 1) {
                if (refine_negative) {
                    if (pdfOutputBuffer != null) {
                        pdfOutputBuffer.write('-');
                        pdfOutputBuffer.write('1');
                    } else {
                        return "-1";
                    }
                } else {
                    if (pdfOutputBuffer != null) {
                        pdfOutputBuffer.write('1');
                    } else {
                        return "1";
                    }
                }
            } else {
                if (pdfOutputBuffer != null) {
                    // u holds the five fraction digits. For 0.25, u is 25000: the code writes
                    // "0.2", then 5 because 25000 % 10000 is not 0, then stops because 25000 %
                    // 1000 is 0, giving "0.25". Trailing zeros are dropped, but inner zeros are
                    // kept: u = 20500 gives "0.205".
                    int u = (int) (d * 100000);

                    if (refine_negative) pdfOutputBuffer.write('-');
                    pdfOutputBuffer.write('0');
                    pdfOutputBuffer.write('.');
                    pdfOutputBuffer.write((byte) ((u / 10000) + 48));
                    if (u % 10000 != 0) {
                        pdfOutputBuffer.write((byte) (((u / 1000) % 10) + 48));
                        if (u % 1000 != 0) {
                            pdfOutputBuffer.write((byte) (((u / 100) % 10) + 48));
                            if (u % 100 != 0) {
                                pdfOutputBuffer.write((byte) (((u / 10) % 10) + 48));
                                if (u % 10 != 0) {
                                    pdfOutputBuffer.write((byte) ((u % 10) + 48));
                                }
                            }
                        }
                    }
                } else {
                    int divisor = 100000;
                    int u = (int) (d * 100000);
                    StringBuilder stringBuilder = new StringBuilder();
                    if (refine_negative) stringBuilder.append('-');
                    stringBuilder.append("0.");
                    // Pads leading fraction zeros. For 0.000978, u is 98, and divisors 10000, 1000
                    // and 100 each exceed 98, so "000" is added. The result is "0.00098".
                    while ((divisor /= 10) > u) {
                        stringBuilder.append('0');
                    }
                    stringBuilder.append(u);

                    // Trims trailing zeros, so u = 50000 (0.5) turns "0.50000" into "0.5".
                    int i = stringBuilder.length() - 1;
                    while (stringBuilder.charAt(i) == '0') --i;
                    stringBuilder.setLength(i + 1);
                    return stringBuilder.toString();
                }
            }
        }
        // 对于像 50.4543 这样的数字
        else if (d <= 32767) {
            // Rounds to two decimals. For 50.4543, u is 5045, which prints as "50.45". u stays
            // between 100 and about 3276700, so the integer part has one to five digits.
            d += 0.005;
            int u = (int) (d * 100);
            byte[][] cache = EMPTY_BYTE_ARRAYS;

            byte[] result = null;
            if (u >= 0 && u < cache.length) result = cache[u];
            if (result != null) {
                if (pdfOutputBuffer != null) {
                    if (refine_negative) pdfOutputBuffer.write('-');
                    pdfOutputBuffer.writeBytes(EMPTY_BYTE_ARRAYS[u]);
                } else {
                    String bStr = TextEncoding.toText(null, result);
                    return refine_negative ? "-".concat(bStr) : bStr;
                }
            } else {
                if (pdfOutputBuffer != null) {
                    byte[] buf2 = HEX_DIGIT_BYTES;

                    if (u >= 0 && u < cache.length) {
                        // 缓存格式化结果
                        int c2 = 0;
                        if (u >= 1000000) c2 = 5;
                        else if (u >= 100000) c2 = 4;
                        else if (u >= 10000) c2 = 3;
                        else if (u >= 1000) c2 = 2;
                        else if (u >= 100) c2 = 1;
                        if (u % 100 != 0) c2 += 2;
                        if (u % 10 != 0) c2 += 1;
                        byte[] res = new byte[c2];
                        c2 = 0;
                        if (u >= 1000000) res[c2++] = buf2[(u / 1000000) % 10];
                        if (u >= 100000) res[c2++] = buf2[(u / 100000) % 10];
                        if (u >= 10000) res[c2++] = buf2[(u / 10000) % 10];
                        if (u >= 1000) res[c2++] = buf2[(u / 1000) % 10];
                        if (u >= 100) res[c2++] = buf2[(u / 100) % 10];
                        if (u % 100 != 0) {
                            res[c2++] = '.';
                            res[c2++] = buf2[(u / 10) % 10];
                            if (u % 10 != 0) res[c2++] = buf2[u % 10];
                        }
                        cache[u] = res;
                    }
                    if (refine_negative) pdfOutputBuffer.write('-');
                    // Each integer digit is written only if u reaches that place, so the output
                    // has no leading zeros. The fraction appears only when the hundredths are
                    // non-zero, and a trailing zero is dropped: 12.5 gives u = 1250 and "12.5",
                    // while 3.0 gives u = 300 and "3".
                    if (u >= 1000000) pdfOutputBuffer.write(buf2[(u / 1000000) % 10]);
                    if (u >= 100000) pdfOutputBuffer.write(buf2[(u / 100000) % 10]);
                    if (u >= 10000) pdfOutputBuffer.write(buf2[(u / 10000) % 10]);
                    if (u >= 1000) pdfOutputBuffer.write(buf2[(u / 1000) % 10]);
                    if (u >= 100) pdfOutputBuffer.write(buf2[(u / 100) % 10]);
                    if (u % 100 != 0) {
                        pdfOutputBuffer.write('.');
                        pdfOutputBuffer.write(buf2[(u / 10) % 10]);
                        if (u % 10 != 0) pdfOutputBuffer.write(buf2[u % 10]);
                    }
                } else {
                    StringBuilder bStr = new StringBuilder();
                    if (refine_negative) bStr.append('-');
                    char[] buf2 = DIGIT_CHARS;
                    if (u >= 1000000) bStr.append(buf2[(u / 1000000) % 10]);
                    if (u >= 100000) bStr.append(buf2[(u / 100000) % 10]);
                    if (u >= 10000) bStr.append(buf2[(u / 10000) % 10]);
                    if (u >= 1000) bStr.append(buf2[(u / 1000) % 10]);
                    if (u >= 100) bStr.append(buf2[(u / 100) % 10]);
                    if (u % 100 != 0) {
                        bStr.append('.');
                        bStr.append(buf2[(u / 10) % 10]);
                        if (u % 10 != 0) bStr.append(buf2[u % 10]);
                    }
                    return bStr.toString();
                }
            }
            return null;
        } else {
            // Above 32767, the value is rounded to the nearest whole number, so 40000.6 gives
            // "40001". This string is returned whether or not a buffer was passed.
            long l = (long) (d + 0.5);
            if (refine_negative) return "-" + Long.toString(l);
            else return Long.toString(l);
        }
        return null;
    }

    /**
     * 将指定的int值写入此输出流。
     *
     * @param b 要写入的字节。 只有低位八位，而其余24位被忽略。
     */
    @Override
    public final void write(int b) {
        // The cast keeps only the low 8 bits, so 0x1FF is stored as 0xFF.
        writeByte((byte)b);
    }

    /**
     * 将len个字节的子数组从指定的字节数组写入此输出流。 字节按以下顺序写入此Outputstream：
     * b[off]、b[off+1]、..., b[off+len-1]。
     *
     * @param b   数据。
     * @param off 数据起始位置。
     * @param len 数据长度。
     */
    @Override
    public final void write(byte[] b,int off,int len) {
        // writeRange takes the offset and length before the array, in a different order from this
        // method.
        writeRange(off,len,b);
    }

    /**
     * 将指定双精度浮点值的文本形式写入此输出流。
     *
     * @param d 要写入的双精度浮点值。
     */
    public final void writeNumber(double d) {
        writeString(formatNumber(d, this));
    }

    /**
     * 从指定范围的数组写入此输出流。
     *
     * @param b    数据。
     * @param off  数据起始位置。
     * @param len 数据长度。
     */
    public final void writeRange(int off, int len, byte[] b) {
        // A negative offset or length, a range past the end of b, or an off + len that overflows
        // int makes the call write nothing, with no exception. A null array throws on b.length.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            if (len != 0) {
                int newCount = count + len;
                if (newCount > buffer.length) {
                    // Growth doubles the array or, if that is not enough, grows it to exactly the
                    // required size. With 128 bytes and count 120, appending 20 bytes gives 256,
                    // while appending 500 gives 620.
                    byte[] newBuffer = new byte[Math.max(buffer.length << 1, newCount)];
                    System.arraycopy(buffer, 0, newBuffer, 0, count);
                    buffer = newBuffer;
                }

                System.arraycopy(b, off, buffer, count, len);
                count = newCount;
            }
        }
    }

    /**
     * 将指定的字符串写入此输出流。
     *
     * @param s 要写入的字符串。
     */
    public final void writeString(String s) {
        // A null string writes nothing.
        if (s != null) {
            final byte[] b = ByteConverter.toBytes(s);
            writeRange(0, b.length, b);
        }
    }

    /**
     * 将指定数组中的全部内容写入此输出流。
     *
     * @param b 要写入的数据。
     */
    public final void writeBytes(byte[] b) {
        writeRange(0, b.length, b);
    }

    /**
     * 将指定字节的十六进制值写入此输出流。
     *
     * @param b 指定的字节。
     */
    public final void writeHexByte(byte b) {
        byte[] buf2 = HEX_DIGIT_BYTES;
        // The high nibble is written first, so byte 0xA5 writes "a5". The mask is needed because
        // shifting a negative byte copies the sign bit: -91 >> 4 is -6.
        writeByte(buf2[(b >> 4) & 0x0f]);
        writeByte(buf2[b & 0x0f]);
    }

    /**
     * 将指定的int值写入此输出流。
     *
     * @param b 要写入的字节。 只使用低八位，而其余24位被忽略。
     */
    public final void writeByte(int b) {
        int newCount = count + 1;
        // Uses the same growth rule as writeRange, so a single byte added to a full 128-byte
        // buffer grows it to 256.
        if (newCount > buffer.length) {
            byte[] newBuffer = new byte[Math.max(buffer.length << 1, newCount)];
            System.arraycopy(buffer, 0, newBuffer, 0, count);
            buffer = newBuffer;
        }
        buffer[count] = (byte)b;
        count = newCount;
    }

    /**
     * 将此输出流的内容转换为相同长度的字节数组。
     *
     * @return byte数组。
     */
    public final byte[] toByteArray() {
        // Returns a copy of exactly count bytes, so later writes do not change the returned array.
        byte[] newBuf = new byte[count];
        System.arraycopy(buffer, 0, newBuf, 0, count);
        return newBuf;
    }

    /**
     * 将此输出流的内容转换为字符串。
     *
     * @return 将转换为字符的输出流的内容。
     */
    @Override
    public final String toString() {
        // Decodes the bytes with the platform default charset.
        return new String(buffer, 0, count);
    }
}
