/*
 * Yields indices from a BitMaskHolder as a sequence: each extra index first, then base plus every
 * set bit of lowMask, then base plus 64 plus every set bit of highMask.
 */
package unnamed

internal class BitIndexEmitter(private val source: BitMaskHolder) {
    suspend fun SequenceScope<Int>.emit() {
        val highMask = source.highMask
        val base = source.base
        val lowMask = source.lowMask
        val extraIndices = source.extraIndices
        extraIndices?.forEach { yield(it) }
        if (lowMask != 0L) {
            repeat(64) { bit -> if (lowMask and (1L shl bit) != 0L) yield(base + bit) }
        }
        if (highMask == 0L) return
        repeat(64) { bit -> if (highMask and (1L shl bit) != 0L) yield(bit + 64 + base) }
    }
}
