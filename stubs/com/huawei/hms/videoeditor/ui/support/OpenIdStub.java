// Stand-in for the MSA/OAID device-id SDK's OPPO id service interface, renamed into this package.
package com.huawei.hms.videoeditor.ui.support;

import android.os.IInterface;

public interface OpenIdStub extends IInterface {
}
