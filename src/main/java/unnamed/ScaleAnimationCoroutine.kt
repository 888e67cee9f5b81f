package unnamed

internal class ScaleAnimationCoroutine(
    private val animator: ScaleAnimator,
    private val expanded: Boolean,
    private val callback: ScaleCallback
) {
    suspend fun run() {
        // Collapsed animates to 80% scale; expanded returns to full size.
        val target = if (expanded) 1f else 0.8f
        animator.animateTo(target, callback)
    }
}
