package com.melvomex.tiger.view

import android.os.Looper
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.melvomex.tiger.R
import com.melvomex.tiger.view.activity.MainActivity
import org.robolectric.Shadows.shadowOf

/* Test helpers for the app under the compose rule: its main navigation, and a wait that runs the main looper. */

typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** The main nav host's controller. */
fun MainRule.nav(): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

/** Runs the main looper as the phone would (view-model jobs resume there from IO threads) until the condition holds. */
fun MainRule.idleUntil(condition: () -> Boolean) {
    var waited = 0
    while (!condition() && waited++ < 200) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    waitUntil(1_000, condition)
}
