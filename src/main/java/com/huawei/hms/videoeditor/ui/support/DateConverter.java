/*
 * Abstract base that keeps a Class token given at construction and leaves Date conversion to
 * subclasses.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Date;

public abstract class DateConverter {
    public DateConverter(Class type) {
        this.type = type;
    }

    public final Class type;

    public abstract Date convert(Date date);

    public static final ClassTypeAdapter DATE_TYPE = new ClassTypeAdapter(Date.class);
}
