// Stand-in for the QQ open SDK's token as the open API reads it, renamed into this package.
package com.huawei.hms.videoeditor.ui.support;

public class AuthToken {
    public String appId;
    public String key;
    public String openId;

    public boolean hasKey() {
        return key != null && !key.isEmpty();
    }
}
