/*
 * Request body with a fixed length and byte source. Its content type is stored either as a ready
 * MediaTypeInfo (kind 0) or as a raw String (kind 1) that is parsed on each contentType call.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.regex.Pattern;

public final class PdfRequestBody extends RequestBodyBase {

    /**
     * Set only by the constructor that was used, and it tells contentType how to read content.
     */
    public final int kind;

    public final Object content;
    public final long length;
    public final ByteSource source;

    public PdfRequestBody(MediaTypeInfo content, long length, ByteSource source) {
        this.kind = 0;
        this.content = content;
        this.length = length;
        this.source = source;
    }

    public PdfRequestBody(String content, long length, RealBufferedSource source) {
        this.kind = 1;
        this.content = content;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long contentLength() { return length; }
    @Override
    public final MediaTypeInfo contentType() {
        switch (kind) {
            case 0:
                MediaTypeInfo c = (MediaTypeInfo)content;
                return c;
            default:
                String s = (String)content;
                MediaTypeInfo t = null;
                // A null string gives a null content type. Otherwise the type is parsed again by
                // AdManager.parseMediaType on every call.
                if (s != null) {
                    Pattern pattern = MediaTypeInfo.PATTERN;
                    t = AdManager.parseMediaType(s);
                }
                return t;
        }
    }
    @Override
    public final ByteSource source() { return source; }
}
