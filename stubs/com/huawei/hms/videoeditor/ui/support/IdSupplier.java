// Stand-in for the MSA/OAID device-id SDK's id supplier type, renamed into this package. The app
// calls none of its members.
package com.huawei.hms.videoeditor.ui.support;

public interface IdSupplier {
}
