package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/* kotlinx.coroutines' MutableStateFlow, Channel and Flow under the names the view models use. */

/** A view model's state: a MutableStateFlow. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class StateHolder(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow

object StateHolders {
    @JvmStatic
    fun of(value: Any?): StateHolder = StateHolder(MutableStateFlow(value))
}

/** The view models' base: a plain ViewModel. */
open class BaseViewModel : ViewModel()

object CoroutineUtils {
    /** The channel's messages as a flow, each received once. */
    @JvmStatic
    fun receiveAsStream(channel: Channel<Any?>): Flow<Any?> = channel.receiveAsFlow()
}
