/*
 * Drives the app's key, certificate and signing layer directly, with StandIn's server answering
 * its requests. Each signing test first calls register, then asks users for a certificate request;
 * the server signs it and it lands in AndroidKeyStore under an alias. The installed certificate is
 * then used to sign a PDF or a CMS message, and PDFBox and Bouncy Castle parse the results to
 * check the issuer, names, timestamp and signature. The last test checks hashing, date text and
 * signature places, which need no server.
 */
package com.melvomex.tiger.model

import androidx.test.core.app.ApplicationProvider
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.app.App
import com.melvomex.tiger.model.certificate.X509CertificateUtils
import com.melvomex.tiger.model.crypto.HashCreator
import com.melvomex.tiger.model.date.DateUtils
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.repository.sign.SignRepository
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.SignUtils
import com.melvomex.tiger.model.security.hash.SecurityHelper
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition
import com.melvomex.tiger.ui.document.DocumentType
import android.app.KeyguardManager
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import java.awt.image.BufferedImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.bouncycastle.asn1.cms.ContentInfo
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.cms.CMSSignedData
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder
import org.bouncycastle.tsp.TimeStampToken
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.Document

/** Keys, certificates and PDF signing through the app's component, against the stand-in server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecurityLayerTest {
    /**
     * Puts StandIn in place around each test; the tests reach its server through StandIn.server.
     */
    @get:Rule
    val standIn = StandIn()

    @Test
    fun documentSignedWithTheInstalledCertificateAndATimestamp() = runBlocking {
        // Registration comes first, and createAndSendCsr must then return Success(Unit) before the
        // certificate can be read below.
        register("09120000010", "0012345690")
        assertEquals(MethodResponse.Success(Unit), users.createAndSendCsr("Ali", "Rezaei"))
        // AndroidKeyStore must be loaded with null before its entries can be read; the user's
        // certificate sits under the alias gss_eid.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val certificate = keyStore.getCertificate("gss_eid") as X509Certificate
        // An issuer equal to the server CA's subject ties the installed certificate to the
        // server's signing, and the stored user state reads 4 after the install.
        assertEquals(StandIn.server.caCertificate().subjectX500Principal, certificate.issuerX500Principal)
        assertEquals(4, store.getUserState())
        assertEquals("Ali Rezaei", X509CertificateUtils.getCommonName(certificate))
        assertEquals("Rezaei", X509CertificateUtils.getSurname(certificate))
        // The user certificate passes checkCertificateUsage, while the server's CA certificate
        // makes it throw IllegalArgumentException.
        SignUtils.INSTANCE.checkCertificateUsage(certificate)
        assertThrows(IllegalArgumentException::class.java) { SignUtils.INSTANCE.checkCertificateUsage(StandIn.server.caCertificate()) }

        // A blank 40×20 PNG is Base64-encoded and stored as the signature image before any PDF is
        // signed.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        store.setSignatureImage(Base64.getEncoder().encodeToString(png.toByteArray()))
        val documents = component.createDocumentRepository()
        // Takes the first document the server lists as WAITING and not legal, so the regular path
        // with DocumentType.REGULAR applies.
        val traceId = StandIn.server.documents().first { it.status() == Document.Status.WAITING && !it.isLegal() }.traceId()
        val pdf = documents.getPdfDocumentByTraceId(traceId, "", DocumentType.REGULAR) as MethodResponse.Success
        // pdfSign returns the signed PDF. The first signature dictionary's contents, read against
        // those same bytes, are the CMS structure parsed here.
        val signed = (component.signRepositoryProvider.get() as SignRepository).pdfSign(pdf.data.file, SignaturePosition.getSignLocation())
        val cms = PDDocument.load(signed).use { CMSSignedData(it.signatureDictionaries.first().getContents(signed.readBytes())) }
        // The signature timestamp is an unsigned attribute of the first signer. Its first value is
        // wrapped as a TimeStampToken, which must carry a generation time.
        val stamp = cms.signerInfos.signers.first().unsignedAttributes.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken)
        assertTrue(TimeStampToken(ContentInfo.getInstance(stamp.attrValues.getObjectAt(0))).timeStampInfo.genTime != null)
        // Sending the signed PDF must leave the server's record SIGNED, with a signature the
        // server verifies.
        assertTrue(documents.signPdfDoc(traceId, signed, DocumentType.REGULAR) is MethodResponse.Success)
        assertEquals(Document.Status.SIGNED, StandIn.server.documentStatus(traceId))
        assertTrue(StandIn.server.document(traceId).signatureVerified())

        // Logging out must remove the gss_eid entry from the keystore.
        users.logOut()
        assertTrue(!keyStore.containsAlias("gss_eid"))
    }

    @Test
    fun legalCertificateInstalledOnTheLegalKey() = runBlocking {
        // The legal certificate goes under its own alias, legal_gss_eid, and its common name is
        // the English company name passed in.
        register("09120000011", "0012345691")
        // createLegalCsr may return null; the test needs a request and fails here without one.
        val csr = users.createLegalCsr("Acme")!!
        users.sendLegalCsr("1", "101", "1", "Acme", "Acme Fa", "12345", csr)
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val certificate = keyStore.getCertificate("legal_gss_eid") as X509Certificate
        assertEquals(StandIn.server.caCertificate().subjectX500Principal, certificate.issuerX500Principal)
        assertEquals("Acme", X509CertificateUtils.getCommonName(certificate))
    }

    @Test
    fun cmsSignAfterTheBiometricPromptIsAnswered() {
        // Only registration and the certificate request run inside runBlocking. The rest stays
        // outside it so this thread can keep idling the main looper that the Main-dispatched
        // signing runs on.
        runBlocking {
            register("09120000012", "0012345692")
            users.createAndSendCsr("Sara", "Ahmadi")
        }
        val app = ApplicationProvider.getApplicationContext<App>()
        // cmsSign gets a keyguard reporting a secure device and a started FragmentActivity to show
        // its prompt on.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val signing = CoroutineScope(Dispatchers.Main).async {
            (component.signRepositoryProvider.get() as SignRepository).cmsSign(activity, "text to sign")
        }
        // One 20-second deadline bounds both waits below. Each pass idles the main looper and
        // sleeps 20 ms so the coroutine and the prompt can advance.
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowBiometricPrompt.getCurrentPrompt() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A failed attempt comes first. Signing must not end on it, and must still finish once the
        // same session then succeeds.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        while (!signing.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The result is Base64 text, which the MIME decoder reads even with line breaks. Its first
        // signer must verify against the gss_eid certificate and carry a timestamp.
        val cms = CMSSignedData(Base64.getMimeDecoder().decode((signing.getCompleted() as MethodResponse.Success).data))
        val signer = cms.signerInfos.signers.first()
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("gss_eid") as X509Certificate
        assertTrue(signer.verify(JcaSimpleSignerInfoVerifierBuilder().build(certificate)))
        assertTrue(signer.unsignedAttributes.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken) != null)

        // Every prompt showBiometric raises is answered with a user cancel, and its result must be
        // an Error. This wait runs up to 20 seconds past the first deadline.
        val login = CoroutineScope(Dispatchers.Main).async { users.showBiometric(activity) }
        while (!login.isCompleted && System.currentTimeMillis() < deadline + 20_000) {
            if (ShadowBiometricPrompt.getCurrentPrompt() != null)
                ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "cancelled")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(login.getCompleted() is MethodResponse.Error)
    }

    @Test
    fun hashesDatesAndSignaturePlaces() {
        val message = "abc".toByteArray()
        // hashMessage returns the SHA-256 digest as text with one ISO-8859-1 character per byte,
        // so encoding it back must give the raw digest.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(message), HashCreator.Companion(null).hashMessage(message).toByteArray(Charsets.ISO_8859_1))
        val md5 = SecurityHelper.INSTANCE.getMd5Hash(ApplicationProvider.getApplicationContext(), "abc", UserAllDataModel("", "", "", null, "", ""))
        // getMd5Hash must wrap the lowercase hex MD5 of abc in Success.
        assertEquals(MethodResponse.Success("900150983cd24fb0d6963f7d28e17f72"), md5)
        // The last argument changes the place found on the last page, so 4 and 7 must give
        // different positions.
        assertTrue(SignaturePosition.getSignaturePositionLastPageFromRight(842, 595, 4) != SignaturePosition.getSignaturePositionLastPageFromRight(842, 595, 7))
        // The JVM-wide default zone is moved to Asia/Tehran, which is off UTC. The epoch must
        // still format as 1970-01-01T00:00:00.000Z and parse back, which shows DateUtils works in
        // UTC. The finally block restores the zone for later tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        try {
            assertEquals("1970-01-01T00:00:00.000Z", DateUtils.getDateStringFromDate(Date(0)))
            assertEquals(Date(0), DateUtils.getDateFromString("1970-01-01T00:00:00.000Z"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
