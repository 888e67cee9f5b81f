/*
 * Keeps the app's two RSA key pairs in AndroidKeyStore under fixed aliases. For each alias,
 * createCsr runs first: it makes the key pair and returns its PEM request. Then installCertificate
 * takes the server's answer and puts that certificate on the existing private key. The readers and
 * logout work on whatever entries exist. Each call opens its own freshly loaded KeyStore, so no
 * instance is shared. Methods returning MethodResponse report a thrown exception through
 * ErrorReporter and then return Error.
 */
package com.melvomex.tiger.model.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.response.MethodResponse
import java.io.StringWriter
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import unnamed.ErrorReporter

/**
 * The user's signing keys in the phone's AndroidKeyStore: the personal key pair (gss_eid) and the
 * legal one (legal_gss_eid). A key pair is made on the device, its CSR goes to the server, and the
 * certificate the server signs is installed on the same entry.
 */
object KeyStoreManager {
    const val KEY_ALIAS = "gss_eid"
    const val LEGAL_KEY_ALIAS = "legal_gss_eid"
    private const val ANDROID_KEY_STORE = "AndroidKeyStore"

    /**
     * AndroidKeyStore has to be loaded before use and takes no stream or password, hence
     * load(null).
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    /**
     * For example, first name A, last name B and id 1 give CN=A B, GIVENNAME=A, SURNAME=B,
     * SERIALNUMBER=1, C=IR, and the key goes under KEY_ALIAS.
     */
    fun createCsrFromKeyPair(
        context: Context, id: String, firstName: String, lastName: String, userData: UserAllDataModel
    ): MethodResponse<String> = createCsr(
        context, KEY_ALIAS, "CN=$firstName $lastName, GIVENNAME=$firstName, SURNAME=$lastName, SERIALNUMBER=$id, C=IR", userData
    )

    fun createLegalCsrFromKeyPair(
        context: Context, id: String, commonName: String, userData: UserAllDataModel
    ): MethodResponse<String> = createCsr(context, LEGAL_KEY_ALIAS, "CN=$commonName, SERIALNUMBER=$id, C=IR", userData)

    fun updateKeyPareCertificate(context: Context, signedCsr: String, userData: UserAllDataModel): MethodResponse<Unit> =
        installCertificate(context, KEY_ALIAS, signedCsr, userData)

    fun updateLegalKeyPareCertificate(context: Context, signedCsr: String, userData: UserAllDataModel): MethodResponse<Unit> =
        installCertificate(context, LEGAL_KEY_ALIAS, signedCsr, userData)

    fun isLegalKeyPairCreated(): Boolean = keyStore().containsAlias(LEGAL_KEY_ALIAS)

    /**
     * Only aliases that are present are deleted, so a user without a legal key logs out without
     * error. An exception stops the remaining deletions and is reported, and nothing goes back to
     * the caller.
     */
    fun logout(context: Context, userData: UserAllDataModel) {
        try {
            val keyStore = keyStore()
            listOf(KEY_ALIAS, LEGAL_KEY_ALIAS).filter { keyStore.containsAlias(it) }.forEach { keyStore.deleteEntry(it) }
        } catch (e: Exception) {
            ErrorReporter.report(context, e, "can't delete the key pairs", "key store error", userData)
        }
    }

    fun getPrivateKey(context: Context, alias: String, userData: UserAllDataModel): MethodResponse<PrivateKey> =
        read(context, userData) { it.getKey(alias, null) as PrivateKey }

    @JvmOverloads
    fun getKeyPairPrivateKey(context: Context, userData: UserAllDataModel, alias: String = KEY_ALIAS): MethodResponse<PrivateKey> =
        getPrivateKey(context, alias, userData)

    @JvmOverloads
    fun getKeyPairCertificate(application: Context, alias: String = KEY_ALIAS, user: UserAllDataModel): MethodResponse<X509Certificate> =
        read(application, user) { it.getCertificate(alias) as X509Certificate }

    @JvmOverloads
    fun getCertificateChainOfKeyPairKeyChain(
        context: Context, userData: UserAllDataModel, alias: String = KEY_ALIAS
    ): MethodResponse<Array<Certificate>> = read(context, userData) { it.getCertificateChain(alias) }

    /**
     * A null from get, as getCertificateChain gives for an absent alias, returns Error without a
     * report. A thrown exception, including a failed cast of a missing key or certificate, is
     * reported and returns Error with its message.
     */
    private fun <T> read(context: Context, userData: UserAllDataModel, get: (KeyStore) -> T?): MethodResponse<T> = try {
        get(keyStore())?.let { MethodResponse.Success(it) } ?: MethodResponse.Error("no key in the key store")
    } catch (e: Exception) {
        ErrorReporter.report(context, e, "can't read the key store", "key store error", userData)
        MethodResponse.Error(e.message ?: "key store error", e)
    }

    private fun createCsr(context: Context, alias: String, subject: String, userData: UserAllDataModel): MethodResponse<String> = try {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
        // Sign and decrypt purposes are combined as bit flags. The key is limited to SHA-256 with
        // PKCS#1 padding to match the SHA256withRSA signer below; the keystore refuses a signature
        // with a digest or padding not listed here.
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(2048)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        )
        val keyPair = generator.generateKeyPair()
        // The request is signed with the new private key, which shows the server that the
        // requester holds the key matching the public key inside it.
        val csr = JcaPKCS10CertificationRequestBuilder(X500Principal(subject), keyPair.public)
            .build(JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private))
        val pem = StringWriter()
        // The PEM writer buffers, so it must be closed before the StringWriter is read; use closes
        // it even when writing fails.
        JcaPEMWriter(pem).use { it.writeObject(csr) }
        MethodResponse.Success(pem.toString())
    } catch (e: Exception) {
        ErrorReporter.report(context, e, "can't create the csr", "key store error", userData)
        MethodResponse.Error(e.message ?: "csr error", e)
    }

    private fun installCertificate(context: Context, alias: String, signedCsr: String, userData: UserAllDataModel): MethodResponse<Unit> = try {
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(signedCsr.byteInputStream())
        val keyStore = keyStore()
        // The existing private key is kept and only its chain is replaced by the one signed
        // certificate, so createCsr must already have run for the same alias.
        keyStore.setKeyEntry(alias, keyStore.getKey(alias, null), null, arrayOf(certificate))
        MethodResponse.Success(Unit)
    } catch (e: Exception) {
        ErrorReporter.report(context, e, "can't install the certificate", "key store error", userData)
        MethodResponse.Error(e.message ?: "certificate error", e)
    }
}
