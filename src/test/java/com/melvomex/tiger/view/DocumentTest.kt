/*
 * Drives MainActivity's document screens through the Compose test APIs, with StandIn's server
 * holding the documents and recording status, reject reasons and signature checks.
 * openWaitingDocument adds a WAITING document, registers a user and, if asked, marks them legal.
 * It then walks from the main shell's documents tab to that document and waits until its details
 * load; every test but the last starts there. signWithThePhoneLock reports a secure keyguard, taps
 * sign and answers the biometric prompt. The tests then check what the screen shows and what the
 * server recorded, waiting through idleUntil so main-looper work can run.
 */
package com.melvomex.tiger.view

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import android.app.KeyguardManager
import com.melvomex.tiger.model.store
import com.melvomex.tiger.model.users
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowBiometricPrompt
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.model.register
import com.melvomex.tiger.view.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.Document
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.setContent
import unnamed.ComposerImpl
import unnamed.DocumentComposablesKt
import unnamed.SlotComposer

/** An opened document, signed or rejected, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentTest {
    /**
     * Order 0 makes StandIn the outer rule, so it is in place before the compose rule launches
     * MainActivity and is torn down after it.
     */
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Returns a Boolean instead of asserting, and matches substrings, so it can serve as an
     * idleUntil condition.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Opens a new waiting regular document from the documents tab. */
    private fun openWaitingDocument(phone: String, title: String, legalSigner: Boolean = false): Document {
        // The document is added before registering, so it is already on the server when the
        // documents list loads.
        val document = StandIn.server.addDocument(title, Document.Status.WAITING)
        runBlocking { register(phone, "0012345679") }
        if (legalSigner) {
            // The legal flag needs the registered user's id, so it is set after register. The
            // profile is then read once, taking only the first value of getUserInfo's flow.
            StandIn.server.setLegal(runBlocking { store.getUserId() }, true)
            runBlocking { users.getUserInfo().first() } // the profile, read as the profile screen reads it
        }
        // Goes to parentFragment and lets it settle first, since the bottom navigation view is
        // looked up in the activity after that.
        compose.runOnUiThread { compose.nav().navigate(R.id.parentFragment) }
        compose.waitForIdle()
        compose.runOnUiThread { compose.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.receivedDocumentFragment }
        // Scrolling to the title throws until the list holds it, so runCatching turns each try
        // into a condition for idleUntil.
        compose.idleUntil { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(title)) }.isSuccess }
        compose.onNodeWithText(title).performClick()
        // The details count as loaded once the sender's name from the server appears.
        compose.idleUntil { shown("Stand-in Organization") }
        return document
    }

    /** Taps sign on a phone with a screen lock and answers its prompt. */
    private fun signWithThePhoneLock() {
        // The keyguard must report a secure device before sign is tapped;
        // unlockedPhoneIsSentToTheSettings covers the other branch.
        shadowOf(compose.activity.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        compose.onNodeWithText(compose.activity.getString(R.string.sign)).performClick()
        // Waits for a prompt to exist before answering it, since the shadow answers the current
        // session.
        compose.idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    /** The opened document shows its sender, its receivers and the server's description with the title. */
    @Test
    fun openedDocumentShowsTheServersDetails() {
        val document = openWaitingDocument("09123000001", "Opened contract")
        compose.onNodeWithText(compose.activity.getString(R.string.receivers)).performClick()
        // The receivers tab must list a receiver with the SIGNED label, and the comment tab must
        // show the server's description: Please read followed by the title.
        compose.idleUntil { shown(Document.Status.SIGNED.label) }
        compose.onNodeWithText(compose.activity.getString(R.string.comment)).performClick()
        compose.idleUntil { shown("Please read ${document.title()}") }
    }

    /** After the phone lock, the document is signed with the user's certificate and a timestamp, and shows as signed. */
    @Test
    fun signedAfterThePhoneLock() {
        val document = openWaitingDocument("09123000002", "Signed contract")
        // The certificate request and the signature image are set up after the document opens and
        // before sign is tapped.
        runBlocking { users.createAndSendCsr("Sara", "Ahmadi") }
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        runBlocking { store.setSignatureImage(Base64.getEncoder().encodeToString(png.toByteArray())) }
        signWithThePhoneLock()
        // Success shows on screen as the signed text. The server must then hold the document as
        // SIGNED, with a signature it verifies.
        compose.idleUntil { shown(compose.activity.getString(R.string.signed)) }
        assertEquals(Document.Status.SIGNED, StandIn.server.documentStatus(document.traceId()))
        assertTrue(StandIn.server.document(document.traceId()).signatureVerified())
    }

    /** A legal signer with no legal key is led to the legal certificate instead of signing. */
    @Test
    fun legalSignerWithoutALegalKeyGetsTheLegalCertificate() {
        // The user is legal, but no legal certificate request is made here, so after the prompt
        // the app must go to legalCsrFragment and the document must stay WAITING.
        val document = openWaitingDocument("09123000005", "Legal contract", legalSigner = true)
        signWithThePhoneLock()
        compose.idleUntil { compose.nav().currentDestination?.id == R.id.legalCsrFragment }
        assertEquals(Document.Status.WAITING, StandIn.server.documentStatus(document.traceId()))
    }

    /** A tap on the first page hands the PDF to another app. */
    @Test
    fun pageOpensThePdfInAnotherApp() {
        openWaitingDocument("09123000006", "Shared contract")
        val open = compose.activity.getString(R.string.open_document)
        // The open control is found by its content description and may take time to appear, so the
        // test waits for it before clicking.
        compose.idleUntil { compose.onAllNodes(hasContentDescription(open)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription(open)).performClick()
        // The click must start an ACTION_VIEW intent typed application/pdf.
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
    }

    /** A phone without a screen lock asks for one instead of signing. */
    @Test
    fun unlockedPhoneIsSentToTheSettings() {
        val document = openWaitingDocument("09123000003", "Unsigned contract")
        // The keyguard is never marked secure here, so tapping sign must show the phone security
        // error and leave the document WAITING.
        compose.onNodeWithText(compose.activity.getString(R.string.sign)).performClick()
        compose.idleUntil { shown(compose.activity.getString(R.string.check_phone_security_error_message)) }
        assertEquals(Document.Status.WAITING, StandIn.server.documentStatus(document.traceId()))
    }

    /** The reject sheet sends the reason, which the server holds. */
    @Test
    fun rejectedWithTheReason() {
        val document = openWaitingDocument("09123000004", "Rejected contract")
        // The reject sheet counts as open once its description text shows.
        compose.onNodeWithText(compose.activity.getString(R.string.reject)).performClick()
        compose.idleUntil { shown(compose.activity.getString(R.string.description_reject)) }
        compose.onNode(hasSetTextAction()).performTextInput("Wrong amount")
        // While the sheet is open, two nodes carry the reject text; the last one is clicked to
        // send the reason.
        compose.onAllNodesWithText(compose.activity.getString(R.string.reject)).onLast().performClick()
        // Waits on the server's status rather than the screen, then checks the reason the server
        // stored.
        compose.idleUntil { StandIn.server.documentStatus(document.traceId()) == Document.Status.REJECTED }
        assertEquals("Wrong amount", StandIn.server.rejectReason(document.traceId()))
    }

    /** The reject field shows the description its caller passes. */
    @Test
    fun rejectFieldShowsTheCallersDescription() {
        // RejectReasonField is called directly with the description Why not, an identity lambda, a
        // no-op lambda and the composer current at that point. The field must then show that text.
        compose.runOnUiThread { compose.activity.setContent { DocumentComposablesKt.RejectReasonField(null, "Why not", { it }, { Unit }, ComposerImpl.of(currentComposer) as SlotComposer, 0, 1) } }
        compose.onNodeWithText("Why not").assertExists()
    }
}
