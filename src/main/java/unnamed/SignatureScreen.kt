/*
 * Builds the signature screen by wiring the pad's stroke holder, a renderer and two callbacks into
 * SignatureScreenContent. The button's action picks between them: onRequired only shows a toast,
 * while onSigned updates the view model's UI state and runs the upload in a coroutine. After the
 * upload, the user state chooses the next destination.
 */
@file:JvmName("SignatureScreen")

package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.widget.Toast
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.melvomex.tiger.R
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.signature.SignatureViewModel
import com.melvomex.tiger.view.fragment.SignatureFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import signatureui.SignatureUiState

/**
 * The signature screen (SignatureScreenContent mode 1): the user draws on the pad and may erase;
 * the button sends the drawing (UserRepository.sendSignatureBitmap) and goes on by the user state
 * that sets: face authentication, or past it for a login by Hoda. Nothing drawn: the "signature
 * required" message; a server error: its message.
 */
@Composable
fun show(fragment: SignatureFragment) {
    // ViewModelProvider scopes the view model to the fragment, so recompositions and configuration
    // changes get the same instance.
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[SignatureViewModel::class.java] }
    val state = viewModel.uiState.value as SignatureUiState
    // remember has no key, so the strokes last as long as this composition; the empty list lets
    // the button's isEmpty check pass on a fresh screen.
    val strokes = remember { SnapshotStateHolder(mutableStateOf<Any>(emptyList<List<PointF>>())) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val onRequired = object : SignatureRequestHandler {
        override fun invoke(message: Any?): Any {
            Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show()
            return Unit
        }
    }
    val onSigned = object : Callback {
        override fun invoke(bitmap: Any?): Any {
            // Loading is set at once, before the coroutine starts, so the flag is already up while
            // the upload is still pending.
            viewModel.setUiState(viewModel.getUiState().copy(isLoading = true))
            // The scope belongs to this composition, so leaving the screen cancels an upload still
            // in flight. Running on the main dispatcher lets the toast and the navigation happen
            // here.
            scope.launch(Dispatchers.Main) {
                when (val response = viewModel.userRepository.sendSignatureBitmap(bitmap as Bitmap)) {
                    is MethodResponse.Error -> {
                        viewModel.setUiState(viewModel.getUiState().copy(isLoading = false, errorMessage = response.message))
                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        viewModel.setUiState(viewModel.getUiState().copy(isLoading = false, isSent = true))
                        // Only user state 3 goes to certificate creation; any other value goes to
                        // face authentication.
                        val next = if (viewModel.userRepository.getUserState() == 3) R.id.createCsrFragment else R.id.faceAuthFragment
                        fragment.findNavController().navigate(next)
                    }
                }
            }
            // This returns before the upload finishes; the result only shows up later through the
            // UI state and the navigation.
            return Unit
        }
    }
    Scaffold { padding ->
        content(SignatureScreenContent(EraserVisibilityState(state.isLoading), SignatureCanvasState(6f), onRequired, onSigned, strokes), padding)
    }
}
