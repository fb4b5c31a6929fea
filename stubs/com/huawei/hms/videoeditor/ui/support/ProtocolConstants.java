// Stand-in for the QQ open SDK's marker of the channel block written into an APK, renamed into this
// package: its value is not part of this build, so it is set to -1, which no two bytes read as,
// and every block is refused (ChannelReader finds no channel either).
package com.huawei.hms.videoeditor.ui.support;

public final class ProtocolConstants {
    public static final UnsignedShortKey MAGIC = new UnsignedShortKey();

    static {
        MAGIC.value = -1;
    }
}
