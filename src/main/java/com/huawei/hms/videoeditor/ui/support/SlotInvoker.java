package com.huawei.hms.videoeditor.ui.support;

/**
 * Passes the third argument to {@link CallContext#forSlot} together with a fixed slot.
 *
 */

public final class SlotInvoker implements TripleCallback {
    public final int slot;

    public SlotInvoker(int slot) {
        this.slot = slot;
    }


    /**
     * p1 and p2 are ignored. Only the fixed slot and p3 are passed on.
     */
    @Override
    public final Object apply(CallContext p1, Object p2, Object p3) {
        return CallContext.forSlot(slot, p3);
    }

}
