// Stand-in for the Huawei video editor SDK's AI callback HVEAIProcessCallback. The app only passes it
// along to an internal entry point, so it declares nothing.
package com.huawei.hms.videoeditor.sdk.ai;

public interface HVEAIProcessCallback {
}
