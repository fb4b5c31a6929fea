/*
 * Static wrappers around platform methods added in API level 29: touch delegate info, status-bar
 * contrast, styleable attribute data and TLS session tickets. Callers must check the SDK level
 * before using them on older devices.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Map;

import javax.net.ssl.SSLSocket;

public abstract class SocketHelper {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Passes 0 as defStyleAttr and its last argument as defStyleRes, while the next wrapper passes
     * its last argument as defStyleAttr with defStyleRes 0.
     */
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyleRes);
    }

    public static void saveStyleableAttributesAtIndex(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    /**
     * Turns on session tickets for a socket created by the platform TLS provider.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
