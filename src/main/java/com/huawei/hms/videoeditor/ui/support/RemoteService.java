/*
 * Binder interface type that adds no methods to IInterface.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
