/*
 * Holds a string value, an int code and an expiry time in epoch milliseconds. Both constructor
 * branches set value null, code 0 and expiry one day (86400000 ms) after creation. Both toString
 * branches print the same format, so mode does not change behavior.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ValueData {
    public final int mode;
    public String value;
    public int code;
    public long expired;

    public ValueData(int i) {
        this.mode = i;
        // Example: an object created at 1000 ms since the epoch gets expired 86401000.
        switch (i) {
            case 1:
                this.value = null;
                this.code = 0;
                this.expired = System.currentTimeMillis() + 86400000L;
                return;
            default:
                this.value = null;
                this.code = 0;
                this.expired = System.currentTimeMillis() + 86400000L;
                return;
        }
    }

    /**
     * A fresh object created at 1000 ms prints ValueData{value='null', code=0, expired=86401000}.
     */
    public final String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder u = new StringBuilder("ValueData{value='");
                u.append(this.value);
                u.append('\'');
                u.append(", code=");
                u.append(this.code);
                u.append(", expired=");
                u.append(this.expired);
                u.append('}');
                return u.toString();
            default:
                StringBuilder u2 = new StringBuilder("ValueData{value='");
                u2.append(this.value);
                u2.append('\'');
                u2.append(", code=");
                u2.append(this.code);
                u2.append(", expired=");
                u2.append(this.expired);
                u2.append('}');
                return u2.toString();
        }
    }
}
