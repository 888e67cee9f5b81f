package unnamed

import android.net.Uri
import com.melvomex.tiger.R
import com.melvomex.tiger.model.response.MethodResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The national card's upload (DispatchingLambda 25): with a side missing, the "please upload" message;
 * else both photos go to the server (UserRepository.sendUserNationalCardPhoto) while the screen
 * loads, and the success or the server's message shows.
 */
class NationalCardUploadAction(
    private val front: Uri?, private val back: Uri?, private val viewModel: NationalCardViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messages = viewModel.errorChannel
        if (front == null || back == null) {
            messages.send(ErrorEvent(viewModel.context.getString(R.string.please_upload_your_national_card)))
            return
        }
        viewModel.uploadState.update { it.copy(isLoading = true) }
        val response = viewModel.userRepository.sendUserNationalCardPhoto(front, back)
        viewModel.uploadState.update { it.copy(isLoading = false) }
        messages.send(
            ErrorEvent(if (response is MethodResponse.Error) response.message else viewModel.context.getString(R.string.success_upload_national_card)),
        )
    }
}
