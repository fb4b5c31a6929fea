/*
 * Adapts SSLSocket to TlsSocketAdapter through the Android SSLSockets API. It checks socket
 * support, enables session tickets, sets the ALPN application protocols and reads the negotiated
 * protocol back. Whether the adapter is usable at all is decided by modernSpec.isSupported.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SocketProtocolSupport implements TlsSocketAdapter {

    public static final ProtocolVersion modernSpec = new ProtocolVersion(20, 0);

    @Override
    public final boolean isSocketSupported(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final String selectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // Null and empty results both become null, so callers get one value for no negotiated
        // protocol.
        return (applicationProtocol == null || NullChecks.areEqual(applicationProtocol, "")) ? null : applicationProtocol;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String str, List list) {
        NullChecks.checkParameterNotNull(list, "protocols");
        try {
            CompatHelper.enableSessionTickets(sslSocket);
            SSLParameters sSLParameters = sslSocket.getSSLParameters();
            Logger logger = Logger.INSTANCE;
            // ProtocolVersion.protocolNames turns the list into names, which are copied into a
            // String array.
            sSLParameters.setApplicationProtocols((String[]) ProtocolVersion.protocolNames(list).toArray(new String[0]));
            sslSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // 接口未声明 IOException，这里以非受检方式抛出
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    @Override
    public final boolean isSupported() {
        return modernSpec.isSupported();
    }

    /**
     * The unchecked cast to T is erased, so the checked exception escapes without a throws clause;
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
