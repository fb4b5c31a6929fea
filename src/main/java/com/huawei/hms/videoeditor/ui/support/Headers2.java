/*
 * Holds headers as one flat array of alternating names and values. It offers indexed access,
 * lookup by name, equality and hashing over the whole array, iteration as NameValuePair objects,
 * and a text form that masks sensitive values. newBuilder copies the array into a HeadersBuilder,
 * so edits made through the builder do not touch this array.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class Headers2 implements Iterable, MappedMarker {
    /**
     * Entry i lives at index 2i (name) and 2i+1 (value). For {"A","1","B","2"}, entry 1 is B with
     * value 2.
     */
    public final String[] namesAndValues;

    public Headers2(String[] strArr) {
        this.namesAndValues = strArr;
    }

    public final String get(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "name");
        String[] strArr = this.namesAndValues;
        // Scans name slots from the last one backward in steps of two, so when a name repeats, the
        // value of its last occurrence wins. The method returns null if no name matches.
        int length = strArr.length - 2;
        int n = Preconditions.progressionLastElement(length, 0, -2);
        if (n <= length) {
            while (true) {
                if (StringSearch.textEquals(str, strArr[length], true)) {
                    str2 = strArr[length + 1];
                    return str2;
                } else if (length == n) {
                    break;
                } else {
                    length -= 2;
                }
            }
        }
        str2 = null;
        return str2;
    }

    public final String name(int i) {
        return this.namesAndValues[i * 2];
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder headersBuilder = new HeadersBuilder();
        ArrayList arrayList = headersBuilder.namesAndValues;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        String[] strArr = this.namesAndValues;
        Intrinsics.checkNotNullParameter(strArr, "elements");
        arrayList.addAll((Collection) ArrayHelpers.asList(strArr));
        return headersBuilder;
    }

    public final String value(int i) {
        return this.namesAndValues[(i * 2) + 1];
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Headers2) && Arrays.equals(this.namesAndValues, ((Headers2) obj).namesAndValues);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    public final Iterator iterator() {
        // Each call builds a new array with one pair per entry and wraps it in a ReadOnlyIterator.
        NameValuePair[] pairs = new NameValuePair[size()];
        for (int i = 0; i < size(); i++) {
            pairs[i] = new NameValuePair(name(i), value(i));
        }
        return new ReadOnlyIterator(pairs);
    }

    public final int size() {
        // Counts entries, not array slots: six strings make three headers.
        return this.namesAndValues.length / 2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            sb.append(name);
            sb.append(": ");
            // Produces one "name: value" line per entry. Values whose names HeaderPrivacy marks as
            // sensitive are replaced by a mask.
            if (HeaderPrivacy.isSensitive(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }
}
