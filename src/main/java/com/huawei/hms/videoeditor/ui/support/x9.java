package com.huawei.hms.videoeditor.ui.support;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * The short name under which the callers reach kotlin.collections.CollectionsKt: indices and
 * joinToString. The mask names the arguments left at their defaults (2: prefix, 4: postfix,
 * 8: limit, 16: truncated).
 */
public final class x9 {
    private x9() {
    }

    public static IntRange S(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static String I(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
