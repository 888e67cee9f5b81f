package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.melvomex.tiger.model.repository.user.UserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** The national-card screen's state: the two picked photos and whether an upload runs. */
data class UploadState(@JvmField val firstUri: Uri? = null, @JvmField val secondUri: Uri? = null, @JvmField val isLoading: Boolean = false)

/** A message the national-card screen shows once. */
data class ErrorEvent(val message: String)

/** The national-card upload (NationalCardUploadAction runs it): photos picked, sent, messages shown. */
class NationalCardViewModel(
    val userRepository: UserRepository,
    val contextHelper: ContextHelper,
    val context: Context,
) : ViewModel() {
    @JvmField val uploadState = MutableStateFlow(UploadState())
    val state get() = uploadState
    val errorChannel = Channel<ErrorEvent>(Channel.BUFFERED)
}
