// Stand-in for the Huawei video editor SDK's AI decode callback. The app only passes it along to
// an internal entry point, so it declares nothing.
package com.huawei.hms.videoeditor.sdk.engine.ai.framework;

public interface AiDecodeCallback {
}
