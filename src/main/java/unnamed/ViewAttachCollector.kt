/*
 * Binds a view and an input service to the delegate scope and runs each attachment request inside
 * a child coroutine scope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewAttachCollector(
    val view: View,
    val service: InputService,
    private val delegateScope: CoroutineScope
) : CoroutineScope by delegateScope {

    /**
     * Passed to the scoped block and starts empty.
     */
    private val attachedJob = AtomicReference<Any?>(null)

    // Runs the session in its own scope; it never returns normally
    suspend fun attachTo(request: SessionRequest): Nothing = coroutineScope(
        ScopedBlock(RequestCallback(request, 3, this), attachedJob, ScopedAction(this, null, 5), null, 14)
    )
}
