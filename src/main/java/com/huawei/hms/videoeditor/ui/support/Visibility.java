/*
 * Declares four constants, PUBLIC, PROTECTED, INTERNAL and PRIVATE, with no fields or methods.
 */
package com.huawei.hms.videoeditor.ui.support;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
