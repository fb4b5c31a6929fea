// Stand-in for the MSA/OAID device-id SDK's OPPO id service interface (second version), renamed into
// this package.
package com.huawei.hms.videoeditor.ui.support;

import android.os.IInterface;

public interface OpenIdStubV2 extends IInterface {
}
