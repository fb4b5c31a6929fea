/*
 * Marks a type for builder generation, naming the builder method prefix ("with" by default) and
 * the build method ("build" by default).
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the annotation readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateBuilder {
    /**
     * Builder methods prefix.
     */
    String withPrefix() default "with";
    /**
     * Build method name.
     */
    String buildMethod() default "build";
}
