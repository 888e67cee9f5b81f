/*
 * Looks up r83 items by their a key in i83 lists and follows chains of them from a start id.
 * findMatchingSegment and seekSegmentWithTimeout both check isSegmentMissing as a guard before any
 * lookup.
 */
package unnamed

object SegmentSearchUtils {

    /**
     * Equals 0.125 / 18, about 0.00694.
     */
    @JvmField
    val frameInterval = 0.125f / 18.0f

    @JvmStatic
    suspend fun c94.findMatchingSegment(segmentId: Long): r83? {
        if (e.r.isSegmentMissing(segmentId)) {
            return null
        }

        var target = segmentId
        var item: r83? = null
        while (true) {
            val segList = hj0.b(this) as i83
            item = segList.a.firstOrNull { q83.a((it as r83).a, target) } as r83?
            if (item == null) break

            if (oe0.k(item)) {
                // Follow another pressed pointer once the tracked one is released.
                val next = segList.a.firstOrNull { (it as r83).d } as r83? ?: break
                target = next.a
            } else if (!tr2.b(oe0.K(item, true), 0L)) {
                break
            }
        }

        return item?.takeIf { !it.b() }
    }

    @JvmStatic
    suspend fun c94.seekSegmentWithTimeout(segmentId: Long): r83? {
        if (e.r.isSegmentMissing(segmentId)) {
            return null
        }

        val item = e.r.a.firstOrNull { q83.a((it as r83).a, segmentId) } as r83? ?: return null

        val holder = yh3()
        val captured = yh3()
        captured.a = item
        val timeout = d().c()

        try {
            f(timeout, ry0(captured, holder, null))
            return null
        } catch (cancellation: k83) {
            // When f throws k83, the item held by holder is returned if set, with the item found
            // before the call as the fallback.
            return holder.a as r83? ?: item
        }
    }

    @JvmStatic
    suspend fun c94.collectSegments(
        startId: Long,
        onSegment: (Any?) -> Any?
    ): Boolean {
        var currentId = startId
        var item = findMatchingSegment(currentId) ?: return false

        while (true) {
            // The item that satisfies oe0.k ends the walk with true and is not passed to
            // onSegment.
            if (oe0.k(item)) return true
            onSegment.invoke(item)
            currentId = item.a
            item = findMatchingSegment(currentId) ?: return false
        }
    }

    @JvmStatic
    fun i83.isSegmentMissing(segmentId: Long): Boolean {
        // A segment counts as missing both when no item has a matching a and when the match has d
        // set to false or null.
        return (a.firstOrNull { q83.a((it as r83).a, segmentId) } as r83?)?.d != true
    }
}
