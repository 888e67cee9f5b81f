package V7

import kotlinx.coroutines.flow.MutableStateFlow

/* kotlinx.coroutines' MutableStateFlow under the names the view models use. */

/** A MutableStateFlow, handing everything on to the real one. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class i0_2<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow

object V_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): i0_2<T> = i0_2(MutableStateFlow(value))
}
