/*
 * A PDF stream object that keeps the raw bytes as data and records their count under LENGTH. One
 * constructor also sets FILTER to the given name, and the other adds Length1, Length2 and so on
 * from an array. Both set the indirect number to -1. Any exception is rethrown as an unchecked
 * PdfException through sneakyThrow.
 */
package com.huawei.hms.videoeditor.ui.support;

// PDF流对象类
public final class StreamObject extends PdfObject {
    /**
     * 构造函数，使用指定的名称
     *
     * @param name    名称
     * @param content 内容
     */
    public StreamObject(byte[] content, String name) {
        try {
            this.data = content;
            put(PdfName.LENGTH, new PdfLiteral(content.length));
            put(PdfName.FILTER, new PdfName(name, true));
            setIndirectNumber(-1);
        } catch (Exception e) {
            throw sneakyThrow(new PdfException(e));
        }
    }

    public StreamObject(byte[] content, int[] lengths) {
        try {
            this.data = content;
            put(PdfName.LENGTH, new PdfLiteral(content.length));
            for (int i = 0; i < lengths.length; i = i + 1) {
                // The keys count from 1; for example, lengths {100, 40} add Length1=100 and
                // Length2=40.
                put(new PdfName("Length" + (i + 1), true), new PdfLiteral(lengths[i]));
            }
            setIndirectNumber(-1);
        } catch (Exception e) {
            throw sneakyThrow(new PdfException(e));
        }
    }

    // 以未声明的方式抛出异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the method
        // never returns normally, so callers write throw before the call.
        throw (T) thrown;
    }
}
