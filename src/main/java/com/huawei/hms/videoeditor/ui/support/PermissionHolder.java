package com.huawei.hms.videoeditor.ui.support;

/**
 * Shared state of the QQ and device-id code: the OAID reader for this phone's brand (made once,
 * by DeviceInfoCallable), the QQ SDK's version for its HTTP user agent, and the user's consent
 * that lets the QQ SDK run (checked by SupportUtils.checkPermission).
 */
public final class PermissionHolder {
    public static RomAdapter adapter;
    /** True once making the adapter was tried, even when no reader fits this phone. */
    public static boolean adapterLoaded;
    public static final Version current = new Version("0");
    /** No consent is recorded in this build, so the QQ SDK reports that it may not run. */
    public static final Consent permission = new Consent(0, "", "");

    private PermissionHolder() {
    }

    public static final class Version {
        public final String version;

        public Version(String version) {
            this.version = version;
        }
    }

    /** kind 0 reads value, any other kind fallbackValue; an empty one means no consent. */
    public static final class Consent {
        public final int kind;
        public final String value;
        public final String fallbackValue;

        public Consent(int kind, String value, String fallbackValue) {
            this.kind = kind;
            this.value = value;
            this.fallbackValue = fallbackValue;
        }
    }
}
