/*
 * Connects the register form to RegisterViewModel. registerState is collected, so every assignment
 * to it redraws the form. The submit block moves that state to LoadingState and then to
 * ServerErrorState or RegisterInitialState. The birth date is remembered composition state that
 * the date picker writes and submit reads. Scaffold draws RegisterFormScreen inside its content
 * padding.
 */
@file:JvmName("RegisterScreen")

package unnamed

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.fragment.findNavController
import com.melvomex.tiger.R
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.register.RegisterViewModel
import com.melvomex.tiger.view.fragment.RegisterFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import registerui.RegisterInitialState

/**
 * The register screen (RegisterFormScreen): national id, phone and birth date; a valid form asks the
 * server for the one-time password (UserRepository.sendOtp) and goes on to its check with the
 * national id, phone and the time it was sent; a server error shows its message.
 */
@Composable
fun show(fragment: RegisterFragment) {
    val viewModel = fragment.viewModelDelegate.value as RegisterViewModel
    val state by viewModel.registerState.collectAsState()
    // This is kept only across recompositions. The picker writes it, and the request sends
    // whatever value it holds when submit runs.
    var birthDate by remember { mutableStateOf("") }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    if (state is ServerErrorState) {
        // The effect is keyed on the state, so the toast shows once for each new error state, not
        // on every recomposition.
        LaunchedEffect(state) { Toast.makeText(context, (state as ServerErrorState).message, Toast.LENGTH_LONG).show() }
    }
    val back = action { fragment.findNavController().popBackStack() }
    val pickBirthDate = action {
        // Months arrive zero-based, so month + 1 is stored: 5 March 2001 comes in as (2001, 2, 5)
        // and becomes 2001/03/05. The dialog opens at 1 January 1990.
        DatePickerDialog(context, { _, year, month, day -> birthDate = "%04d/%02d/%02d".format(year, month + 1, day) }, 1990, 0, 1).show()
    }
    val dismissed = action { viewModel.registerState.value = RegisterInitialState }
    val submit = ComposeBlock3 { nationalId, phone, serial ->
        viewModel.phoneNumber = phone as String
        // This is set before the coroutine starts, so the form shows loading while sendOtp runs.
        viewModel.registerState.value = LoadingState
        scope.launch(Dispatchers.Main) {
            // The request runs on the main dispatcher in a scope tied to this composition, so
            // leaving the screen cancels it.
            when (val response = viewModel.userRepository.sendOtp(phone, nationalId as String, birthDate, serial as String)) {
                is MethodResponse.Error -> viewModel.registerState.value = ServerErrorState(response.message)
                else -> {
                    viewModel.registerState.value = RegisterInitialState
                    viewModel.lastRequestTime = System.currentTimeMillis()
                    fragment.findNavController().navigate(
                        R.id.validateOtpFragment,
                        ValidateOtpArgs(nationalId, phone, birthDate, viewModel.lastRequestTime).toBundle(),
                    )
                }
            }
        }
        Unit
    }
    Scaffold { padding ->
        content(RegisterFormScreen(state as UiState, dismissed, back, viewModel, pickBirthDate, birthDate, back, submit), padding)
    }
}
