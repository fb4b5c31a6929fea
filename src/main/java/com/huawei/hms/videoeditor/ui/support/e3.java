package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The transforms FfmpegCommandBuilder hands to joinToString over the input indices: each index
 * becomes the audio stream label of that input, "[i:a]". g serves the concat filter, i the amix
 * filter.
 */
public final class e3 extends Lambda implements Function1 {
    public static final e3 g = new e3();
    public static final e3 i = new e3();

    private e3() {
        super(1);
    }

    @Override
    public final Object invoke(Object index) {
        return "[" + index + ":a]";
    }
}
