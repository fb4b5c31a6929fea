/*
 * Dictionary node that runs the writer's conformance check for itself before the inherited write
 * emits it to the stream.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;
import java.util.HashSet;

public final class ContentSerializer extends DictionaryNode {

    public DocumentWriter writer;

    public ArrayNode leftItem;

    public ArrayNode rightItem;

    public HashSet tags;

    @Override
    public final void write(DocumentWriter writer, OutputStream outputStream) {
        DocumentWriter.checkConformance(writer, 15, this);
        super.write(writer, outputStream);
    }
}
