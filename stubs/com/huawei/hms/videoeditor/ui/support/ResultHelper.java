// Stand-in for the QQ open SDK's mapping of a failed request to its report code, renamed into this
// package: its table is not part of this build, so every IOException gets the one code -2.
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public final class ResultHelper {
    private ResultHelper() {
    }

    public static int errorCodeOf(IOException e) {
        return -2;
    }
}
