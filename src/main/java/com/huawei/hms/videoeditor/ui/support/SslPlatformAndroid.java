/*
 * TLS platform support that sets ALPN protocols on an SSLSocket through SSLParameters and reads
 * back the negotiated one. The static block decides supportsAlpn. It parses
 * java.specification.version and requires 9 or more. When that value is absent or not a plain
 * integer, such as 1.8, it instead checks that SSLSocket has getApplicationProtocol.
 * configureProtocols drops HTTP/1.0 and passes the remaining protocols' value strings in list
 * order; selectProtocol maps a missing, unsupported or empty result to null.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SslPlatformAndroid extends TlsPlatform {
    public static final boolean supportsAlpn;

    static {
        String property = System.getProperty("java.specification.version");
        Integer version = null;
        boolean z = true;
        // Parses the specification version as a signed decimal int; stays null when it is not one.
        parse:
        {
            if (property != null) {
                RadixUtils.checkRadix(10);
                int length = property.length();
                if (length != 0) {
                    char first = property.charAt(0);
                    // Digits are accumulated as a negative number so Integer.MIN_VALUE fits; limit
                    // is -Integer.MAX_VALUE for unsigned or plus-signed input and MIN_VALUE after
                    // a minus sign.
                    int limit = -2147483647;
                    int index;
                    boolean negative;
                    // A first char below '0' may only be a sign, and a lone sign is rejected;
                    // chars above '9' take the else branch and are rejected by Character.digit in
                    // the loop.
                    if (NullChecks.compare(first, 48) < 0) {
                        if (length == 1) {
                            break parse;
                        }
                        if (first == '-') {
                            limit = Integer.MIN_VALUE;
                            index = 1;
                            negative = true;
                        } else if (first == '+') {
                            index = 1;
                            negative = false;
                        } else {
                            break parse;
                        }
                    } else {
                        index = 0;
                        negative = false;
                    }
                    int result = 0;
                    // -59652323 is Integer.MIN_VALUE / 36, a first cheap bound; only when result
                    // drops below it is the exact limit / 10 computed and rechecked.
                    int limitBeforeMultiply = -59652323;
                    while (true) {
                        if (index >= length) {
                            // Example: "11" builds result -1, then -11, and the sign flip yields
                            // 11.
                            version = negative ? Integer.valueOf(result) : Integer.valueOf(-result);
                            break;
                        }
                        int digit = Character.digit((int) property.charAt(index), 10);
                        if (digit < 0) {
                            break;
                        }
                        if (result < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -59652323) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (result < limitBeforeMultiply) {
                                break;
                            }
                        }
                        int shifted = result * 10;
                        // Checks that shifted - digit stays at or above limit before subtracting,
                        // so an overflowing value stops the parse with version left null.
                        if (shifted < limit + digit) {
                            break;
                        }
                        result = shifted - digit;
                        index++;
                    }
                }
            }
        }
        if (version != null) {
            // Versions below 9 mean no ALPN; 9 and above count as supporting it without the
            // reflection check.
            if (version.intValue() < 9) {
                z = false;
            }
        } else {
            try {
                // Only the method's presence is tested; it is never called here.
                SSLSocket.class.getMethod("getApplicationProtocol");
            } catch (NoSuchMethodException unused) {
                z = false;
            }
        }
        supportsAlpn = z;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        NullChecks.checkParameterNotNull(list, "protocols");
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        ArrayList arrayList = new ArrayList();
        for (Object next : (Iterable<?>) list) {
            // HTTP_1_0 is never offered during ALPN.
            if (((HttpProtocol) next) != HttpProtocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        // The remaining protocols keep their list order, so the first listed is offered first.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSize(arrayList));
        for (Object protocol : arrayList) {
            arrayList2.add(((HttpProtocol) protocol).value);
        }
        sSLParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
        // getSSLParameters returns a copy, so the changed parameters take effect only when written
        // back here.
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        String str;
        try {
            str = sSLSocket.getApplicationProtocol();
        } catch (UnsupportedOperationException unused) {
            str = null;
        }
        if (str != null) {
            // An empty string means no protocol was negotiated, reported as null just like a
            // missing result.
            if (!NullChecks.areEqual(str, "")) {
                return str;
            }
            return null;
        }
        return null;
    }
}
