package com.huawei.hms.videoeditor.ui.support;

/**
 * A PDF number. Whole numbers are written without a decimal point, others with at most two
 * decimals (five below 1), as PdfOutputBuffer.formatNumber writes them.
 */
public class PdfNumeric extends PdfObject {
    public final double value;

    public PdfNumeric(int value) {
        super(2);
        this.value = value;
        setContent(String.valueOf(value));
    }

    public PdfNumeric(long value) {
        super(2);
        this.value = value;
        setContent(String.valueOf(value));
    }

    public PdfNumeric(double value) {
        super(2);
        this.value = value;
        setContent(PdfOutputBuffer.formatNumber(value, null));
    }

    /**
     * Parses the text as a number; text that is not one throws NumberFormatException.
     */
    public PdfNumeric(String text) {
        super(2);
        this.value = Double.parseDouble(text.trim());
        setContent(text.trim());
    }
}
