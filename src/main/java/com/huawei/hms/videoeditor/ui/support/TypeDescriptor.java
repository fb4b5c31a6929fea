/*
 * Parses JVM type descriptors such as I, [J or Ljava/lang/String; and turns them back into
 * source-style class names. Primitive and void descriptors map to shared constants. Arrays (sort
 * 9) and object types (sort 10) are new instances holding the character array, an offset and a
 * length. getClassName reads back through that array, so later changes to the array change its
 * result.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class TypeDescriptor {
    public static final TypeDescriptor BOOLEAN = new TypeDescriptor(1, 1509950721, 1, null);
    public static final TypeDescriptor BYTE = new TypeDescriptor(3, 1107297537, 1, null);
    public static final TypeDescriptor CHAR = new TypeDescriptor(2, 1124075009, 1, null);
    public static final TypeDescriptor DOUBLE = new TypeDescriptor(8, 1141048066, 1, null);
    public static final TypeDescriptor FLOAT = new TypeDescriptor(6, 1174536705, 1, null);
    public static final TypeDescriptor INT = new TypeDescriptor(5, 1224736769, 1, null);
    public static final TypeDescriptor LONG = new TypeDescriptor(7, 1241579778, 1, null);
    public static final TypeDescriptor SHORT = new TypeDescriptor(4, 1392510721, 1, null);
    public static final TypeDescriptor VOID = new TypeDescriptor(0, 1443168256, 1, null);
    public final char[] chars;
    public final int length;
    public final int offset;
    /**
     * 0 is void; 1 to 8 are the primitives in getClassName's switch order; 9 is an array and 10 an
     * object type.
     */
    public final int sort;

    // Reads one JVM type descriptor starting at the given position.
    public static TypeDescriptor parseType(int i, char[] cArr) {
        switch (cArr[i]) {
            case 'B':
                return BYTE;
            case 'C':
                return CHAR;
            case 'D':
                return DOUBLE;
            case 'F':
                return FLOAT;
            case 'I':
                return INT;
            case 'J':
                return LONG;
            case 'S':
                return SHORT;
            case 'V':
                return VOID;
            case 'Z':
                return BOOLEAN;
            case '[': {
                // An array span covers every '[' plus the element descriptor, e.g.
                // "[[Ljava/lang/String;" gives length 20 (2 brackets, 18 for the element) and "[I"
                // gives 2.
                int i2 = 1;
                while (cArr[i + i2] == '[') {
                    i2++;
                }
                if (cArr[i + i2] == 'L') {
                    do {
                        i2++;
                    } while (cArr[i + i2] != ';');
                }
                return new TypeDescriptor(9, i, i2 + 1, cArr);
            }
            default: {
                // Any other first character is read as an object type, and the span leaves out the
                // first character and the ';'. E.g. "Ljava/lang/String;" gives offset i+1 and
                // length 16. With no ';' the loop runs past the end and throws
                // ArrayIndexOutOfBoundsException.
                int i2 = 1;
                while (cArr[i + i2] != ';') {
                    i2++;
                }
                return new TypeDescriptor(10, i + 1, i2 - 1, cArr);
            }
        }
    }

    public final String getClassName() {
        int i = this.sort;
        int i2 = this.offset;
        char[] cArr = this.chars;
        switch (i) {
            case 0:
                return "void";
            case 1:
                return "boolean";
            case 2:
                return "char";
            case 3:
                return "byte";
            case 4:
                return "short";
            case 5:
                return "int";
            case 6:
                return "float";
            case 7:
                return "long";
            case 8:
                return "double";
            case 9:
                // Counts the leading '[' characters, names the element type that follows them, and
                // appends one "[]" per bracket, e.g. "[[I" gives int[][].
                int dimensions = 1;
                int i3 = 1;
                while (cArr[i2 + i3] == '[') {
                    i3++;
                }
                StringBuilder sb = new StringBuilder(parseType(i3 + i2, cArr).getClassName());
                while (cArr[i2 + dimensions] == '[') {
                    dimensions++;
                }
                while (dimensions > 0) {
                    sb.append("[]");
                    dimensions--;
                }
                return sb.toString();
            default:
                // Swaps '/' for '.', e.g. java/lang/String gives java.lang.String.
                return new String(cArr, i2, this.length).replace('/', '.');
        }
    }

    public static TypeDescriptor parseDescriptor(String str) {
        // Parsing starts at index 0 and ignores any characters after the first complete
        // descriptor, so "IJ" gives INT.
        return parseType(0, str.toCharArray());
    }

    public TypeDescriptor(int i, int i2, int i3, char[] cArr) {
        this.sort = i;
        this.chars = cArr;
        this.offset = i2;
        this.length = i3;
    }
}
