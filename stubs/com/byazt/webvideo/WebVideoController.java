// Stand-in for an ad SDK's web video bridge: there is no web page to tell the progress to.
package com.byazt.webvideo;

public class WebVideoController {
    private static final WebVideoController INSTANCE = new WebVideoController();

    public static WebVideoController getInstance() {
        return INSTANCE;
    }

    public void updateProgress(long progressMillis) {
    }
}
