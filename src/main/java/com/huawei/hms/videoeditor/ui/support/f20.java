package com.huawei.hms.videoeditor.ui.support;

/**
 * A piece of document information. Type 1 is the title, 2 the subject, 3 the keywords, 4 the
 * author, 5 the producer, 6 the creation date and 7 the creator.
 */
public final class f20 implements rf {
    public final int a;
    public final String b;

    public f20(int type, String content) {
        this.a = type;
        this.b = content;
    }
}
