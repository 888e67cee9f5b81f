/*
 * Draws the one-time password screen as a composable run through a screen's composer, taking its
 * view model from the fragment that hosts the current view. The view model's countdown flow
 * decides whether the remaining time or the resend button shows, while the typed code lives in
 * remembered local state. Both buttons launch coroutines on the main dispatcher that call the view
 * model's UserRepository, and any Error response shows its message in a toast. A resend writes the
 * new send time under start_time before it restarts the countdown and calls onResent.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.R
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.validateotp.ValidateOtpViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ValidateOtpScreen {
    /**
     * The one-time password check: the phone it was sent to, the code field and the countdown
     * (ValidateOtpViewModel, from the time the code was sent). The code is checked with the
     * national id and phone (UserRepository.validateOtp); on success onDone goes on, else the
     * server's message shows. Once the countdown ends the code can be sent again, which starts it anew.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: ModifierChain?, nationalId: String, phoneNumber: String, birthDate: String?, sentAt: Long, onDone: ComposeAction,
        onResent: ComposeAction, composer: ComposerImpl, changed: Int,
    ) = composer.call {
        // FragmentManager.findFragment walks up from the current view to its owning fragment and
        // throws if the view is not inside one.
        val fragment = FragmentManager.findFragment<Fragment>(LocalView.current)
        // Keyed on the fragment, so the lookup repeats only if the hosting fragment changes;
        // ViewModelProvider returns the same instance from that fragment's store each time.
        val viewModel = remember(fragment) { ViewModelProvider(fragment)[ValidateOtpViewModel::class.java] }
        @Suppress("UNCHECKED_CAST")
        val seconds by (viewModel.countdownSecondsView as StateFlow<Int>).collectAsState()
        // Survives recomposition but starts empty again whenever the screen re-enters composition.
        var code by remember { mutableStateOf("") }
        val context = LocalContext.current
        // The scope belongs to this composition, so a pending check or resend is cancelled when
        // the screen leaves.
        val scope = rememberCoroutineScope()
        Column(
            ModifierChain.of(modifier).fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(phoneNumber)
            // Every non-digit is stripped on each change, so typing or pasting 12-34a5 stores
            // 12345; no length limit is applied here.
            OutlinedTextField(
                code, { code = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.otp_code)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            Button({
                scope.launch(Dispatchers.Main) {
                    // Any response other than MethodResponse.Error counts as success and calls
                    // onDone; the code is sent exactly as typed, even when empty.
                    when (val response = viewModel.userRepository.validateOtp(code, nationalId, phoneNumber)) {
                        is MethodResponse.Error -> Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                        else -> onDone.invoke()
                    }
                }
            }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.next)) }
            // The remaining time shows while the count is positive; at zero or below the resend
            // button takes its place.
            if (seconds > 0) {
                // Minutes and zero-padded seconds: 125 seconds gives 125 / 60 = 2 and 125 % 60 =
                // 5, shown as 2:05.
                Text("%d:%02d".format(seconds / 60, seconds % 60))
            } else {
                TextButton({
                    scope.launch(Dispatchers.Main) {
                        // A null birth date is sent as an empty string; the phone comes before the
                        // national id here, the reverse of validateOtp's order.
                        val response = viewModel.userRepository.sendOtp(phoneNumber, nationalId, birthDate.orEmpty(), "")
                        if (response is MethodResponse.Error) {
                            Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                        } else {
                            // Written before startCountdown is called, so a countdown that reads
                            // start_time sees this send's time rather than the first one.
                            viewModel.savedStateHandle["start_time"] = System.currentTimeMillis()
                            viewModel.startCountdown()
                            onResent.invoke()
                        }
                    }
                }) { Text(stringResource(R.string.resend_code)) }
            }
        }
    }
}
