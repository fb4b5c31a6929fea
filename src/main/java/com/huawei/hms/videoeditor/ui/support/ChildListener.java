/*
 * Adds no members to Listener, so implementers take on only its contract.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ChildListener extends Listener {
}
