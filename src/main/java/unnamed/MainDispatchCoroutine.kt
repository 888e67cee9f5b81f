/*
 * Wraps a single suspending call to ya4.e as a two-state coroutine body, passing the stored scope
 * and j83.Main. Label 0 makes the call and returns either its result or the suspension marker.
 * Label 1 returns the value it was resumed with.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MainDispatchCoroutine(completion: Continuation<Any?>?) : nm3(completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val c = MainDispatchCoroutine(completion)
        // The scope argument is kept in a field because invokeSuspend reads it only later, at
        // label 0.
        c.scope = value
        return c
    }

    override fun invoke(o: Any?, p2: Any?): Any? =
        (create(o as c94, p2 as Continuation<Any?>) as MainDispatchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val uj: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResumeResult.throwOnFailure(o)
                val b: c94 = scope as c94
                label = 1
                val o1: Any? = ya4.e(b, j83.Main, this)
                if (o1 === uj) {
                    return uj
                }
                return o1
            }
            1 -> {
                ResumeResult.throwOnFailure(o)
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
