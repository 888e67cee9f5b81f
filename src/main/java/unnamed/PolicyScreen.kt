/*
 * Shows the policy title and the rules text. The rules are loaded in produceState's coroutine from
 * the user repository that the app component provides.
 */
@file:JvmName("PolicyScreen")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.melvomex.tiger.R
import com.melvomex.tiger.model.repository.user.UserRepository

/** The policy (rules) screen: the rules of regulation of the remote config the app holds. */
@Composable
fun show(fragment: Fragment) {
    // Starts as null, so the screen first draws with empty rules and recomposes once the value
    // arrives.
    val rules by produceState<String?>(null) {
        // The component comes from the application, so the lookup needs the fragment attached to
        // an activity; requireActivity throws otherwise.
        val component = EntryPointLookup.get(ComponentBase::class.java, fragment.requireActivity().application) as NetworkComponent
        // When there is no current remote config, the value stays null and shows as empty text.
        value = (component.userRepositoryProvider.get() as UserRepository).getCurrentRemoteConfig()?.rulesOfRegulation
    }
    Column(
        Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.policy), fontSize = 22.sp, color = Color(0xFF0D47A1))
        Text(rules.orEmpty(), color = Color.DarkGray)
    }
}
