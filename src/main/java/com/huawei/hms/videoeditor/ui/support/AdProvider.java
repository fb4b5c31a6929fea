/*
 * Contract for reading a bundle extra, registering an object and creating an AdNative.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Bundle;

public interface AdProvider {
    Object getExtra(Class cls, Bundle bundle);

    void register(Object obj);

    AdNative createAdNative(Context context);
}
