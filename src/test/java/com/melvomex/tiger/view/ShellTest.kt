package com.melvomex.tiger.view

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.fragment.NavHostFragment
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.model.register
import com.melvomex.tiger.view.activity.MainActivity
import kotlinx.coroutines.runBlocking
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main shell with the stand-in server holding a few documents in different states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShellTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** J11, J12: the shell opens on its home tab, which shows the counts of the documents the server holds. */
    @Test
    fun homeShowsTheServersCounts() {
        runBlocking { register("09127777777", "0012345679") }
        compose.runOnUiThread {
            (compose.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
                .navController.navigate(R.id.parentFragment)
        }
        val documents = StandIn.server.documents()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(documents.size.toString())).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(compose.activity.getString(R.string.total_documents)).assertIsDisplayed()
        val tabs = compose.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.homeFragment, tabs!!.selectedItemId)
    }
}
