package com.melvomex.tiger

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.fragment.NavHostFragment
import com.melvomex.tiger.app.App
import com.melvomex.tiger.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the app starts as a phone starts it (App, then MainActivity) and shows the nav graph's start: the splash. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheSplash() {
        val activity = compose.activity
        assertTrue(activity.application is App)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        compose.onNodeWithText("Security").assertIsDisplayed()
    }
}
