// Stand-in for the phone's AndroidKeyStore (a device): the "AndroidKeyStore" KeyStore type, kept in
// memory and shared by every instance (as all instances on a phone see the same keystore).
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.util.*;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreSpi extends KeyStoreSpi {
    /** A key (with its chain, for private keys) or a trusted certificate. */
    private record Entry(Key key, Certificate[] chain, Certificate trusted, Date created) {}

    private static final Entry NONE = new Entry(null, null, null, null);
    /**
     * Entries live only in this JVM's memory, whereas Android's keystore keeps keys across app
     * restarts until they are deleted.
     */
    private static final Map<String, Entry> STORE = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Empties the in-memory key store, for tests. */
    public static void clear() { STORE.clear(); }

    static void putKey(String alias, Key key, Certificate[] chain) {
        STORE.put(alias, new Entry(key, chain == null ? null : chain.clone(), null, new Date()));
    }

    @Override public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) throw new IllegalArgumentException("AndroidKeyStore loads with null");
    }

    @Override public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("AndroidKeyStore cannot be stored");
    }

    private static Entry get(String alias) { return STORE.getOrDefault(alias, NONE); }
    @Override public Key engineGetKey(String alias, char[] password) { return get(alias).key(); }
    @Override public boolean engineIsKeyEntry(String alias) { return get(alias).key() != null; }
    @Override public boolean engineIsCertificateEntry(String alias) { return get(alias).trusted() != null; }
    @Override public boolean engineContainsAlias(String alias) { return STORE.containsKey(alias); }
    @Override public int engineSize() { return STORE.size(); }
    @Override public Certificate[] engineGetCertificateChain(String alias) {
        Certificate[] chain = get(alias).chain();
        return chain == null ? null : chain.clone();
    }

    @Override public Certificate engineGetCertificate(String alias) {
        Entry e = get(alias);
        return e.trusted() != null ? e.trusted() : e.chain() == null || e.chain().length == 0 ? null : e.chain()[0];
    }

    @Override public Date engineGetCreationDate(String alias) {
        Date created = get(alias).created();
        return created == null ? null : new Date(created.getTime());
    }

    /** Also how a CA-signed chain is installed on an existing key (KeyStore refuses a private key without one). */
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
        // The password is ignored here, while Android's keystore rejects a non-empty password with
        // KeyStoreException.
        putKey(alias, key, key instanceof PrivateKey ? chain : null);
    }

    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("AndroidKeyStore does not take encoded keys");
    }

    @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        if (engineIsKeyEntry(alias)) throw new KeyStoreException("Entry exists and is not a trusted certificate");
        STORE.put(alias, new Entry(null, null, cert, new Date()));
    }

    @Override public void engineDeleteEntry(String alias) { STORE.remove(alias); }

    @Override public Enumeration<String> engineAliases() {
        synchronized (STORE) {
            return Collections.enumeration(new ArrayList<>(STORE.keySet()));
        }
    }

    @Override public String engineGetCertificateAlias(Certificate cert) {
        for (String alias : Collections.list(engineAliases())) if (cert.equals(engineGetCertificate(alias))) return alias;
        return null;
    }

    @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam)
            throws UnrecoverableEntryException {
        Entry e = STORE.get(alias);
        if (e == null) return null;
        if (e.trusted() != null) return new KeyStore.TrustedCertificateEntry(e.trusted());
        if (e.key() instanceof PrivateKey pk) return new KeyStore.PrivateKeyEntry(pk, e.chain().clone());
        if (e.key() instanceof SecretKey sk) return new KeyStore.SecretKeyEntry(sk);
        throw new UnrecoverableEntryException("unsupported entry for " + alias);
    }
}
