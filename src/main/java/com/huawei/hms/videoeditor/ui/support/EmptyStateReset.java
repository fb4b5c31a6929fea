/*
 * Resets the inherited BlobSource fields to state 2, an empty buffer and offset zero.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class EmptyStateReset extends BlobSource {
    @Override
    public final void reset() {
        this.state = 2;
        this.buffer = new byte[0];
        this.offset = 0;
    }
}
