package com.huawei.hms.videoeditor.ui.support;

/**
 * State of a ClientHolder; nothing reads it yet, so it has no members.
 */
public final class ClientState {
}
