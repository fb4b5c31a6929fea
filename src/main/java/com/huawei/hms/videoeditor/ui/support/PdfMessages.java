package com.huawei.hms.videoeditor.ui.support;

/**
 * Turns a message key such as "1.is.not.a.valid.image" into text: the dots become spaces and each
 * number part n is replaced by the n-th argument, e.g. "a.png is not a valid image".
 */
public final class PdfMessages {
    private PdfMessages() {
    }

    public static String get(String key, Object... args) {
        String[] parts = key.split("\\.");
        StringBuilder text = new StringBuilder(key.length() + 16);
        for (String part : parts) {
            if (text.length() > 0) {
                text.append(' ');
            }
            int index = -1;
            if (part.length() == 1 && part.charAt(0) >= '1' && part.charAt(0) <= '9') {
                index = part.charAt(0) - '1';
            }
            text.append(index >= 0 && index < args.length ? String.valueOf(args[index]) : part);
        }
        return text.toString();
    }
}
