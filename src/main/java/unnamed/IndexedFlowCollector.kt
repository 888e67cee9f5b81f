/*
 * Wraps a downstream collector in one of two modes that share a mutable index cell: mode 1 tags
 * each value with a running index, and mode 0 unwraps indexed values, dropping any that are not
 * past the stored index.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector private constructor(
        private val mode: Int,
        private val upstream: FlowCollector<Any?>,
        private val index: Ref.IntRef
) : FlowCollector<Any?> {

    /**
     * The argument order alone picks the mode; this one tags values.
     */
    constructor(upstream: FlowCollector<Any?>, index: Ref.IntRef) : this(1, upstream, index)

    constructor(index: Ref.IntRef, upstream: FlowCollector<Any?>) : this(0, upstream, index)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> emitIfNewer(value as IndexedValue<*>)
            else -> {
                // Post-increment hands out the old index, so a cell starting at 0 yields 0, 1, 2,
                // and a negative result means the Int wrapped past its maximum.
                val current = index.element++
                if (current < 0) throw ArithmeticException("Index overflow has happened")
                upstream.emit(IndexedValue(current, value))
            }
        }
    }

    // Passes on only values whose index is past the last one passed on
    suspend fun emitIfNewer(value: IndexedValue<*>) {
        if (value.index > index.element) {
            upstream.emit(value.value)
            // Stored only after emit returns, so if emit throws, the index stays unchanged.
            index.element = value.index
        }
    }
}
