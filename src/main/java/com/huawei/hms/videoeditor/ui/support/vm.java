package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import kotlin.jvm.internal.Ref;

/**
 * Background task whose kind e decides what happens to the payload g. Kind 0 and every other kind
 * go down different listener paths.
 */
public final class vm extends cm0 {
    public final Object g;
    public final en f;
    public final int e;

    public vm(String name, en http2JSStream, Object payload, int kind) {
        super(name, true);
        this.e = kind;
        this.f = http2JSStream;
        this.g = payload;
    }

    @Override
    public final long a() {
        // Kind 0 casts g to Ref.ObjectRef and passes its element. Any other kind casts g to ln, so
        // the payload type must match the kind.
        switch (this.e) {
            case 0:
                this.f.c.a(this.f, (qf0) ((Ref.ObjectRef) this.g).element);
                break;
            default:
                try {
                    this.f.c.b((ln) this.g);
                } catch (IOException e) {
                    // report the listener failure, then close with a protocol error
                    y80 platform = y80.a;
                    y80 instance = y80.a;
                    instance.getClass();
                    y80.i("Http2Connection.Listener failure for " + this.f.e, 4, e);
                    // A second IOException while closing is dropped, so the task still returns -1.
                    try {
                        ((ln) this.g).c(dg.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                    break;
                }
                break;
        }
        return -1L;
    }
}
