/*
 * Declares one callback that writes a value, with four context arguments, to a ValueOutput.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.lang.reflect.Type;

public interface AnnotationWriter {
    void write(ValueOutput encoder, Object decoder, Object deserializer, Type owner, int mapper) throws IOException;
}
