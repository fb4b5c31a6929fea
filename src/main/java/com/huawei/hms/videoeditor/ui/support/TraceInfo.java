/*
 * Mutable trace record whose toString builds one comma-separated line. The line starts with the
 * current local time as yyyyMMddHHmmssSSS. Category, event, source and status follow in full, then
 * message, detail and extra cut to their first 20 characters. Null fields print as the text null.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TraceInfo {
    public String category;
    public String event;
    public String source;
    public String status;
    public String message;
    public String detail;
    public String extra;

    public final String toString() {
        // The timestamp is taken when toString runs, not when the fields were set, so two calls on
        // one record give different lines.
        String format = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime());
        StringBuffer stringBuffer = new StringBuffer(format);
        stringBuffer.append("," + this.category);
        stringBuffer.append("," + this.event);
        stringBuffer.append("," + this.source);
        stringBuffer.append("," + this.status);
        // The last three values are cut to 20 characters.
        if (!NullChecks.isEmpty(this.message) && this.message.length() >= 20) {
            stringBuffer.append(",");
            stringBuffer.append(this.message.substring(0, 20));
        } else {
            stringBuffer.append(",");
            stringBuffer.append(this.message);
        }
        // Same rule as message: a 25-character detail keeps characters 0 to 19, while a
        // 19-character, empty or null one is appended as is.
        if (!NullChecks.isEmpty(this.detail) && this.detail.length() >= 20) {
            stringBuffer.append(",");
            stringBuffer.append(this.detail.substring(0, 20));
        } else {
            stringBuffer.append(",");
            stringBuffer.append(this.detail);
        }
        if (!NullChecks.isEmpty(this.extra) && this.extra.length() >= 20) {
            stringBuffer.append(",");
            stringBuffer.append(this.extra.substring(0, 20));
        } else {
            stringBuffer.append(",");
            stringBuffer.append(this.extra);
        }
        return stringBuffer.toString();
    }
}
