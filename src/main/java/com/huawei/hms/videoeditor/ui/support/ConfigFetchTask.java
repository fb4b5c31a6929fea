/*
 * Fetches a fresh config for one request, merges it into a ConfigStore, saves the store's JSON
 * form as a preference, and reports the cache flag and cfgVersion. The save step has its own
 * catch, so a failed save still lets the report go out. The outer catch of Throwable logs every
 * other failure, so run() never throws.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public final class ConfigFetchTask implements Runnable {
    public final Context context;
    public final boolean fromCache;
    public final ConfigStore configStore;
    public final RequestContext request;
    public final int cfgVersion;

    public ConfigFetchTask(ConfigStore configStore, RequestContext request, Context context, boolean fromCache, int cfgVersion) {
        this.configStore = configStore;
        this.request = request;
        this.context = context;
        this.fromCache = fromCache;
        this.cfgVersion = cfgVersion;
    }

    @Override
    public final void run() {
        ConfigStore configStore = this.configStore;
        RequestContext request = this.request;
        String dynamicConfig = null;
        try {
            // A null response skips the merge, the save and the report entirely.
            ConfigResponse response = new ConfigClient(1).fetch(request, this.context, "");
            if (response != null) {
                ConfigStore.update(configStore, request, response.body);
                try {
                    dynamicConfig = configStore.toJson().toString();
                    FfmpegCommandBuilder.putEncryptedPreference(ContextHolder.getInstance().context, null, "alipay_cashier_dynamic_config", dynamicConfig);
                } catch (Exception e) {
                    JsonLog.log(e);
                }

                // Report text example: fromCache true and cfgVersion 3 give offcfg|true|3.
                ErrorReporter.report(request, "offcfg|" + this.fromCache + "|" + this.cfgVersion);
            }
        } catch (Throwable t) {
            JsonLog.log(t);
        }
    }
}
