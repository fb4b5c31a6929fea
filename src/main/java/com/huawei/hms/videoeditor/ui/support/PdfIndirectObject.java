package com.huawei.hms.videoeditor.ui.support;

/**
 * 将一个PDF对象与对象编号、生成号封装在一起。
 * <pre>
 * <i>objectNumber</i> <i>objectGeneration</i> R reference to <i>objectNumber</i>
 * <i>objectNumber</i> <i>objectGeneration</i> obj <i>object value</i> endobj object definition for <i>objectNumber</i>
 * </pre>
 *
 */

public final class PdfIndirectObject {
    /**
     * Per the class doc, a definition reads "number generation obj value endobj". These are the
     * byte forms of the text around the value.
     */
    public static final byte[] OBJECT_START = ByteConverter.toBytes(" obj\n");
    public static final byte[] OBJECT_END = ByteConverter.toBytes("\nendobj\n");

    static {
        int startLength = OBJECT_START.length;
        int endLength = OBJECT_END.length;
    }

    /**
     * object number. 第n个对象。
     */
    public final int objectNumber;

    /**
     * 对象生成号。
     */
    public final int generation;

    /**
     * 此对象所属的文档。
     */
    public final PdfWriter document;

    /**
     * 对包装对象的引用。
     */
    public final PdfObject value;

    /**
     * 构造一个包含指定对象的间接引用。
     *
     * @param objectNumber 对象编号
     * @param generation   对象生成
     * @param value        指示的对象
     */
    public PdfIndirectObject(int objectNumber, int generation, PdfObject value, PdfWriter document) {
        this.document = document;
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.value = value;
    }

    /**
     * 在此文档中创建对此对象的引用。
     */
    public final PdfObjectReference toReference() {
        // The reference carries only the number and generation. Reading value.type throws
        // NullPointerException when value is null, whereas toString accepts a null value.
        int type = value.type;
        return new PdfObjectReference(this.objectNumber, this.generation);
    }

    @Override
    public final String toString() {
        // Prints "number generation R: value", using "null" when there is no value.
        return new StringBuffer().append(objectNumber)
                                 .append(' ')
                                 .append(generation)
                                 .append(" R: ")
                                 .append(value != null ? value.toString() : "null")
                                 .toString();
    }
}
