/*
 * Animates the scale to 1 when expanded and to 0.8 otherwise, using the animation spec held by the
 * callback; run returns when animateTo finishes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

internal class ScaleAnimationCoroutine(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val expanded: Boolean,
    private val callback: ScaleCallback
) {
    suspend fun run() {
        val target = if (expanded) 1f else 0.8f
        animator.animateTo(target, callback.value as FiniteAnimationSpec<Float>)
    }
}
