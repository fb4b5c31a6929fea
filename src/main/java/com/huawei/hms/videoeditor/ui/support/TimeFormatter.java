package com.huawei.hms.videoeditor.ui.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public abstract class TimeFormatter {
    public static final StringBuilder builder;
    public static final Object[] formatArgs;
    public static final Formatter formatter;

    static {
        StringBuilder sb = new StringBuilder();
        builder = sb;
        formatter = new Formatter(sb, Locale.getDefault());
        formatArgs = new Object[2];
    }

    // Formats a duration in milliseconds as mm:ss.
    public static String formatTime(long j) {
        // Whole seconds, e.g. 125000 ms becomes 125, formatted "02:05"; minutes are not capped, so
        // 6000000 ms gives "100:00".
        int floor = (int) Math.floor(j / 1000.0f);
        // The formatter appends to the shared builder, so it is cleared before each call.
        builder.setLength(0);
        Object[] objArr = formatArgs;
        objArr[0] = Integer.valueOf(floor / 60);
        objArr[1] = Integer.valueOf(floor % 60);
        return formatter.format(Locale.getDefault(), "%1$02d:%2$02d", objArr).toString();
    }

    // Formats a time in milliseconds as a yyyy/MM/dd date in the default time zone.
    public static String formatDate(long j) {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(j));
    }
}
