/*
 * Holds two different coroutine bodies in one class, chosen by kind, which each constructor fixes.
 * Kind 0 takes a q10 scope, a float and an nf body, and makes one suspending call to be.a before
 * finishing. Kind 1 takes a th4 body and receives its scope later. It loops while rx.B on that
 * scope returns true, building an ic4 from the body and the float and awaiting a call on
 * ut2.v(context) on each turn. The fields scope and value carry the loop's state across each
 * suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScaleCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0
    @JvmField
    val kind: Int
    @JvmField
    var scope: Any? = null
    @JvmField
    var value: Float
    @JvmField
    val body: Any

    constructor(scope: q10, value: Float, body: nf, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.scope = scope
        this.value = value
        this.body = body
    }

    constructor(body: th4, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.value = 0f
        this.body = body
    }

    /**
     * create keeps the kind. For kind 0 it copies the captured scope, value and body. For kind 1
     * it copies only the body and takes the scope that is passed in.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0 -> ScaleCoroutine(scope as q10, this.value, body as nf, completion)
            else -> ScaleCoroutine(body as th4, completion).also { it.scope = value }
        }
    }

    override fun invoke(o: Any?, p2: Any?): Any? {
        return (create(o as CoroutineScope, p2 as Continuation<Any?>) as ScaleCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                val uj: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResumeResult.throwOnFailure(o)
                        val animator = (scope as q10).c as be
                        val f: Float = value
                        label = 1
                        if (be.a(animator, f, body as nf, this) === uj) {
                            return uj
                        }
                        return Unit
                    }
                    1 -> {
                        ResumeResult.throwOnFailure(o)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val uj: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResumeResult.throwOnFailure(o)
                        val d: CoroutineScope = scope as CoroutineScope
                        // The starting float is derived once from the scope; label 1 reads it back
                        // from value instead of recomputing it.
                        var b: Float = iu3.j(d.f())
                        while (rx.B(d)) {
                            val ic: ic4 = ic4(body as th4, b)
                            // scope and value are stored before every suspension because resuming
                            // at label 1 rebuilds the loop from these fields alone.
                            scope = d
                            value = b
                            label = 1
                            if (ut2.v(context).d(ic, this) === uj) {
                                return uj
                            }
                        }
                        return Unit
                    }
                    // Resuming after an awaited call re-enters the same while loop, so the loop
                    // continues until rx.B returns false.
                    1 -> {
                        ResumeResult.throwOnFailure(o)
                        val d: CoroutineScope = scope as CoroutineScope
                        var b: Float = value
                        while (rx.B(d)) {
                            val ic: ic4 = ic4(body as th4, b)
                            scope = d
                            value = b
                            label = 1
                            if (ut2.v(context).d(ic, this) === uj) {
                                return uj
                            }
                        }
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
