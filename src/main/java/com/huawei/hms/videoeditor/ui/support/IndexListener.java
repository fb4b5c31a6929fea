/*
 * Callback receiving a changed index together with the total size.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface IndexListener {
    void onIndexChanged(int index, int totalSize);
}
