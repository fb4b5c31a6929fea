/*
 * Accepts an SSLSocket only when BcTlsPlatform reports support and the socket is a BCSSLSocket;
 * create ignores the socket it is given and returns a fresh BcTlsSocketAdapter.
 */
package com.huawei.hms.videoeditor.ui.support;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BcSslSocketProvider implements TlsSocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return BcTlsPlatform.companion.isSupported() && (socket instanceof BCSSLSocket);
    }

    @Override
    public final TlsSocketAdapter create(SSLSocket socket) {
        return new BcTlsSocketAdapter();
    }
}
