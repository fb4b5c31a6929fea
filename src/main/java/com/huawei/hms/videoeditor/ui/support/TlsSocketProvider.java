/*
 * Platform TLS support built on a list of socket adapters. Each instance assembles up to four
 * candidates, an optional platform adapter plus three LazySocketAdapter wrappers over factories,
 * and keeps those that report isSupported. configureTls and selectProtocol both use the first kept
 * adapter that accepts the given socket, doing nothing or returning null when none does. Cleartext
 * checks go to the Android network security policy. Chain cleaning prefers
 * X509TrustManagerExtensions and falls back to a trust-root-index cleaner.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketProvider extends Logger {
  public static final ProtocolVersion DEFAULT_VERSION = new ProtocolVersion(13, 0);
  /**
   * True only when the VM reports the name Dalvik and the API level is 29 or higher.
   */
  public static final boolean USE_ANDROID_TLS = NullChecks.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;

  public final ArrayList<SocketAdapter> providers;
  {
    SocketAdapter[] socketAdapters = new SocketAdapter[4];
    // An unavailable platform adapter leaves a null slot, which listOfNotNull drops, so the list
    // simply shrinks.
    socketAdapters[0] = PlatformSocketAdapter.companion.isAvailable() ? new PlatformSocketAdapter() : null;
    ProviderSocketFactory providerFactory = ProviderSocketAdapter.factory;
    socketAdapters[1] = new LazySocketAdapter(providerFactory);
    // The companion's kind decides which adapter's factory is used
    SocketAdapterFactory primaryFactory;
    // Kind 23 selects the secondary adapter's factory and any other kind selects the primary's.
    // Slot 3 repeats the rule with the secondary companion's kind, so slots 2 and 3 can end up
    // wrapping the same factory.
    switch (PrimaryTlsAdapter.companion.kind) {
      case 23:
        primaryFactory = SecondaryTlsAdapter.factory;
        break;
      default:
        primaryFactory = PrimaryTlsAdapter.factory;
        break;
    }
    socketAdapters[2] = new LazySocketAdapter(primaryFactory);
    SocketAdapterFactory secondaryFactory;
    switch (SecondaryTlsAdapter.companion.kind) {
      case 23:
        secondaryFactory = SecondaryTlsAdapter.factory;
        break;
      default:
        secondaryFactory = PrimaryTlsAdapter.factory;
        break;
    }
    socketAdapters[3] = new LazySocketAdapter(secondaryFactory);
    ArrayList<SocketAdapter> socketAdapterList = new ArrayList<SocketAdapter>();
    // Unsupported adapters are filtered out once here, so later lookups never see them.
    for (Object socketAdapter : ListUtils.listOfNotNull(socketAdapters)) {
      if (((SocketAdapter) socketAdapter).isSupported()) socketAdapterList.add((SocketAdapter) socketAdapter);
    }
    providers = socketAdapterList;
  }

  @Override
  public final void configureTls(SSLSocket sslSocket, String hostname, List list) {
    SocketAdapter socketAdapter;
    // The protocols list must be non-null. The socket and hostname are not checked here.
    NullChecks.checkNotNullParameter(list, "protocols");
    // Linear search in list order: the first adapter whose isSocketSupported accepts the socket
    // wins. If none does, the socket is left unconfigured.
    Iterator<SocketAdapter> iterator = providers.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        socketAdapter = null;
        break;
      }
      socketAdapter = iterator.next();
      if (socketAdapter.isSocketSupported(sslSocket)) break;
    }
    if (socketAdapter != null) {
      socketAdapter.configureProtocols(sslSocket, hostname, list);
    }
  }

  @Override
  public final String selectProtocol(SSLSocket sslSocket) {
    SocketAdapter socketAdapter;
    Iterator<SocketAdapter> iterator = providers.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        socketAdapter = null;
        break;
      }
      socketAdapter = iterator.next();
      if (socketAdapter.isSocketSupported(sslSocket)) {
        break;
      }
    }
    // Null is returned when no adapter accepts the socket.
    if (socketAdapter != null) {
      return socketAdapter.selectedProtocol(sslSocket);
    }
    return null;
  }

  @Override
  public final boolean isCleartextPermitted(String hostname) {
    NullChecks.checkNotNullParameter(hostname, "hostname");
    // The answer is per host and comes from the app's network security configuration.
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
  }

  @Override
  public final TrustChainChecker buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
    ExtensionsCertificateChainCleaner extensionsCertificateChainCleaner = null;
    X509TrustManagerExtensions x509TrustManagerExtensions;
    // The extensions constructor throws IllegalArgumentException for a trust manager it cannot
    // wrap. That case is caught and leads to the fallback below.
    try {
      x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
    } catch (IllegalArgumentException ignored) {
      x509TrustManagerExtensions = null;
    }
    if (x509TrustManagerExtensions != null) {
      extensionsCertificateChainCleaner = new ExtensionsCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions);
    }
    if (extensionsCertificateChainCleaner != null) return extensionsCertificateChainCleaner;
    // The fallback cleaner is built from the trust root index of the same trust manager.
    return new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager));
  }

}
