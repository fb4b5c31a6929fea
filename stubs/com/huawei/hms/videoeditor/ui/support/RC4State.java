// Stands in for two things R8 merged under one name: the state SupportUtils.rc4 runs on (the
// 256-entry box and the two indexes) and the QQ open SDK's plain-connection HTTP client, which
// SdkClient takes when OkHttp is missing. That client keeps its settings, and as QQ's servers are
// not part of this build every request ends in an IOException.
package com.huawei.hms.videoeditor.ui.support;

public class RC4State extends OkHttpService {
    public Object box;
    public int i;
    public int j;

    public RC4State() {
    }

    /** The cipher state, with an empty box of 256 entries; type tells nothing more. */
    public RC4State(int type) {
        this.box = new int[256];
    }
}
