@file:JvmName("SplashScreen")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.melvomex.tiger.R
import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest
import com.melvomex.tiger.ui.splash.SplashViewModel
import com.melvomex.tiger.view.fragment.SplashFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The splash screen: logo, the app's name and a progress indicator while the app fetches the
 * remote config and decides where to go by the stored state: a user who finished registration to
 * the main shell, one part way to the step after the last one done (1 OTP checked: signature,
 * 2 signature sent: face, 3 face done: certificate), anyone else to the invite code.
 */
@Composable
fun show(fragment: SplashFragment) {
    LaunchedEffect(fragment) {
        val users = ViewModelProvider(fragment)[SplashViewModel::class.java].userRepository
        users.getRemoteConfig(RemoteConfigRequest())
        val target = if (users.isRegisterFlowIsDone()) {
            R.id.parentFragment
        } else {
            when (users.getUserState()) {
                1 -> R.id.signatureFragment
                2 -> R.id.faceAuthFragment
                3 -> R.id.createCsrFragment
                else -> R.id.inviteCodeFragment
            }
        }
        withContext(Dispatchers.Main) {
            fragment.findNavController().navigate(target, null, navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        }
    }
    Column(
        Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(R.drawable.gss_logo), contentDescription = null, modifier = Modifier.size(96.dp))
        Text(stringResource(R.string.app_name), fontSize = 24.sp, color = Color(0xFF0D47A1))
        Text(stringResource(R.string.digitalIdentity), color = Color.DarkGray)
        CircularProgressIndicator()
    }
}
