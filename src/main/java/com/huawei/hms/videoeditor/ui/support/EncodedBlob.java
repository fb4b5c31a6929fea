/*
 * Builds a byte record by joining twelve parts in fixed order and wraps the result in the
 * value-holder base class. The parts are a header byte, a two-character prefix, a 64-bit value,
 * random filler, the kind, flags and payload of a BlobSource, a 16-bit sequence, more random bytes
 * and a zero byte. The record is 24 bytes plus the payload length.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;

public final class EncodedBlob extends ValueHolder3 {
    public static EncodedBlob create(String prefix, long value, BlobSource blobSource, short sequence, BannerManager bannerManager) throws UnsupportedEncodingException {
        SecureRandom secureRandom = SecureRandomHolder.random;
        byte[] headerBytes = {1};
        // Keeps only the low 8 bits of each of the first two characters; a prefix shorter than two
        // characters throws StringIndexOutOfBoundsException.
        byte[] prefixBytes = {(byte) (prefix.charAt(0) & 255), (byte) (prefix.charAt(1) & 255)};
        // Little-endian order, so value 0x0102 becomes bytes 02 01 followed by six zero bytes; the
        // sequence below is split the same way into two bytes.
        byte[] valueBytes = {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24), (byte) (value >> 32), (byte) (value >> 40), (byte) (value >> 48), (byte) (value >> 56)};
        byte[] firstRandomBytes = new byte[2];
        SecureRandomHolder.getRandom().nextBytes(firstRandomBytes);
        // kind, flags and payload are read only after prepare returns, and the payload is cloned
        // so the record does not share the source array.
        blobSource.prepare();
        byte[] kindBytes = {blobSource.kind};
        byte[] flagBytes = {blobSource.flags};
        byte[] payloadBytes = (byte[]) blobSource.payload.clone();
        byte[] sequenceBytes = {(byte) sequence, (byte) (sequence >> 8)};
        byte[] secondRandomBytes = new byte[2];
        SecureRandomHolder.getRandom().nextBytes(secondRandomBytes);
        byte[] emptyBytes = new byte[0];
        byte[] zeroBytes = {0};
        byte[] emptyCopy = (byte[]) emptyBytes.clone();
        byte[] trailingRandomBytes = new byte[4];
        SecureRandomHolder.getRandom().nextBytes(trailingRandomBytes);
        byte[][] parts = {headerBytes, prefixBytes, valueBytes, firstRandomBytes, kindBytes, flagBytes, payloadBytes, sequenceBytes, secondRandomBytes, zeroBytes, emptyCopy, trailingRandomBytes};
        byte[] result = null;
        int totalLength = 0;
        for (int index = 0; index < 12; index++) {
            totalLength += parts[index].length;
        }
        int offset = 0;
        for (int index = 0; index < 12; index++) {
            byte[] part = parts[index];
            if (result == null) {
                // The first part is copied into an array already sized to the full total, and each
                // later part fills the next slot at the running offset.
                result = Arrays.copyOf(part, totalLength);
                offset = part.length;
            } else {
                System.arraycopy(part, 0, result, offset, part.length);
                offset += part.length;
            }
        }
        return new EncodedBlob(result);
    }

    public EncodedBlob(Object obj) {
        super(obj);
    }
}
