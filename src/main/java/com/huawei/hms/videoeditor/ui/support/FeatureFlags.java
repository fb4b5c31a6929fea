package com.huawei.hms.videoeditor.ui.support;

/**
 * The free-use gate of the limited tools. A locked tool offers its unlocks (CommentDialog) instead
 * of running.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * Whether the tool named tag (e.g. "VIDEO_TAG_ZIP") is locked: the user is not VIP and has used
     * it, as counted under tag by each run that ended well, at least MAX_TIMES times (the server's
     * limit, 2 when unknown).
     */
    public static boolean isEnabled(String tag) {
        if ("UserIsVip".equals(AppConfig.getString("LoginSatus", "UserNotLogin"))) {
            return false;
        }
        return AppConfig.getInt(0, tag) >= AppConfig.getInt(2, "MAX_TIMES");
    }
}
