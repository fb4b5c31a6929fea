// Stand-in for an internal bean of the Huawei video editor SDK that one of the app's merged
// runnables names; it carries nothing.
package com.huawei.hms.videoeditor.sdk.bean;

public class b {
}
