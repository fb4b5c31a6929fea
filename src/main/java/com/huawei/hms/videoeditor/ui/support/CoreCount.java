/*
 * Processor count, read once when the class initializes and then kept as a constant.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class CoreCount {

    public static final int AVAILABLE_PROCESSORS =
            Runtime.getRuntime().availableProcessors();
}
