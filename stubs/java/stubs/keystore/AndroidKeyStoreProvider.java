// Stand-in for the phone's AndroidKeyStore (a device) in JVM tests under Robolectric: a plain JCA
// provider named "AndroidKeyStore" with an in-memory key store, an RSA KeyPairGenerator and an AES
// KeyGenerator, both initialised with android.security.keystore.KeyGenParameterSpec.
package stubs.keystore;

import java.security.Provider;
import java.security.Security;
import java.util.function.Supplier;

public final class AndroidKeyStoreProvider extends Provider {
    private static final long serialVersionUID = 1L;
    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Stand-in for the phone's AndroidKeyStore (in memory)");
        add("KeyStore", "AndroidKeyStore", AndroidKeyStoreSpi.class, AndroidKeyStoreSpi::new);
        add("KeyPairGenerator", "RSA", AndroidKeyGenerators.Rsa.class, AndroidKeyGenerators.Rsa::new);
        add("KeyGenerator", "AES", AndroidKeyGenerators.Aes.class, AndroidKeyGenerators.Aes::new);
    }

    private void add(String type, String algorithm, Class<?> impl, Supplier<Object> factory) {
        putService(new Service(this, type, algorithm, impl.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return factory.get();
            }
        });
    }

    /** Adds the provider (at the lowest priority) unless this class's provider is already installed. */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present instanceof AndroidKeyStoreProvider) return;
        // one left by another class loader (e.g. an earlier Robolectric sandbox) would not see this store
        if (present != null) Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    // (Provider is a Map, so the store's static clear() lives on AndroidKeyStoreSpi.clear())
}
