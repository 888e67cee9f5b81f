/*
 * Moves a scale animator's progress to a target value, either setting it at once or animating it.
 * When animating, the starting trigger is chosen by matching the current progress against fixed
 * levels in mode 0 or against the given custom levels otherwise.
 */
package unnamed

class ProgressAnimationAction(
    private val scaleAnimator: ScaleAnimator,
    private val targetValue: Float,
    private val animate: Boolean,
    private val levels: Any?,
    private val trigger: ProgressTrigger?,
    private val mode: Int
) {
    suspend fun run() {
        val state = scaleAnimator.stateFlow.value
        // When the progress is already at the target, nothing is set or animated.
        if (state == ProgressState(targetValue)) return
        if (!animate) {
            // With animation off, the new state is set directly and no trigger is used.
            scaleAnimator.setProgress(ProgressState(targetValue))
        } else {
            // The trigger to animate from follows the level the progress is at now
            val current = scaleAnimator.stateFlow.value
            var from: ProgressTrigger? = null
            if (mode == 0) {
                if (current == ProgressState(0f)) {
                    from = PressTrigger(0L)
                } else if (current == ProgressState(1f)) {
                    from = HoverTrigger()
                } else if (current == ProgressState(0f)) {
                    from = FocusTrigger()
                }
            } else {
                // In any mode other than 0, levels must be ProgressLevels or the cast throws
                // ClassCastException.
                val customLevels = levels as ProgressLevels
                if (current == ProgressState(0f)) {
                    from = PressTrigger(0L)
                } else if (current == customLevels.hoverLevel) {
                    from = HoverTrigger()
                } else if (current == ProgressState(0f)) {
                    from = FocusTrigger()
                } else if (current == customLevels.dragLevel) {
                    from = DragTrigger()
                }
            }
            // If no level matches, from stays null and the animator receives only the given
            // trigger.
            scaleAnimator.animateProgress(ProgressState(targetValue), from, trigger)
        }
    }
}
