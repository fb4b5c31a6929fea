/*
 * Holds three characters and a count, which starts at 1, as public mutable fields.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CharCursor {
    public int count = 1;

    public char firstChar;

    public char secondChar;

    public char thirdChar;
}
