/*
 * Builds one Annex B byte stream from the NAL units stored in a TreeMap, visiting them in
 * ascending key order. Each unit written is a copy of its header with a start code patched in at
 * startCodeOffset, followed by its payload. The stored header arrays are never modified.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.TreeMap;

public final class AnnexBWriter {
    /**
     * Integer keys; their ascending order fixes the output order, and a repeated key replaces the
     * earlier unit.
     */
    public final TreeMap nalUnits = new TreeMap<>();
    public int ppsIndex = -1;
    public int spsIndex = -1;

    public final byte[] toAnnexB() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        TreeMap treeMap = this.nalUnits;
        for (Integer num : (Set<Integer>) treeMap.keySet()) {
            NalUnit nalUnit = (NalUnit) treeMap.get(num);
            // Units of type 49 and 51 are left out of the output
            if (!(nalUnit.type == 51 || nalUnit.type == 49)) {
                byte[] bArr = nalUnit.header;
                // Copied so that patching the start code leaves the stored header unchanged.
                byte[] bArr2 = new byte[bArr.length];
                System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
                // The long form writes 00 00 00 01 at the offset, so the header needs at least
                // four bytes from there. The short form sets only the byte at the offset to 1 and
                // keeps the bytes before it as copied.
                if (nalUnit.longStartCode) {
                    int i = nalUnit.startCodeOffset;
                    bArr2[i] = 0;
                    bArr2[i + 1] = 0;
                    bArr2[i + 2] = 0;
                    bArr2[i + 3] = 1;
                } else {
                    bArr2[nalUnit.startCodeOffset] = 1;
                }
                byteArrayOutputStream.write(bArr2);
                byteArrayOutputStream.write(nalUnit.payload);
            }
        }
        byteArrayOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }
}
