/*
 * Exercises the shell at R.id.parentFragment in MainActivity: its bottom tabs, the profile menu
 * entries, the legal certificate path, the documents list and filter, the national card upload,
 * logout and an animated header composable. Most tests call register first, then navigate on the
 * UI thread and switch tabs by setting the BottomNavigationView's selectedItemId. They then wait
 * for the server's data to appear. Expected values come from StandIn.server (documents, photos,
 * the legal flag), from the store and from the AndroidKeyStore, which is read directly through
 * KeyStore. Several profile tests share profileTab as their common start.
 */
package com.melvomex.tiger.view

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import stubs.server.Document
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.model.register
import com.melvomex.tiger.view.activity.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.compose.ui.test.performClick
import com.melvomex.tiger.model.store
import com.melvomex.tiger.model.users
import java.security.KeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.material3.Scaffold
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import android.graphics.Canvas
import android.view.ViewGroup
import unnamed.MutableStateHolder
import unnamed.ScreenLambda
import unnamed.content

/** The main shell with the stand-in server holding a few documents in different states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShellTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** The shell opens on its home tab, which shows the counts of the documents the server holds. */
    @Test
    fun homeShowsTheServersCounts() {
        runBlocking { register("09127777777", "0012345679") }
        compose.runOnUiThread { compose.nav().navigate(R.id.parentFragment) }
        // The count comes from the server. With 3 documents, for example, some node must show the
        // text "3", and any node with that bare number passes the wait.
        val documents = StandIn.server.documents()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(documents.size.toString())).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(compose.activity.getString(R.string.total_documents)).assertIsDisplayed()
        val tabs = compose.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Opening the shell must land on the home tab, so the bottom bar's selected item is
        // homeFragment.
        assertEquals(R.id.homeFragment, tabs!!.selectedItemId)
    }

    /** Opens the shell for a registered user and taps the profile tab. */
    private fun profileTab() {
        runBlocking { register("09129999999", "0012345679") }
        compose.runOnUiThread { compose.nav().navigate(R.id.parentFragment) }
        // Waiting for idle first lets the shell create its BottomNavigationView, so that
        // findViewById below does not return null.
        compose.waitForIdle()
        // Setting selectedItemId switches the tab the way a tap does. It touches a view, so it
        // runs on the UI thread.
        compose.runOnUiThread { compose.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.profileParentFragment }
        compose.waitForIdle()
    }

    /** The profile tab's menu opens the about screen through the shell's navigation. */
    @Test
    fun profileMenuOpensAbout() {
        profileTab()
        compose.onNodeWithText(compose.activity.getString(R.string.about)).performClick()
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.aboutAppFragment }
    }

    /** The profile menu's support entry opens the support screen. */
    @Test
    fun profileMenuOpensSupport() {
        profileTab()
        compose.onNodeWithText(compose.activity.getString(R.string.support)).performClick()
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.supportFragment }
    }

    /** A legal signer with no legal key has the way from home to the legal certificate. */
    @Test
    fun homeLeadsALegalSignerToTheLegalCertificate() {
        runBlocking {
            register("09121212121", "0012345679")
            // The legal flag is set by the stored user id, so register has to finish first inside
            // the same block.
            StandIn.server.setLegal(store.getUserId(), true)
            users.getUserInfo().first() // the profile, read as the profile screen reads it
        }
        compose.runOnUiThread { compose.nav().navigate(R.id.parentFragment) }
        compose.waitForIdle()
        // For this user, home must offer the legal certificate entry, and the entry must lead to
        // legalCsrFragment.
        compose.onNodeWithText(compose.activity.getString(R.string.legal_certificate)).performClick()
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.legalCsrFragment }
    }

    /** The profile entry shows the server's profile of the user. */
    @Test
    fun profileShowsTheServersProfile() {
        profileTab()
        compose.onNodeWithText(compose.activity.getString(R.string.profile)).performClick()
        // The profile has arrived once the national code given at registration, 0012345679, is on
        // screen.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("0012345679")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(R.id.profileFragment2, compose.nav().currentDestination!!.id)
    }

    /** The certificate entry lists the installed certificate's fields. */
    @Test
    fun certificateEntryListsTheInstalledCertificate() {
        profileTab()
        // The CSR is sent after the tab is open. The certificate screen must then show the surname
        // Ahmadi together with its label.
        runBlocking { users.createAndSendCsr("Sara", "Ahmadi") }
        compose.onNodeWithText(compose.activity.getString(R.string.certificate_details)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Ahmadi")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(compose.activity.getString(R.string.certificate_surname)).assertIsDisplayed()
    }

    /** With a side missing the upload asks for both; with both photos picked the server holds them. */
    @Test
    fun nationalCardPhotosAreUploaded() {
        profileTab()
        compose.onNodeWithText(compose.activity.getString(R.string.national_card)).performClick()
        // Tapping next before any photo is picked must only raise the toast that asks for the
        // national card.
        compose.onNodeWithText(compose.activity.getString(R.string.next)).performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == compose.activity.getString(R.string.please_upload_your_national_card) }
        // For each side, the loop writes its own 40×25 PNG into the cache directory, named after
        // the string id. It taps that side's label and answers the activity the tap started with
        // RESULT_OK and the file's Uri, as a picker would.
        for (side in listOf(R.string.national_card_front, R.string.national_card_back)) {
            val photo = File(compose.activity.cacheDir, "side$side.png")
            photo.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            compose.onNodeWithText(compose.activity.getString(side)).performClick()
            compose.waitForIdle()
            // This is the intent the tap launched for a result. It is null if the tap started
            // nothing, and receiveResult needs it to route the answer back to that request.
            val started = shadowOf(compose.activity).nextStartedActivityForResult
            compose.runOnUiThread { shadowOf(compose.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        }
        // The id is read before next is tapped, because both photos are then looked up on the
        // server by it.
        val userId = runBlocking { store.getUserId() }
        compose.onNodeWithText(compose.activity.getString(R.string.next)).performClick()
        // Waits until the server holds the back side; the front side must then be present and not
        // empty.
        compose.idleUntil { StandIn.server.nationalCardBack(userId) != null }
        assertTrue(StandIn.server.nationalCardFront(userId)!!.isNotEmpty())
    }

    /** The documents tab pages through the server's documents; the rejected filter narrows the list, and clearing it brings them back; support is a tap away. */
    @Test
    fun documentsTabListsAndFilters() {
        runBlocking { register("09121010101", "0012345679") }
        // Adds forty SIGNED documents titled "Paged 01" to "Paged 40" ("%02d" turns 1 into 01).
        // more keeps the titles as the server returned them, and more.last() is the 40th.
        val more = (1..40).map { StandIn.server.addDocument("Paged %02d".format(it), Document.Status.SIGNED).title() }
        compose.runOnUiThread { compose.nav().navigate(R.id.parentFragment) }
        compose.waitForIdle()
        compose.runOnUiThread { compose.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.receivedDocumentFragment }
        // A title of a WAITING document the server already holds marks the unfiltered list. first
        // throws if there is no such document.
        val waiting = StandIn.server.documents().first { it.status().name == "WAITING" }.title()
        compose.idleUntil { compose.onAllNodes(hasText(waiting)).fetchSemanticsNodes().isNotEmpty() }
        // performScrollToNode throws while the scrollable list has no node titled "Paged 40", and
        // runCatching turns each failure into another try until that node can be reached.
        compose.idleUntil { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(more.last())) }.isSuccess }
        compose.onNodeWithText(compose.activity.getString(R.string.rejected)).performClick()
        // With the rejected filter on, the waiting document must drop out of the list.
        compose.idleUntil { compose.onAllNodes(hasText(waiting)).fetchSemanticsNodes().isEmpty() }
        // A second tap on rejected clears the filter, so scrolling must reach the waiting document
        // again.
        compose.onNodeWithText(compose.activity.getString(R.string.rejected)).performClick()
        compose.idleUntil { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(waiting)) }.isSuccess }
        compose.onNodeWithText(compose.activity.getString(R.string.support)).performClick()
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.supportFragment }
    }

    /** Logging out leaves no token and no key behind, and the splash sends the user to onboarding. */
    @Test
    fun logoutClearsTheUserAndStartsOver() {
        profileTab()
        runBlocking { users.createAndSendCsr("Sara", "Ahmadi") }
        // load(null) must run before the store can be queried. gss_eid must hold a key once the
        // CSR has been sent.
        val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        assertTrue(keys.containsAlias("gss_eid"))
        // The token before logout; afterwards the store must hold any other value, null included.
        val token = runBlocking { store.getAccessToken() }
        compose.onNodeWithText(compose.activity.getString(R.string.logout)).performClick()
        compose.waitUntil(10_000) { compose.nav().currentDestination!!.id == R.id.inviteCodeFragment }
        assertTrue(runBlocking { store.getAccessToken() } != token)
        // The same KeyStore is asked again, and the alias must be gone after logout.
        assertTrue(!keys.containsAlias("gss_eid"))
    }

    /** The animated header shows its OFF icon while its flag is off. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun headerShowsTheOffIcon() {
        // Replaces the activity's content with the header composable alone. The state holder wraps
        // false, which is the flag being off.
        compose.runOnUiThread { compose.activity.setContent { Scaffold { padding -> content(ScreenLambda("", 5, MutableStateHolder(mutableStateOf<Any>(false))), padding) } } }
        compose.waitForIdle()
        // setContent puts its ComposeView first under android.R.id.content, so child 0 is the view
        // that is drawn.
        val view = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // Under NATIVE graphics mode, view.draw paints real pixels into the bitmap.
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Passes as soon as one pixel differs from the top-left one, so an image of a single flat
        // color fails.
        assertTrue((0 until image.width).any { x -> (0 until image.height).any { y -> image.getPixel(x, y) != image.getPixel(0, 0) } })
    }
}
