// Stand-in for the CSJ (Pangle) ad SDK's ad orientation enum, renamed into this package: the app only
// names UNKNOWN.
package com.huawei.hms.videoeditor.ui.support;

public enum aj0 {
    UNKNOWN
}
