// Stand-in for the ByteDance live plugin's helper: keeps the init listeners the host adds and its
// setting for stopping the app log in the background (off unless set).
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

public class LivePluginHelper {
    static final List<ILiveInitCallback> initListeners = new ArrayList<>();
    static boolean stopAppLogOnEnterBackground;

    public static void addInitListener(ILiveInitCallback callback) {
        if (callback != null) {
            initListeners.add(callback);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();
    }
}
