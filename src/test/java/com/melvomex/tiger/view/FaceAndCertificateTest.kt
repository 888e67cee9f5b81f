/*
 * Drives the face step and both certificate requests through MainActivity's screens, with
 * StandIn's server and AndroidKeyStore behind them. verifierAnswers registers a user, opens
 * faceAuthFragment and taps Next once it is enabled. It then feeds a result back to the activity
 * that Next started, so each face test only picks the result code and extras. The certificate
 * tests fill the forms, wait for navigation to move on and then read the installed certificate
 * from the keystore by its alias.
 */
package com.melvomex.tiger.view

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.model.register
import com.melvomex.tiger.model.store
import com.melvomex.tiger.model.users
import com.melvomex.tiger.view.activity.MainActivity
import kotlinx.coroutines.runBlocking
import java.security.KeyStore
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Face authentication and the certificate request driven as a user would, with the stand-in server and keystore. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FaceAndCertificateTest {
    /**
     * Order 0 puts StandIn around the compose rule, so it exists before MainActivity launches.
     */
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** Opens face authentication for a registered user and answers the verifier app's activity as it would. */
    private fun verifierAnswers(resultCode: Int, data: Intent) {
        runBlocking { register("09125555555", "0012345679") }
        compose.runOnUiThread { compose.nav().navigate(R.id.faceAuthFragment) }
        val next = compose.onNodeWithText(compose.activity.getString(R.string.next))
        // Next may start disabled. runCatching turns the enabled assertion into a condition,
        // polled for up to 10 seconds.
        compose.waitUntil(10_000) { runCatching { next.assertIsEnabled() }.isSuccess }
        next.performClick()
        compose.waitForIdle()
        // The intent that Next started for a result is taken from the shadow. It is then answered
        // on the UI thread with the chosen code and data.
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        compose.runOnUiThread { shadowOf(compose.activity).receiveResult(started.intent, resultCode, data) }
    }

    /** The verifier's code marks the face step done and the certificate request follows. */
    @Test
    fun verifierCodeLeadsToTheCertificateRequest() {
        // A code extra with RESULT_OK moves on to createCsrFragment, and the stored user state
        // then reads 3.
        verifierAnswers(Activity.RESULT_OK, Intent().putExtra("code", "face-ok"))
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.createCsrFragment }
        assertEquals(3, runBlocking { store.getUserState() })
    }

    /** The verifier refuses: its error message shows and the screen stays. */
    @Test
    fun verifierErrorShowsItsMessage() {
        // With RESULT_CANCELED, the error extra is JSON whose message field must appear on screen,
        // and navigation stays on faceAuthFragment.
        verifierAnswers(Activity.RESULT_CANCELED, Intent().putExtra("error", """{"code":7,"message":"The face does not match"}"""))
        compose.onNodeWithText("The face does not match").assertIsDisplayed()
        assertEquals(R.id.faceAuthFragment, compose.nav().currentDestination!!.id)
    }

    /** The English names go into the request; the server-signed certificate is installed and the main shell follows. */
    @Test
    fun certificateRequestInstallsTheCertificate() {
        runBlocking { register("09126666666", "0012345679") }
        compose.runOnUiThread { compose.nav().navigate(R.id.createCsrFragment) }
        compose.onNodeWithText(compose.activity.getString(R.string.first_name_english)).performTextInput("Sara")
        compose.onNodeWithText(compose.activity.getString(R.string.last_name_english)).performTextInput("Ahmadi")
        // Next sends the request, and the wait ends at parentFragment. gss_eid must then hold a
        // certificate whose subject contains Sara, and the user state reads 4.
        compose.onNodeWithText(compose.activity.getString(R.string.next)).performClick()
        compose.waitUntil(20_000) { compose.nav().currentDestination!!.id == R.id.parentFragment }
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("gss_eid") as X509Certificate
        assertTrue(certificate.subjectX500Principal.name.contains("Sara"))
        assertEquals(4, runBlocking { store.getUserState() })
    }

    /** Province and city picked from the server's lists, the company's fields, and the legal certificate installed. */
    @Test
    fun legalCertificateRequestInstallsTheLegalCertificate() {
        runBlocking { register("09128888888", "0012345679") }
        // The expected entries come from the same users calls: the first province, then the first
        // city of that province, looked up by its value.
        val province = runBlocking { users.getProvinces() }.first()
        val city = runBlocking { users.getCities(province.value!!) }.first()
        compose.runOnUiThread { compose.nav().navigate(R.id.legalCsrFragment) }
        // Counts the item's matches before opening the list and waits until there are more. Text
        // already on screen therefore cannot end the wait early, and the last match is clicked.
        fun pick(label: Int, item: String) {
            val shown = { compose.onAllNodesWithText(item).fetchSemanticsNodes().size }
            val before = shown()
            compose.onNodeWithText(compose.activity.getString(label)).performClick()
            compose.waitUntil(10_000) { shown() > before }
            compose.onAllNodesWithText(item).onLast().performClick()
        }
        pick(R.string.province, province.name!!)
        pick(R.string.city, city.name!!)
        compose.onNodeWithText(compose.activity.getString(R.string.english_registration_name)).performTextInput("Acme")
        compose.onNodeWithText(compose.activity.getString(R.string.persian_registration_name)).performTextInput("Acme Fa")
        compose.onNodeWithText(compose.activity.getString(R.string.register_code)).performTextInput("12345")
        // Next may lie below the form, so it is scrolled into view before the click.
        compose.onNodeWithText(compose.activity.getString(R.string.next)).performScrollTo().performClick()
        // Any destination other than legalCsrFragment ends the wait, and the legal_gss_eid
        // certificate must then be issued by the server's CA.
        compose.waitUntil(20_000) { compose.nav().currentDestination!!.id != R.id.legalCsrFragment }
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("legal_gss_eid") as X509Certificate
        assertEquals(StandIn.server.caCertificate().subjectX500Principal, certificate.issuerX500Principal)
    }
}
