@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal class ExceptionTransparentFlow<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> by collector {

    /**
     * Runs the action on a safe wrapper of the collector, then the action of a nested instance.
     */
    suspend fun collectWithRethrow() {
        // Wraps the collector so emissions are checked against the current coroutine context.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            action(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        val localCollector = collector
        // The nested action runs only after this one finishes without throwing.
        if (localCollector is ExceptionTransparentFlow<T>) {
            localCollector.collectWithRethrow()
        }
    }
}
