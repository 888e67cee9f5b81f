/*
 * Drives MainActivity through the OTP screen and the signature pad under Robolectric, then checks
 * the screen and also what StandIn.server and the local store hold. Each test opens its screen
 * directly through compose.nav() on the UI thread, acts on nodes found by their text or by their
 * text-input action, and then waits for a navigation destination or reads the latest toast. The
 * code typed into the OTP field comes from StandIn.server.lastOtp after users.sendOtp, so it is
 * the code the server issued. The stored user state is expected to be 1 after the OTP and 2 after
 * a signature is sent.
 */
package com.melvomex.tiger.view

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.performTextInput
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.model.register
import com.melvomex.tiger.model.store
import com.melvomex.tiger.model.users
import com.melvomex.tiger.view.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ValidateOtpArgs

/** The OTP check and the signature pad driven as a user would, with the stand-in server running. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OtpAndSignatureTest {
    /**
     * Order 0 makes this the outer rule, so StandIn is set up before the compose rule launches the
     * activity and is torn down after it.
     */
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Reads strings through the running activity, so the texts match what the screens render under
     * the same configuration.
     */
    private fun text(id: Int) = compose.activity.getString(id)

    /** The code the server sent is checked, the tokens and user are stored, and the signature comes next. */
    @Test
    fun otpIsCheckedAndTheSignatureFollows() {
        // Requesting a code first leaves one on the server for this number, which lastOtp returns
        // further down.
        runBlocking { users.sendOtp("09123333333", "0012345679", "1990/01/01", "") }
        // Navigation must run on the UI thread; the arguments reuse the three values given to
        // sendOtp, plus the current time in milliseconds.
        compose.runOnUiThread {
            compose.nav().navigate(
                R.id.validateOtpFragment,
                ValidateOtpArgs("0012345679", "09123333333", "1990/01/01", System.currentTimeMillis()).toBundle(),
            )
        }
        compose.onNodeWithText("09123333333").assertIsDisplayed()
        // onNode needs exactly one editable node, so the screen must have a single field with a
        // set-text action or this step fails.
        compose.onNode(hasSetTextAction()).performTextInput(StandIn.server.lastOtp("09123333333"))
        compose.onNodeWithText(text(R.string.next)).performClick()
        // waitUntil polls for up to 10 000 ms and throws a timeout if the signature screen never
        // becomes current.
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.signatureFragment }
        assertEquals(1, runBlocking { store.getUserState() })
        // The user id saved locally must name a user the server knows.
        assertNotNull(StandIn.server.user(runBlocking { store.getUserId() }))
    }

    /** Nothing drawn: the button asks for a signature and sends nothing. */
    @Test
    fun emptyPadAsksForTheSignature() {
        // Nothing is registered here, because an empty pad has to stop before any request.
        compose.runOnUiThread { compose.nav().navigate(R.id.signatureFragment) }
        compose.onNodeWithText(text(R.string.signature_fragment_description)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.next)).performClick()
        // Lets the click's work finish so that ShadowToast reads the toast it raised; the read
        // gives null if no toast was shown.
        compose.waitForIdle()
        assertEquals(text(R.string.signature_required), ShadowToast.getTextOfLatestToast())
        // Staying on the signature destination shows that the click did not move on.
        assertEquals(R.id.signatureFragment, compose.nav().currentDestination!!.id)
    }

    /** A stroke drawn on the pad is sent as the signature image, and face authentication comes next. */
    @Test
    fun drawnSignatureIsSent() {
        // A registered user is needed, because the stored user id is used below to look up the
        // image on the server.
        runBlocking { register("09124444444", "0012345679") }
        compose.runOnUiThread { compose.nav().navigate(R.id.signatureFragment) }
        // The pixel bounds of the description place the stroke just under it. With a center x of
        // 205, the swipe runs from (105, bottom+120) to (305, bottom+180).
        val description = compose.onNodeWithText(text(R.string.signature_fragment_description)).fetchSemanticsNode().boundsInRoot
        // The touch goes to the root, so it reaches whatever lies at those coordinates rather than
        // the description node.
        compose.onRoot().performTouchInput {
            swipe(Offset(description.center.x - 100f, description.bottom + 120f), Offset(description.center.x + 100f, description.bottom + 180f))
        }
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.faceAuthFragment }
        // The server must hold an image for the stored user, and the user state moves to 2 after
        // the signature.
        assertNotNull(StandIn.server.signatureImage(runBlocking { store.getUserId() }))
        assertEquals(2, runBlocking { store.getUserState() })
    }
}
