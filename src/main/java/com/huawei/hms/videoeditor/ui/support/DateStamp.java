/*
 * Plain holder for one string and two integer fields, with no behavior of its own.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.text.SimpleDateFormat;

public final class DateStamp {

    public String text;

    public int firstNumber;

    public int secondNumber;

    static {
        new SimpleDateFormat("yy.MM.dd.HH");
    }
}
