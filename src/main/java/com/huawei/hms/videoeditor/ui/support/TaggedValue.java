package com.huawei.hms.videoeditor.ui.support;

/**
 * A value that carries the tag its subclass passes (StubValue passes 6).
 */
public abstract class TaggedValue {
    public final int tag;

    public TaggedValue(int tag) {
        this.tag = tag;
    }
}
