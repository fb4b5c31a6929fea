/*
 * A NodeQueue that answers PermissionState with fixed values: it always reports requesting, never
 * reports empty, and returns itself as its settings.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class FixedFlagsValue extends NodeQueue implements PermissionState {
    @Override
    public final boolean isRequesting() {
        return true;
    }

    @Override
    public final FixedFlagsValue getSettings() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
