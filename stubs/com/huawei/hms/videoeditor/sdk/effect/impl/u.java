// Stand-in for an internal effect class of the Huawei video editor SDK that the app's merged
// runnables name; it carries nothing.
package com.huawei.hms.videoeditor.sdk.effect.impl;

public class u {
}
