package com.melvomex.tiger.view

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding screens driven as a user would, with the stand-in server running. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnboardingTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun nav(): NavController =
        (compose.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    private fun text(id: Int) = compose.activity.getString(id)

    /** J4: the policy link opens the policy; the button goes on to register only with the switch on. */
    @Test
    fun requirementsNeedThePolicyAccepted() {
        compose.runOnUiThread { nav().navigate(R.id.requirementFragment) }
        compose.onNodeWithText(text(R.string.digitalIdentity)).assertIsDisplayed()
        compose.onNodeWithText(text(R.string.policy)).performClick()
        compose.waitForIdle()
        assertEquals(R.id.policyFragment, nav().currentDestination!!.id)
        compose.runOnUiThread { nav().popBackStack() }
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.waitForIdle()
        assertEquals(R.id.requirementFragment, nav().currentDestination!!.id)
    }

    /** J5, a harmless mistake: an invalid national id shows its error and asks the server for nothing. */
    @Test
    fun invalidNationalIdIsNotSent() {
        compose.runOnUiThread { nav().navigate(R.id.registerFragment) }
        compose.onNodeWithText(text(R.string.certificate_national_id)).performTextInput("0012345678")
        compose.onNodeWithText(text(R.string.phone_number)).performTextInput("09121111111")
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.onNodeWithText(text(R.string.invalid_national_id_error)).assertIsDisplayed()
        assertNull(StandIn.server.lastOtp("09121111111"))
    }
}
