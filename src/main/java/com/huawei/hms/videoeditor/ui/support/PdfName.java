/*
 * Builds PDF name objects and holds shared instances of the names the writer uses as dictionary
 * keys and values. Each constructor encodes the name once and stores the escaped bytes in content,
 * which is what gets written. equals and hashCode work on those stored bytes, so two separately
 * built instances of the same name match, for example as keys in a hash map. The object carries
 * type code 4.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A PDF name such as /Type. The written form is kept in content: a slash, then the name's UTF-8
 * bytes, with delimiters, blanks and bytes outside 0x21..0x7e written as #xx.
 */
public class PdfName extends PdfObject {
    /**
     * These constants are created at class load through the checked constructor, and each name is
     * well under 127 characters, so none of them throws.
     */
    public static final PdfName ACROFORM = new PdfName("AcroForm");
    public static final PdfName ANNOTS = new PdfName("Annots");
    public static final PdfName AUTHOR = new PdfName("Author");
    public static final PdfName BBOX = new PdfName("BBox");
    public static final PdfName BITSPERCOMPONENT = new PdfName("BitsPerComponent");
    public static final PdfName BLACKIS1 = new PdfName("BlackIs1");
    public static final PdfName CATALOG = new PdfName("Catalog");
    public static final PdfName COLORSPACE = new PdfName("ColorSpace");
    public static final PdfName COLUMNS = new PdfName("Columns");
    public static final PdfName CONTENTS = new PdfName("Contents");
    public static final PdfName COUNT = new PdfName("Count");
    public static final PdfName CREATIONDATE = new PdfName("CreationDate");
    public static final PdfName CREATOR = new PdfName("Creator");
    public static final PdfName DCTDECODE = new PdfName("DCTDecode");
    public static final PdfName DECODE = new PdfName("Decode");
    public static final PdfName DECODEPARMS = new PdfName("DecodeParms");
    public static final PdfName DEVICECMYK = new PdfName("DeviceCMYK");
    public static final PdfName DEVICEGRAY = new PdfName("DeviceGray");
    public static final PdfName DEVICERGB = new PdfName("DeviceRGB");
    public static final PdfName ENCODING = new PdfName("Encoding");
    public static final PdfName EXTGSTATE = new PdfName("ExtGState");
    public static final PdfName CCITTFAXDECODE = new PdfName("CCITTFaxDecode");
    public static final PdfName FIELDS = new PdfName("Fields");
    public static final PdfName FILTER = new PdfName("Filter");
    public static final PdfName FLATEDECODE = new PdfName("FlateDecode");
    public static final PdfName FONT = new PdfName("Font");
    public static final PdfName FORM = new PdfName("Form");
    public static final PdfName HEIGHT = new PdfName("Height");
    public static final PdfName ICCBASED = new PdfName("ICCBased");
    public static final PdfName ID = new PdfName("ID");
    public static final PdfName IMAGE = new PdfName("Image");
    public static final PdfName INDEXED = new PdfName("Indexed");
    public static final PdfName INFO = new PdfName("Info");
    public static final PdfName JBIG2DECODE = new PdfName("JBIG2Decode");
    public static final PdfName JBIG2GLOBALS = new PdfName("JBIG2Globals");
    public static final PdfName JPXDECODE = new PdfName("JPXDecode");
    public static final PdfName K = new PdfName("K");
    public static final PdfName KEYWORDS = new PdfName("Keywords");
    public static final PdfName KIDS = new PdfName("Kids");
    public static final PdfName LANG = new PdfName("Lang");
    public static final PdfName LENGTH = new PdfName("Length");
    public static final PdfName MASK = new PdfName("Mask");
    public static final PdfName MEDIABOX = new PdfName("MediaBox");
    public static final PdfName MODDATE = new PdfName("ModDate");
    public static final PdfName N = new PdfName("N");
    public static final PdfName PAGE = new PdfName("Page");
    public static final PdfName PAGES = new PdfName("Pages");
    public static final PdfName PARENT = new PdfName("Parent");
    public static final PdfName PATTERN = new PdfName("Pattern");
    public static final PdfName PRODUCER = new PdfName("Producer");
    public static final PdfName PROPERTIES = new PdfName("Properties");
    public static final PdfName RESOURCES = new PdfName("Resources");
    public static final PdfName ROOT = new PdfName("Root");
    public static final PdfName ROWS = new PdfName("Rows");
    public static final PdfName SHADING = new PdfName("Shading");
    public static final PdfName SIZE = new PdfName("Size");
    public static final PdfName SMASK = new PdfName("SMask");
    public static final PdfName SUBJECT = new PdfName("Subject");
    public static final PdfName SUBTYPE = new PdfName("Subtype");
    public static final PdfName TITLE = new PdfName("Title");
    public static final PdfName TYPE = new PdfName("Type");
    public static final PdfName VERSION = new PdfName("Version");
    public static final PdfName VIEWERPREFERENCES = new PdfName("ViewerPreferences");
    public static final PdfName WIDTH = new PdfName("Width");
    public static final PdfName XOBJECT = new PdfName("XObject");

    /**
     * The one-argument form always applies the length check.
     */
    public PdfName(String name) {
        this(name, true);
    }

    /**
     * With lengthCheck, names longer than 127 characters, the limit PDF readers are asked to
     * accept, are refused.
     */
    public PdfName(String name, boolean lengthCheck) {
        // 4 is the type code for names.
        super(4);
        // The limit counts the String's UTF-16 characters, not the encoded bytes, so a name with
        // many non-ASCII characters can pass while its UTF-8 form is longer than 127 bytes.
        if (lengthCheck && name.length() > 127) {
            // For a 130-character name, PdfMessages turns the key into "the name <name> is too
            // long 130 characters".
            throw new IllegalArgumentException(PdfMessages.get("the.name.1.is.too.long.2.characters", name, name.length()));
        }
        this.content = encode(name);
    }

    private static byte[] encode(String name) {
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        // The initial size is the UTF-8 length plus 16, which leaves room for the leading slash
        // and a few escapes.
        PdfOutputBuffer out = new PdfOutputBuffer(bytes.length + 16);
        out.writeByte('/');
        for (byte b : bytes) {
            // The mask turns Java's signed byte into 0..255, so the bytes of a non-ASCII character
            // such as C3 A9 count as above 0x7e and get escaped instead of passing the range test
            // as negative values.
            int c = b & 0xff;
            // '#' is itself escaped, so a literal # can't be mistaken for the start of an escape.
            // For example, "My Name" becomes /My#20Name.
            if (c < 0x21 || c > 0x7e || "#%()<>[]{}/".indexOf(c) >= 0) {
                out.writeByte('#');
                // writeHexByte writes the byte as two hex digits after the '#'.
                out.writeHexByte(b);
            } else {
                out.writeByte(c);
            }
        }
        return out.toByteArray();
    }

    /**
     * Names are compared by their encoded bytes, so a name built with or without lengthCheck still
     * equals the same name built the other way.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PdfName && Arrays.equals(content, ((PdfName) other).content);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(content);
    }
}
