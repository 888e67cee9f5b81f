/*
 * Runs a pointer gesture. It waits for a press and, when canFling allows, waits until the pointer
 * moves past the touch slop. It then passes each movement along direction to onScroll until the
 * pointer lifts or is lost. remaining carries the packed movement beyond the slop into onPerform
 * and the first onScroll. A release ends with onFinished, and a lost or externally consumed
 * pointer ends with onEnd.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

internal class FlingScrollCoroutine(
    val canFling: ComposeAction,
    val remaining: SeekTargetHolder,
    val direction: Orientation?,
    val onPerform: ComposeBlock3,
    val onScroll: ClickHandler,
    val onEnd: ComposeAction,
    val onFinished: Callback,
) {
    suspend fun CoroutineScopeHolder.run() {
        // When canFling returns false, this first press is consumed at once and the slop phase is
        // skipped, so prev stays the initial press.
        val initialDown = awaitFirstDown(false, EventPass.Initial)
        val awaitSlop = canFling() as Boolean
        if (!awaitSlop) initialDown.consume()
        val down = awaitFirstDown()
        // Resets the carried offset so that a gesture without a slop phase reports a zero
        // over-slop.
        remaining.value = 0L

        var prev: SegmentItem? = initialDown

        if (awaitSlop) {
            // Wait until the pointer has moved past the touch slop, or the gesture is cancelled
            do {
                // prev is set only when the slop is crossed, so a lift, a cancel or outside
                // consumption leaves it null and reaches the early return below.
                prev = null
                if (!ScrollUtils.isPointerUp(node.currentEvent, down.id)) {
                    val config = viewConfiguration
                    // Mouse pointers (type 2) use a scaled slop
                    val touchSlop = if (down.type == 2) config.touchSlop * ScrollUtils.mouseTouchSlopRatio else config.touchSlop
                    var pointer = down.id
                    val tracker = FlingTracker(direction)
                    slop@ while (true) {
                        val event = awaitEvent()
                        val item = event.changes.firstOrNull { it.id == pointer }
                        // A missing or already consumed change means another handler took the
                        // pointer, so the slop wait stops with prev still null.
                        if (item == null || item.isConsumed()) break@slop
                        if (LayoutNodeHelper.isReleased(item)) {
                            // Follow another pressed pointer if the tracked one was lifted
                            pointer = event.changes.firstOrNull { it.pressed }?.id ?: break@slop
                            continue@slop
                        }
                        val orientation = tracker.orientation as Orientation?
                        tracker.totalChange = LongComparator.plus(
                            tracker.totalChange,
                            LongComparator.minus(item.position, item.previousPosition)
                        )
                        val total = tracker.totalChange
                        // moved is the full distance when no orientation is set, and otherwise the
                        // absolute offset along that axis only.
                        val moved = if (orientation == null) LongComparator.distance(total)
                        else abs(if (orientation == Orientation.Horizontal) LongComparator.x(total) else LongComparator.y(total))
                        // Movement left over once the slop has been crossed
                        val overSlop = if (moved >= touchSlop) {
                            // Total holds x float bits in its high 32 bits and y in its low 32.
                            // With no orientation, touchSlop times the unit vector of travel is
                            // subtracted. Example: total (6, 8) with slop 5 gives distance 10,
                            // unit (0.6, 0.8) and over-slop (3, 4).
                            val packed = if (orientation == null) {
                                val distance = LongComparator.distance(total)
                                val unitX = Float.fromBits((total shr 32).toInt()) / distance
                                val unitY = Float.fromBits((total and 0xffffffffL).toInt()) / distance
                                val unit = (unitY.toRawBits().toLong() and 0xffffffffL) or (unitX.toRawBits().toLong() shl 32)
                                LongComparator.minus(total, LongComparator.times(unit, touchSlop))
                            } else {
                                val main = if (orientation == Orientation.Horizontal) LongComparator.x(total) else LongComparator.y(total)
                                // Removes the slop from the magnitude and keeps the sign. Example:
                                // main -20 with slop 8 gives -20 + 8 = -12.
                                val mainAfterSlop = main - sign(main) * touchSlop
                                val cross = if (orientation == Orientation.Horizontal) LongComparator.y(total) else LongComparator.x(total)
                                if (orientation == Orientation.Horizontal) packOffset(mainAfterSlop, cross) else packOffset(cross, mainAfterSlop)
                            }
                            LongComparator(packed)
                        } else null
                        if (overSlop == null) {
                            // Below the slop the change is left alone; checking after the Final
                            // pass lets a consumer further down end this wait.
                            awaitPointerEvent(EventPass.Final)
                            if (item.isConsumed()) break@slop
                        } else {
                            item.consume()
                            // Stores the movement beyond the slop so that onPerform and the first
                            // onScroll receive it.
                            remaining.value = overSlop.packedValue
                            if (item.isConsumed()) {
                                prev = item
                                break@slop
                            }
                            // If the change did not stay consumed, counting restarts from zero.
                            tracker.totalChange = 0L
                        }
                    }
                }
            } while (prev != null && !prev.isConsumed())
        }

        // No pointer crossed the slop, so nothing is reported.
        if (prev == null) return

        // onPerform gets the original press, the change that started the drag and the over-slop
        // offset; the same offset then goes to onScroll.
        onPerform(down, prev, LongComparator(remaining.value))
        onScroll(prev, LongComparator(remaining.value))

        var end: SegmentItem? = null
        var pointer = prev.id
        // If the pointer is already up, the drag loop is skipped and end stays null.
        if (!ScrollUtils.isPointerUp(node.currentEvent, pointer)) {
            drag@ while (true) {
                var item: SegmentItem? = null
                // Wait until the tracked pointer moves along the direction or is released
                await@ while (true) {
                    val event = awaitEvent()
                    item = event.changes.firstOrNull { it.id == pointer }
                    if (item == null) break@await
                    if (LayoutNodeHelper.isReleased(item)) {
                        pointer = event.changes.firstOrNull { it.pressed }?.id ?: break@await
                    } else {
                        val delta = LayoutNodeHelper.positionChange(item, true)
                        // Only movement along direction counts, so a cross-axis move keeps
                        // waiting.
                        val moved = if (direction == null) LongComparator.distance(delta)
                        else if (direction == Orientation.Vertical) LongComparator.y(delta) else LongComparator.x(delta)
                        if (moved != 0f) break@await
                    }
                }
                // A lost or externally consumed pointer ends the drag with end null, which leads
                // to onEnd.
                if (item == null || item.isConsumed()) break@drag
                if (LayoutNodeHelper.isReleased(item)) {
                    end = item
                    break@drag
                }

                val offset = LayoutNodeHelper.positionChange(item, false)
                onScroll(item, LongComparator(offset))

                // Consuming the change keeps other handlers from acting on this move.
                item.consume()
                pointer = item.id
            }
        }

        // onFinished receives the lifting change only when the drag ended by a release; every
        // other exit calls onEnd.
        if (end == null) {
            onEnd()
        } else {
            onFinished(end)
        }
    }
}
