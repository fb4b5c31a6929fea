package com.huawei.hms.videoeditor.ui.support;

/**
 * A template: drawing operators (content) over a box (n), with the resources they name. It is
 * written as a form that pages draw like an image.
 */
public final class t70 {
    public final ab0 n = new ab0(0f, 0f, 0f, 0f);
    public final PdfOutputBuffer content = new PdfOutputBuffer();
    public final BucketConfig resources = new BucketConfig();
    public final PdfWriter writer;

    public t70(PdfWriter writer) {
        this.writer = writer;
    }
}
