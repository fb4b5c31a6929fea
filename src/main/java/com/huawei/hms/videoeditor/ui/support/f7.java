/*
 * Sets the target i7's b field, on c(), to this object's a minus the e7's a, adding one when kind
 * is 0. With a = 10 and source a = 4, kind 0 stores 7 and any other kind stores 6.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class f7 extends g7 {
    public final int b;
    public final i7 c;
    public final e7 d;

    public f7(int kind, e7 d, i7 c) {
        super();
        b = kind;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void c() {
        i7 target = this.c;
        g7 source = this.d;
        switch (b) {
            case 0:
                target.b = a - source.a + 1;
                return;
            default:
                target.b = a - source.a;
                return;
        }
    }
}
