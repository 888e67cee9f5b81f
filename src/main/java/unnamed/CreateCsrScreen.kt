/*
 * Draws the name form for the certificate request and runs the request from its button. The view
 * model is found once per fragment, and its ui state is read on each recomposition. The two names
 * live only in local remembered state. A click sets loading, then a main-dispatcher coroutine
 * calls the repository and clears loading, storing either the error message or going on to the
 * next screen.
 */
@file:JvmName("CreateCsrScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.R
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.csr.CsrViewModel
import com.melvomex.tiger.view.fragment.CreateCsrFragment
import csrui.CsrUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The certificate request screen: the user's first and last name in English; the button makes the
 * key pair and request and installs the certificate the server signs (UserRepository.createAndSendCsr),
 * then goes on to the main shell (DispatchingLambda 3); an error shows its message.
 */
@Composable
fun show(fragment: CreateCsrFragment) {
    // Keyed on the fragment, so the lookup reruns only when a different fragment is passed in.
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[CsrViewModel::class.java] }
    val state = viewModel.uiState.value as CsrUiState
    // Plain remember rather than the view model, so the typed names are lost when this composable
    // leaves the composition.
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OutlinedTextField(firstName, { firstName = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.first_name_english)) })
        OutlinedTextField(lastName, { lastName = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.last_name_english)) })
        if (state.isLoading) CircularProgressIndicator()
        state.errorMessage?.let { Text(it, color = color(ThemeState.DISABLED_COLOR)) }
        Button(
            {
                // Loading is set and the old error cleared before the coroutine starts, so the
                // next recomposition disables the button and a second tap cannot launch another
                // request.
                viewModel.setUiState(viewModel.getUiState().copy(isLoading = true, errorMessage = null))
                scope.launch(Dispatchers.Main) {
                    // Names are trimmed, while the enabled rule only needs them not blank, so "
                    // Ann " is sent as "Ann".
                    when (val response = viewModel.userRepository.createAndSendCsr(firstName.trim(), lastName.trim())) {
                        is MethodResponse.Error -> viewModel.setUiState(viewModel.getUiState().copy(isLoading = false, errorMessage = response.message))
                        else -> {
                            viewModel.setUiState(viewModel.getUiState().copy(isLoading = false))
                            // Reached only on a non-error response, and only after loading has
                            // been switched off.
                            DispatchingLambda(3, fragment).invoke()
                        }
                    }
                }
            },
            Modifier.fillMaxWidth(),
            enabled = firstName.isNotBlank() && lastName.isNotBlank() && !state.isLoading,
        ) { Text(stringResource(R.string.next)) }
    }
}
