/*
 * Final, empty subclass of CodecStubBase with no members of its own.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ConcreteCodecStub extends CodecStubBase {
}
