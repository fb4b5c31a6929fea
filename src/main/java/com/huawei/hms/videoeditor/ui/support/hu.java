package com.huawei.hms.videoeditor.ui.support;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * The short name under which the callers reach kotlin's addAll(vararg) and Intrinsics.stringPlus.
 */
public final class hu {
    private hu() {
    }

    public static boolean D(Collection collection, Object first, Object second, Object third, Object fourth) {
        return CollectionsKt.addAll(collection, new Object[]{first, second, third, fourth});
    }

    public static String q(String text, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, other);
    }
}
