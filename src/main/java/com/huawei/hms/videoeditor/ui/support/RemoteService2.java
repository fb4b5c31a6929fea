package com.huawei.hms.videoeditor.ui.support;

import android.os.IInterface;

/**
 * Marker interface that adds no methods to IInterface.
 */
public interface RemoteService2 extends IInterface {
}
