/*
 * Immutable pair of a result value and a FragmentAction with value equality: two instances are
 * equal when both fields match under ObjectChecks.valuesEqual.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CancellableResult {
    public final Object result;
    public final FragmentAction onCancellation;

    public CancellableResult(Object obj, FragmentAction fragmentAction) {
        this.result = obj;
        this.onCancellation = fragmentAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellableResult)) {
            return false;
        }
        CancellableResult cancellableResult = (CancellableResult) obj;
        if (ObjectChecks.valuesEqual(this.result, cancellableResult.result) && ObjectChecks.valuesEqual(this.onCancellation, cancellableResult.onCancellation)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.result;
        // Multiplies result's hash, 0 when result is null, by 31 and adds the action's hash; for
        // example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
