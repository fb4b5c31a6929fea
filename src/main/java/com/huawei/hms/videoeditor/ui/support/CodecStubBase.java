package com.huawei.hms.videoeditor.ui.support;

/**
 * Base of ConcreteCodecStub; it declares no members.
 */
public abstract class CodecStubBase {
}
