package com.melvomex.tiger

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.fragment.NavHostFragment
import com.melvomex.tiger.app.App
import com.melvomex.tiger.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app starts as a phone starts it (App, then MainActivity) at the nav graph's start, the splash, which goes on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheSplash() {
        val activity = compose.activity
        assertTrue(activity.application is App)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.graph.startDestinationId)
        compose.waitUntil(10_000) { host.navController.currentDestination?.id == R.id.inviteCodeFragment }
    }

    /** On a phone in another language the app's screens are in English. */
    @Test
    @Config(qualifiers = "fa")
    fun screensAreEnglishOnAPhoneInAnotherLanguage() {
        assertTrue(compose.activity.getString(R.string.abc_action_bar_up_description).contains("Navigate up"))
    }
}
