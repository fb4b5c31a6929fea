/*
 * Marker annotation with no members whose uses stay visible to reflection at run time.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface RetainAtRuntime {
}
