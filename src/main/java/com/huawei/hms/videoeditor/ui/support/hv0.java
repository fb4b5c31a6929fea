package com.huawei.hms.videoeditor.ui.support;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Turns the file part of a file: URL back into a path.
 */
public final class hv0 {
    /**
     * Decodes the %xx escapes (UTF-8) that File.toURI puts in a path; a '+' stays a '+'.
     */
    public static String o(String urlFile) {
        try {
            return URLDecoder.decode(urlFile.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
