/*
 * Listener subtype that declares no members of its own, so implementers need only satisfy
 * Listener.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ActionCallback2 extends Listener {}
