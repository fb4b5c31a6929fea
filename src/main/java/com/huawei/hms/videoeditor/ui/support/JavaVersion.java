/*
 * Computes the major Java version once, at class load, from the java.version system property. It
 * tries a split parse first, then a leading-digits parse, and uses 6 when neither gives a number.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class JavaVersion {
public static final int MAJOR_VERSION;

static {
    int jdkVersion = -1;
    String str = System.getProperty("java.version");

    try {
        // The string is split on dot or underscore into at most three parts: "1.N.x" gives 1 and
        // then N from the second part, while "N.x.y" gives N directly.
        String[] v = str.split("[._]", 3);
        jdkVersion = Integer.parseInt(v[0]);

        if (jdkVersion == 1 && v.length > 1) {
            jdkVersion = Integer.parseInt(v[1]);
        }
    } catch (NumberFormatException ignored) {
        jdkVersion = -1;
    }

    // This fallback covers strings whose first part is not a plain number: "12abc" yields 12 from
    // its leading digits, and a string with no leading digits parses an empty string and fails.
    if (jdkVersion == -1)  {
        try {
            StringBuilder digits = new StringBuilder();
            int index = 0;
            while (index < str.length()) {
                char charAt = str.charAt(index);
                if (!Character.isDigit(charAt)) {
                    break;
                }
                digits.append(charAt);
                index++;
            }
            jdkVersion = Integer.parseInt(digits.toString());
        } catch (NumberFormatException unused) {
            jdkVersion = -1;
        }
    }

    if (jdkVersion != -1) {
        MAJOR_VERSION = jdkVersion;
    } else {
        // 6 is used only when both parse attempts give -1.
        MAJOR_VERSION = 6;
    }
}
}
