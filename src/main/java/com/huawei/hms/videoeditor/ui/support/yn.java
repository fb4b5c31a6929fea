package com.huawei.hms.videoeditor.ui.support;

/**
 * An ICC colour profile (a) and the number of colour components its colour space has (b), read
 * from the profile header.
 */
public final class yn {
    public final byte[] a;
    public final int b;

    private yn(byte[] data, int components) {
        this.a = data;
        this.b = components;
    }

    /**
     * Throws IllegalArgumentException for data that is not a profile or names a colour space
     * whose component count is unknown.
     */
    public static yn b(byte[] data) {
        if (data == null || data.length < 128 || data[36] != 'a' || data[37] != 'c' || data[38] != 's' || data[39] != 'p') {
            throw new IllegalArgumentException(PdfMessages.get("invalid.icc.profile"));
        }
        String space = new String(data, 16, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
        int components;
        switch (space) {
            case "GRAY": components = 1; break;
            case "RGB ": case "Lab ": case "XYZ ": case "YCbr": case "Luv ": case "Yxy ": case "HSV ": case "HLS ":
            case "CMY ": components = 3; break;
            case "CMYK": components = 4; break;
            default:
                // nCLR: n colour components, written as a hexadecimal digit.
                if (space.endsWith("CLR")) {
                    components = Character.digit(space.charAt(0), 16);
                    if (components >= 2) {
                        break;
                    }
                }
                throw new IllegalArgumentException(PdfMessages.get("invalid.icc.profile"));
        }
        return new yn(data, components);
    }
}
