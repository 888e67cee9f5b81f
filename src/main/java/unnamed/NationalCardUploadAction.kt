/*
 * Uploads the front and back national card images through the owner's user repository. Progress
 * goes through the owner's state flow, and every outcome, success included, is sent as an event on
 * the owner's error channel.
 */
package unnamed

import android.net.Uri
import com.melvomex.tiger.R
import com.melvomex.tiger.model.response.MethodResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class NationalCardUploadAction(
        private val frontUri: Uri?,
        private val backUri: Uri?,
        private val uploadOwner: NationalCardViewModel
) : suspend (CoroutineScope) -> Unit {

    /** DispatchingLambda 25 starts the upload as a coroutine block; the last argument is unused. */
    constructor(frontUri: Uri?, backUri: Uri?, uploadOwner: NationalCardViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(frontUri, backUri, uploadOwner)

    /**
     * Lets the instance run as a suspend block that takes a scope; the scope itself is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = upload()

    suspend fun upload() {
        val context = uploadOwner.context
        val contextHelper = uploadOwner.contextHelper
        val errorChannel = uploadOwner.errorChannel
        val state = uploadOwner.state
        val userRepository = uploadOwner.userRepository

        // Both images are required, so with either missing nothing is uploaded and the loading
        // flag is left untouched.
        if (frontUri == null || backUri == null) {
            errorChannel.send(ErrorEvent(context.getString(R.string.please_upload_your_national_card)))
            return
        }

        // Set before the repository call and cleared in both result branches; if the call throws,
        // it stays true.
        state.update { it.copy(isLoading = true) }

        val method = with(userRepository) {
            sendUserNationalCardPhoto(frontUri, backUri)
        }

        when (method) {
            is MethodResponse.Success -> {
                // Each delete is guarded separately, so a failure on the front image still lets
                // the back image be deleted and the success message be sent.
                try {
                    contextHelper.context.contentResolver.delete(frontUri, null, null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                try {
                    contextHelper.context.contentResolver.delete(backUri, null, null)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                state.update { it.copy(isLoading = false) }
                // Success is reported through the error channel too, as a localized string.
                errorChannel.send(ErrorEvent(context.getString(R.string.success_upload_national_card)))
            }
            is MethodResponse.Error -> {
                state.update { it.copy(isLoading = false) }
                // The repository's error message is passed on unchanged.
                errorChannel.send(ErrorEvent(method.message))
            }
        }
    }
}
