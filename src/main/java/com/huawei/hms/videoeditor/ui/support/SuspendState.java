/*
 * Declares three states, suspended, undecided and resumed, with no fields or methods.
 */
package com.huawei.hms.videoeditor.ui.support;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
