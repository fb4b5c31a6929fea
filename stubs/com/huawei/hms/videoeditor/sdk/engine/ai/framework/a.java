// Stand-in for an internal AI class of the Huawei video editor SDK that the app's merged runnables
// name; nothing in the app reaches it.
package com.huawei.hms.videoeditor.sdk.engine.ai.framework;

public class a {
    public static void a(a engine, String path, AiDecodeCallback callback) {
    }
}
