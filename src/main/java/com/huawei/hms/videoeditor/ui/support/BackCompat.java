/*
 * Static helpers for the platform back-navigation API: one casts an object to
 * OnBackInvokedCallback, the other registers a callback at priority 1000000.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCompat {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.a aVar) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, aVar);
    }
}
