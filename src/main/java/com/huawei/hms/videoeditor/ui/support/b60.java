/*
 * Formats a calendar time as a PDF date string with its offset from UTC.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date in the PDF form D:YYYYMMDDHHmmSS+HH'mm', here the moment it is made, in local time.
 */
public final class b60 extends PdfText {
    public b60() {
        super(format(Calendar.getInstance()));
    }

    public static String format(Calendar calendar) {
        // Zone and summer offsets in milliseconds, as minutes: five and a half hours east gives
        // 330, written +05'30'.
        int offsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000;
        String zone;
        if (offsetMinutes == 0) {
            zone = "Z";
        } else {
            int abs = Math.abs(offsetMinutes);
            zone = String.format(Locale.US, "%s%02d'%02d'", offsetMinutes < 0 ? "-" : "+", abs / 60, abs % 60);
        }
        // Calendar months count from 0, so 1 is added.
        return String.format(Locale.US, "D:%04d%02d%02d%02d%02d%02d%s", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), zone);
    }
}
