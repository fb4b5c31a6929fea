/*
 * Runs a live plugin init with stored inputs: it registers the caller's callback with
 * LivePluginHelper, optionally adds one host extra to the builder, then calls LiveReflectFacade
 * with the helper's shared callback instead of the caller's.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

class LivePluginInitRunnable implements Runnable {
    final String appId;
    final Application context;
    final ILiveHostContextParam.Builder builder;
    final ILiveInitCallback liveInitCallback;
    final boolean runInLiveProcess;

    public LivePluginInitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // Registering first puts the listener in place before init starts.
        LivePluginHelper.addInitListener(liveInitCallback);
        // When this flag is off, the builder goes on with no added extra.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()){
            HashMap extraData = MapsKt.hashMapOf(new Pair("stop_applog_on_background", "1"));
            builder.addHostInitExtra(extraData);
        }
        // The shared INSTANCE callback is passed here, not liveInitCallback.
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
