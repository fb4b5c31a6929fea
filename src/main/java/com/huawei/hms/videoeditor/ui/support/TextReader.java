/*
 * Contract for a source that yields text, possibly throwing IOException, plus width, height and
 * duration.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

public interface TextReader {
    String readText() throws IOException;
    int getWidth();
    int getHeight();
    int getDuration();
}
