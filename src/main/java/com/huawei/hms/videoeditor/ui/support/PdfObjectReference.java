package com.huawei.hms.videoeditor.ui.support;

/**
 * A reference to an indirect object, written as "number generation R".
 */
public class PdfObjectReference extends PdfObject {
    public final int number;
    public final int generation;

    public PdfObjectReference(int number, int generation) {
        // 10 is the type code PdfWidgetAnnotation checks for an indirect reference.
        super(10, number + " " + generation + " R");
        this.number = number;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfObjectReference && ((PdfObjectReference) other).number == number
                && ((PdfObjectReference) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return number * 31 + generation;
    }
}
