// Stand-in for an internal AI class of the Huawei video editor SDK that the app's merged runnables
// name; it carries nothing.
package com.huawei.hms.videoeditor.sdk.engine.ai.framework;

public class c {
}
