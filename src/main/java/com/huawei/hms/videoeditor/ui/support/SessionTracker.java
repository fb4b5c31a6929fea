/*
 * Holds per-instance session state: a key built from a fresh random UUID, a config starting at the
 * defaults, and an item list that starts empty.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.UUID;

public final class SessionTracker {
    public final SessionKey sessionKey = AdManager.toSessionKey(UUID.randomUUID().toString());
    public SessionConfig config = SessionConfigs.DEFAULT;
    public final ArrayList items = new ArrayList();

    public SessionTracker() {
    }
}
