@file:JvmName("InviteCodeScreen")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvomex.tiger.R
import com.melvomex.tiger.view.fragment.InviteCodeFragment

/**
 * The invite code screen (ScreenLambda case 2): the code is entered, and Next runs the screen's job
 * and goes on to the requirements (DispatchingLambda 10); with no code the field shows its error.
 */
@Composable
fun show(fragment: InviteCodeFragment) {
    val code = remember { StateFactory.mutableStateOf("", ScreenDefaults.equalityPolicy) }
    val valid = remember { StateFactory.mutableStateOf(true, ScreenDefaults.equalityPolicy) }
    Scaffold(
        bottomBar = {
            Button(
                {
                    if ((code.value as String).isBlank()) valid.value = false else DispatchingLambda(10, fragment).invoke()
                },
                Modifier.fillMaxWidth().padding(32.dp, 24.dp),
            ) { Text(stringResource(R.string.next)) }
        },
    ) { padding -> content(ScreenLambda(code, 2, valid), padding) }
}
