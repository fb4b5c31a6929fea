/*
 * Cleans a server certificate chain by asking Android's X509TrustManagerExtensions to verify it
 * for a hostname, returning the chain the platform reports as verified. A CertificateException is
 * turned into SSLPeerUnverifiedException, and the rethrow helper lets any throwable escape a
 * method that declares none. Equality and hashing use only the identity of the wrapped
 * X509TrustManager, so two cleaners over the same manager compare equal.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainCleaner extends TrustChainChecker {

    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public CertificateChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final List clean(String str, List list) {
        try {
            NullChecks.checkParameterNotNull(list, "chain");
            NullChecks.checkParameterNotNull(str, "hostname");
            // The extensions API takes an array, so the list is copied; an element that is not an
            // X509Certificate fails with ArrayStoreException.
            X509Certificate[] x509CertificateArr = (X509Certificate[]) ((Collection) list).toArray(new X509Certificate[0]);
            try {
                // The auth type is fixed to RSA; the returned list is the chain as built by the
                // platform and can differ from the one passed in.
                List checkServerTrusted = this.trustManagerExtensions.checkServerTrusted(x509CertificateArr, "RSA", str);
                NullChecks.checkExpressionNotNull(checkServerTrusted, "x509TrustManagerExtensio…ficates, \"RSA\", hostname)");
                return checkServerTrusted;
            } catch (CertificateException e) {
                // The original message and cause are kept so callers can see why verification
                // failed.
                SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, passes through unchanged; the helper throws and
            // never returns.
            throw rethrow(thrown);
        }
    }

    public final boolean equals(Object obj) {
        // Trust managers are compared by reference, matching the identity hash below.
        return (obj instanceof CertificateChainCleaner) && ((CertificateChainCleaner) obj).trustManager == this.trustManager;
    }

    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
