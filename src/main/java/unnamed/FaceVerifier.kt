// The face verifier's result as ActionDispatcher case 11 handles it: the screen's view model, the
// activity result, the jobs it launches.
package unnamed

import android.content.Intent
import com.google.gson.Gson
import com.melvomex.tiger.model.entity.ErrorClass
import com.melvomex.tiger.ui.face.FaceAuthViewModel
import faceui.FaceAuthUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The face screen's view model, which handles the verifier's answer. */
class Verifier(viewModel: FaceAuthViewModel) : Wrapped(viewModel)

/** An activity's result: its code and its data. */
class ResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)

/** What a callback that gives nothing back returns. */
object NoResult

class LaunchScope(scope: CoroutineScope) : Wrapped(scope)

open class BaseDispatcher(context: CoroutineContext) : Wrapped(context)

object IoDispatcher : BaseDispatcher(Dispatchers.IO)

object Scopes {
    @JvmStatic fun scopeOf(owner: Any) = LaunchScope(ScopeUtils.scopeOf(owner))
}

object CoroutineLauncher {
    @JvmStatic fun launch(scope: Any, context: Any?, start: kotlinx.coroutines.CoroutineStart?, block: Any, defaults: Int) =
        Launcher.launch(scope, context, start, block, defaults)
}

/** Reads JSON (Gson). */
class JsonParser {
    fun <T> fromJson(json: String, type: Class<T>): T = Gson().fromJson(json, type)
}

private fun Verifier.update(change: (FaceAuthUiState) -> FaceAuthUiState) {
    val model = value as FaceAuthViewModel
    model.setUiState(change(model.getUiState()))
}

/** The verifier answered: the screen shows it works (loading). */
class VerifierLoadingTask(private val verifier: Verifier, private val loading: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifier.update { it.copy(isLoading = loading) }
}

/**
 * The verifier's answer, chosen by index: 7 a code (the face check is done: stored as the user's
 * state, and the screen goes on), 6 an error (its message shows).
 */
class SuspendAction(private val verifier: Verifier, private val answer: Any, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (index == 7) {
            (verifier.value as FaceAuthViewModel).userRepository.setFaceIsDone()
            verifier.update { it.copy(isLoading = false, isAuthenticated = true) }
        } else {
            verifier.update { it.copy(isLoading = false, errorMessage = (answer as ErrorClass).message) }
        }
    }
}

