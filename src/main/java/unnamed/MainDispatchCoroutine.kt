package unnamed

class MainDispatchCoroutine(completion: uh0?) : nm3(completion), hh1 {
    @JvmField
    var label: Int = 0
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: uh0): uh0 {
        val c = MainDispatchCoroutine(completion)
        c.scope = value
        return c
    }

    override fun invoke(o: Any?, p2: Any?): Any? =
        (create(o as c94, p2 as uh0) as MainDispatchCoroutine).invokeSuspend(Unit)

    /**
     * Makes one suspending call with j83.Main. Its result is returned directly, or it arrives
     * later as o and is returned from branch 1.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val uj: Any = uj0.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                rx.K(o)
                val b: c94 = scope as c94
                label = 1
                val o1: Any? = ya4.e(b, j83.Main, this)
                if (o1 === uj) {
                    return uj
                }
                return o1
            }
            1 -> {
                rx.K(o)
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
