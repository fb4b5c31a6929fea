/*
 * Static helpers over a ChildSet. They fetch the first element, join the elements into one string,
 * wrap the set in a MappedSequence or a FilteredSequence, or copy it into a List. The map and
 * mapNotNull helpers only construct wrapper objects around the set they are given. The joining and
 * copying helpers walk the whole iterator once.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionsKt extends SequenceFunctions {
    /**
     * Returns null both for an empty set and when the first element is itself null, so callers
     * cannot tell those two cases apart.
     */
    public static Object firstOrNull(ChildSet sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator<Object> it = sequence.iterator();
        if (!it.hasNext()) {
            return null;
        }
        return it.next();
    }

    public static String joinToString(ChildSet sequence, String separator, FragmentAction fragmentAction, int i) {
        // Bit 32 of the flag word marks the transform as defaulted, so appendElement receives null
        // in place of any fragmentAction that was passed.
        if ((i & 32) != 0) {
            fragmentAction = null;
        }
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i2 = 0;
        Iterator<Object> it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            i2++;
            // The separator goes before every element except the first, so three elements get two
            // separators and an empty set gives an empty string.
            if (i2 > 1) {
                sb.append((CharSequence) separator);
            }
            TextAppender.appendElement(sb, next, fragmentAction);
        }
        sb.append((CharSequence) "");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "joinTo(StringBuilder(), …ed, transform).toString()");
        return sb2;
    }

    public static MappedSequence map(ChildSet sequence, FragmentAction fragmentAction) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return new MappedSequence(sequence, fragmentAction);
    }

    public static FilteredSequence mapNotNull(ChildSet sequence, FragmentAction fragmentAction) {
        Intrinsics.checkNotNullParameter(fragmentAction, "transform");
        IsNullPredicate isNullPredicate = IsNullPredicate.INSTANCE;
        return new FilteredSequence(new MappedSequence(sequence, fragmentAction), false, isNullPredicate);
    }

    /**
     * Returns the shared EmptyListHolder instance for no elements, Preconditions.listOf for
     * exactly one, and a new ArrayList only for two or more.
     */
    public static List toList(ChildSet sequence) {
        Iterator<Object> it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyListHolder.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Preconditions.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        // A do-while fits here because the check above already proved that a second element
        // exists.
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
