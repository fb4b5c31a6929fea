/*
 * Static helpers for signing text with HMAC-SHA1 into an "accessKey:signature" string, for
 * decoding URL-safe Base64 and for URL-encoding or URL-decoding UTF-8 text. Caught failures are
 * printed and replaced by an empty string rather than thrown.
 */
package com.solvalin.videoconversion.net;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Base64Utils {
    private static String secretKey = "";
    private static String accessKey = "";
    private static final String MAC_NAME = "HmacSHA1";
    private static final String ENCODING = "UTF-8";

    // 用secreteKey对encodeText做HmacSHA1签名，Base64编码后以"accessKey:"为前缀返回
    public static String encodeToString(String encodeText, String accessKey, String secreteKey) {
        try {
            byte[] hmacData = hmacSHA1(encodeText, secreteKey);
            // HmacSHA1 yields 20 bytes. URL-safe Base64 without padding turns them into 27
            // characters, using - and _ instead of + and /, with no line breaks.
            String encodedSign = Base64.encodeToString(hmacData, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return accessKey + ":" + encodedSign;
        } catch (Exception e) {
            // Any failure, including a null key or null text, ends here, and the method returns an
            // empty string.
            e.printStackTrace();
        }
        return "";
    }

    // 将Base64字符串decodeText解码成字符串
    public static String decodeToString(String decodeText) {
        String decoded = "";
        try {
            // Only UnsupportedEncodingException is caught, so a null argument or malformed Base64
            // throws to the caller. The decoded bytes become text in the platform default charset.
            decoded = new String(Base64.decode(decodeText.getBytes(ENCODING), Base64.URL_SAFE));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decoded;
    }

    private static byte[] hmacSHA1(String value, String secretkey) throws Exception {
        byte[] key = secretkey.getBytes(ENCODING);
        SecretKeySpec secretKey = new SecretKeySpec(key, MAC_NAME);
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(secretKey);
        return mac.doFinal(value.getBytes(ENCODING));
    }

    public static String URLDecoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // A '+' decodes to a space. A malformed percent sequence throws
            // IllegalArgumentException, which is not caught here.
            result = java.net.URLDecoder.decode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    // 使用UTF-8对字符串进行URL编码
    public static String getURLEncoderString(String str) {
        String result = "";
        if (null == str) {
            return "";
        }
        try {
            // Spaces become '+' and reserved characters are percent-encoded; for example, "a b&c"
            // gives "a+b%26c".
            result = java.net.URLEncoder.encode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
