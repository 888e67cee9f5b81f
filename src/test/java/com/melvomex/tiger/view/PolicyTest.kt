/*
 * Checks that the rules screen and the about screen show the texts of the remote config that the
 * app's user repository fetches from StandIn.server. The helper shows fetches the config itself,
 * picks the expected text out of it, and then navigates and asserts that this exact text is
 * displayed.
 */
package com.melvomex.tiger.view

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.melvomex.tiger.R
import com.melvomex.tiger.StandIn
import com.melvomex.tiger.app.App
import com.melvomex.tiger.model.network.rest.common.RemoteConfigResponse
import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest
import com.melvomex.tiger.model.repository.user.UserRepository
import com.melvomex.tiger.view.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NetworkComponent

/** The screens that show the remote config's texts from the server: rules and about. */
@RunWith(RobolectricTestRunner::class)
class PolicyTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun shows(destination: Int, text: (RemoteConfigResponse) -> String) {
        // The repository is taken from the application's component and cast first to
        // NetworkComponent, then to UserRepository. Either cast throws if the types differ.
        val users = ((compose.activity.application as App).component as NetworkComponent).userRepositoryProvider.get() as UserRepository
        val expected = runBlocking {
            users.getRemoteConfig(RemoteConfigRequest())
            // getCurrentRemoteConfig must be non-null after the fetch, and the selector's !! fails
            // the test if the chosen field is null.
            text(users.getCurrentRemoteConfig()!!)
        }
        compose.runOnUiThread { compose.nav().navigate(destination) }
        compose.onNodeWithText(expected).assertIsDisplayed()
    }

    /** The rules of regulation. */
    @Test
    fun rulesOfTheRemoteConfigAreShown() = shows(R.id.rulesFragment) { it.rulesOfRegulation!! }

    /** The about text. */
    @Test
    fun aboutOfTheRemoteConfigIsShown() = shows(R.id.aboutAppFragment) { it.aboutUS!! }
}
