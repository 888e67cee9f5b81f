/*
 * Uses the Conscrypt security provider for TLS. Contexts and socket factories come from this
 * instance's own provider. Conscrypt sockets get session tickets and ALPN application protocols.
 * The default X509 trust manager gets a hostname verifier attached. CONSCRYPT_AVAILABLE is
 * computed once at class load, and configureSocket and selectedProtocol skip non-Conscrypt
 * sockets.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptTlsPlatform extends TlsPlatform {

    public static final boolean CONSCRYPT_AVAILABLE;

    public final Provider provider;

    static {
        boolean tryAvailable = false;
        try {
            // The nested Version class is loaded without being initialized, only to check that the
            // library is present. If it is missing, the catch below leaves the flag false instead
            // of failing class initialization.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptVersionCheck.isSupported()) {
                tryAvailable = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        CONSCRYPT_AVAILABLE = tryAvailable;
    }

    public ConscryptTlsPlatform() {
        // Each instance creates its own provider, and newSslContext asks that provider for its
        // contexts.
        this.provider = Conscrypt.newProvider();
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String hostname, List protocols) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);

            // HTTP/1.0 is left out of the offered application protocols.
            ArrayList list = new ArrayList<>();
            for (Object item : protocols) {
                if (item != HttpProtocol.HTTP_1_0) {
                    list.add(item);
                }
            }

            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
            for (HttpProtocol it : (ArrayList<HttpProtocol>)list) {
                // Each remaining protocol contributes its id string. For example, [HTTP_1_0,
                // HTTP_2] advertises only HTTP_2's id.
                names.add(it.id);
            }

            Conscrypt.setApplicationProtocols(sslSocket, (String[])names.toArray(new String[0]));
        }
    }

    @Override
    public final String selectedProtocol(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }

    @Override
    public final SSLContext newSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS", this.provider);
    }

    @Override
    public final SSLSocketFactory newSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = newSslContext();
            // Null key managers and a null SecureRandom let the context fall back to defaults, so
            // only the given trust manager is installed.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory
                = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            trustManagerFactory.init((KeyStore)null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length == 1) {
                TrustManager candidate = trustManagers[0];
                if (candidate instanceof X509TrustManager) {
                    X509TrustManager trustManager = (X509TrustManager)candidate;
                    Conscrypt.setHostnameVerifier(trustManager, (ConscryptHostnameVerifier)PlatformHostnameVerifier.INSTANCE);
                    return trustManager;
                }
            }

            // Reached when there are zero or several trust managers, or when the only one is not
            // X509. The problem is reported and null is returned.
            ErrorHelper.reportError("Unexpected default trust managers: " + Arrays.toString(trustManagers));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw.
        throw (T)thrown;
    }
}
