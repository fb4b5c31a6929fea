package com.huawei.hms.videoeditor.ui.support;

/**
 * The drag state of CropView's crop frame: whether a drag is going on, and which edges it moves.
 */
public final class CropFrame {

    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;
    /** All four edges: the whole frame moves. */
    public static final int ALL = LEFT | TOP | RIGHT | BOTTOM;

    /** Set while the frame is being dragged. */
    public boolean selected;

    /** The edges the drag moves, from the flags above; 0 for none. */
    public int edge;
}
