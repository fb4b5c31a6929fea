// Stand-in for the QQ open SDK's server-sent settings, renamed into this package: QQ is not part
// of this build, so none arrive and every setting reads 0, which callers take as unset.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class ConfigStore {
    private static ConfigStore instance;

    /** The one store; the context and app id do not matter, as nothing is ever fetched. */
    public static synchronized ConfigStore getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    public int getInt(String key) {
        return 0;
    }
}
