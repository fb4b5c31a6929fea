package com.huawei.hms.videoeditor.ui.support;

/**
 * Page sizes in points (1/72 inch).
 */
public final class pj0 {
    /**
     * A4, 210 x 297 mm.
     */
    public static final ab0 b = new ab0(595f, 842f);

    private pj0() {
    }
}
