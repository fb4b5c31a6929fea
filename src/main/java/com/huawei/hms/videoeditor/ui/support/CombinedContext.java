/*
 * Serializable holder for an array of coroutine contexts. On deserialization it is replaced by a
 * single context built by combining every element of the array.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public final class CombinedContext implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] elements;

    public CombinedContext(CoroutineContext[] elements) {
        this.elements = elements;
    }

    // rebuilds the combined context on deserialization
    private final Object readResolve() {
        CoroutineContext[] contexts = this.elements;
        CoroutineContext result = EmptyCoroutineContext.INSTANCE;
        // Folds from the left starting at the empty context, so [A, B] becomes (empty + A) + B. An
        // empty array yields the empty context itself.
        for (CoroutineContext element : contexts) {
            result = result.plus(element);
        }
        return result;
    }
}
