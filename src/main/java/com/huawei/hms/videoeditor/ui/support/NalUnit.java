package com.huawei.hms.videoeditor.ui.support;

/**
 * One stored NAL unit of AnnexBWriter: its type, the header bytes with room for the start code at
 * startCodeOffset (four bytes when longStartCode, else one), and the payload after it.
 */
public final class NalUnit {
    public int type;
    public byte[] header;
    public boolean longStartCode;
    public int startCodeOffset;
    public byte[] payload;
}
