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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvomex.tiger.R
import com.melvomex.tiger.view.fragment.SplashFragment

/** The splash screen: logo, the app's name and a progress indicator while the app decides where to go. */
@Composable
fun show(fragment: SplashFragment) {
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
