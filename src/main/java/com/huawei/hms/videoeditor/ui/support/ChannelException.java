/*
 * An IOException that carries only a message and no extra state.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public final class ChannelException extends IOException {
    public ChannelException(String str) {
        super(str);
    }
}
