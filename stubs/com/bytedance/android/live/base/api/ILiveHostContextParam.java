// Stand-in for the ByteDance live plugin's host parameters; its builder keeps the extras the app adds.
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

public interface ILiveHostContextParam {
    class Builder {
        private final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(Map<String, String> extra) {
            if (extra != null) {
                hostInitExtra.putAll(extra);
            }
            return this;
        }
    }
}
