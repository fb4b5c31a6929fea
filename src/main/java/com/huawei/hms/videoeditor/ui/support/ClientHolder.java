/*
 * A plain holder that groups a Context, a RemoteService and a ClientState, with no behavior.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

/**
 * 客户端持有者类
 */
public final class ClientHolder {
    /**
     * 上下文
     */
    public Context context;

    public RemoteService options;

    public ClientState state;
}
