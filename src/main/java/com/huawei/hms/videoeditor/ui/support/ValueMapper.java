/*
 * Applies one of two operations to a value, chosen by mode. Mode 0 filters with the TripleMatcher
 * held in argument, and any other mode picks elements by the int[] indices held in argument.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ValueMapper implements TripleCallback {

    public final int mode;

    public final Object argument;

    public ValueMapper(Object argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object apply(CallContext callContext, Object root, Object value) {
        int currentMode = this.mode;
        Object currentArgument = this.argument;
        switch (currentMode) {
            case 0:
                if (value != null) {
                    ResultList resultList = new ResultList();
                    if (value instanceof Iterable) {
                        for (Object item : (Iterable) value) {
                            // The matcher receives both the whole value and the current item, and
                            // matching items keep their iteration order.
                            if (((TripleMatcher) currentArgument).matches(callContext, root, value, item)) {
                                resultList.add(item);
                            }
                        }
                        return resultList;
                    }
                    // A single non-Iterable value is tested against itself and returned unwrapped;
                    // null input or a failed match gives null.
                    if (((TripleMatcher) currentArgument).matches(callContext, root, value, value)) {
                        return value;
                    }
                }
                return null;
            default:
                int[] indices = (int[]) currentArgument;
                ResultList indexedList = new ResultList(indices.length);
                // Results follow the order of indices and repeat duplicates: {2, 0, 2} yields
                // three entries, and an empty array yields an empty list.
                for (int index : indices) {
                    callContext.getClass();
                    indexedList.add(CallContext.valueAt(index, value));
                }
                return indexedList;
        }
    }
}
