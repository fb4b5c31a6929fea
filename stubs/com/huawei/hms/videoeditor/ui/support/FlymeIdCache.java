// Stand-in for the MSA/OAID device-id SDK's cached Flyme (Meizu) id, renamed into this package.
package com.huawei.hms.videoeditor.ui.support;

public class FlymeIdCache {
    public int type;
    /** The key asked of the provider. */
    public String key;
    public String value;
    /** Wall-clock ms after which value is stale. */
    public long expiresAt;
}
