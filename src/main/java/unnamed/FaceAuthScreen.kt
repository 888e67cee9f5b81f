/*
 * Runs the face step in three stages. The view model is fetched for the fragment, and an effect
 * asks the repository for the face link and stores the link or the error in the UI state. The
 * button opens that link through an activity-result launcher, whose answer is routed with the view
 * model to ActionDispatcher case 11. Once the state reports the user authenticated,
 * DispatchingLambda 7 moves on.
 */
@file:JvmName("FaceAuthScreen")

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.R
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.face.FaceAuthViewModel
import com.melvomex.tiger.view.fragment.FaceAuthFragment
import faceui.FaceAuthUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The face authentication screen: the face link comes from the server (UserRepository.getAuthFaceLink)
 * and the button opens the verifier app with it; its answer is handled by ActionDispatcher case 11
 * (a code: the face step is done and the certificate request follows, DispatchingLambda 7; an
 * error: its message).
 */
@Composable
fun show(fragment: FaceAuthFragment) {
    // Keyed on the fragment, so the provider lookup repeats only if a different fragment is
    // passed; the provider returns the same view model from the fragment's store.
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[FaceAuthViewModel::class.java] }
    // The cast requires the view model's state holder to hold a FaceAuthUiState.
    val state = viewModel.uiState.value as FaceAuthUiState
    // Keyed on the view model, so the link request runs once on entering composition, and again
    // only for a new view model instance.
    LaunchedEffect(viewModel) {
        // Each branch copies the state current at that moment rather than the one read above, so
        // fields changed during the request are kept.
        when (val response = viewModel.userRepository.getAuthFaceLink()) {
            is MethodResponse.Error -> viewModel.setUiState(viewModel.getUiState().copy(errorMessage = response.message))
            is MethodResponse.Success -> viewModel.setUiState(viewModel.getUiState().copy(authLink = response.data))
        }
    }
    // LaunchedEffect(Unit) inside this branch fires once each time the branch enters composition,
    // not on every recomposition.
    if (state.isAuthenticated) {
        LaunchedEffect(Unit) { withContext(Dispatchers.Main) { DispatchingLambda(7, fragment).invoke() } }
    }
    // The launcher is remembered across recompositions; its callback receives the activity's
    // ActivityResult.
    val verifier = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ActionDispatcher(11, Verifier(viewModel)).invoke(ResultData(it.resultCode, it.data))
    }
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.verify_face))
        if (state.isLoading) CircularProgressIndicator()
        state.errorMessage?.let { Text(it, color = color(ThemeState.DISABLED_COLOR)) }
        // Enabled only with a link and no loading, so a click never parses a null link.
        Button(
            { verifier.launch(Intent(Intent.ACTION_VIEW, Uri.parse(state.authLink))) },
            Modifier.fillMaxWidth(),
            enabled = state.authLink != null && !state.isLoading,
        ) { Text(stringResource(R.string.next)) }
    }
}
