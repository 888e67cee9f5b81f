package com.melvomex.tiger.view

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    private fun text(id: Int) = compose.activity.getString(id)

    private fun open(destination: Int) {
        compose.runOnUiThread { compose.nav().navigate(destination) }
        compose.waitForIdle()
    }

    private fun at() = compose.nav().currentDestination!!.id

    /** With nothing stored (StandIn) the splash fetches the remote config and goes on to the invite code. */
    @Test
    fun splashGoesOnByTheStoredState() {
        open(R.id.splashFragment)
        compose.waitUntil(10_000) { at() == R.id.inviteCodeFragment }
        compose.onNodeWithText(text(R.string.enter_company_invite_code)).assertIsDisplayed()
    }

    /** The invite code is needed; with it, Next goes on to the requirements. */
    @Test
    fun inviteCodeLeadsToTheRequirements() {
        open(R.id.inviteCodeFragment)
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.onAllNodesWithText(text(R.string.enter_company_invite_code)).assertCountEquals(2)
        assertEquals(R.id.inviteCodeFragment, at())
        compose.onNode(hasSetTextAction()).performTextInput("ACME-42")
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.waitForIdle()
        assertEquals(R.id.requirementFragment, at())
    }

    /** The policy link opens the policy; the button goes on to register only with the switch on. */
    @Test
    fun requirementsNeedThePolicyAccepted() {
        open(R.id.requirementFragment)
        compose.onNodeWithText(text(R.string.policy)).performClick()
        compose.waitForIdle()
        assertEquals(R.id.policyFragment, at())
        compose.runOnUiThread { compose.nav().popBackStack() }
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.waitForIdle()
        assertEquals(R.id.requirementFragment, at())
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.waitForIdle()
        assertEquals(R.id.registerFragment, at())
    }

    /** A valid national id and phone ask the server for the code and go on to its check. */
    @Test
    fun registerSendsTheOtp() {
        open(R.id.registerFragment)
        compose.onNodeWithText(text(R.string.certificate_national_id)).performTextInput("0012345679")
        compose.onNodeWithText(text(R.string.phone_number)).performTextInput("09122222222")
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.waitUntil(10_000) { at() == R.id.validateOtpFragment }
        assertNotNull(StandIn.server.lastOtp("09122222222"))
        compose.onNodeWithText("09122222222").assertIsDisplayed()
    }

    /** A harmless mistake: an invalid national id shows its error and asks the server for nothing. */
    @Test
    fun invalidNationalIdIsNotSent() {
        open(R.id.registerFragment)
        compose.onNodeWithText(text(R.string.certificate_national_id)).performTextInput("0012345678")
        compose.onNodeWithText(text(R.string.phone_number)).performTextInput("09121111111")
        compose.onNodeWithText(text(R.string.next)).performClick()
        compose.onNodeWithText(text(R.string.invalid_national_id_error)).assertIsDisplayed()
        assertNull(StandIn.server.lastOtp("09121111111"))
    }
}
