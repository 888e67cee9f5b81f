/*
 * Hosts a fragment's composable content in a compose view that starts no composition until content
 * is set. setContent stores the content in observable state and turns on composition at attach. If
 * the view is already attached, it composes at once.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

/** A fragment's compose host (what Compose's ComposeView does): it draws the content it is given. */
class ComposeHostView(context: Context) : AbstractComposeView(context) {
    /**
     * This is held in snapshot state, so replacing the content recomposes Content.
     */
    private var hosted by mutableStateOf<((Composer, Int) -> Unit)?>(null)

    /**
     * It starts false, so a view attached before setContent composes nothing.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    fun setContent(content: (Composer, Int) -> Unit) {
        shouldCreateCompositionOnAttachedToWindow = true
        hosted = content
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        hosted?.invoke(currentComposer, 0)
    }
}
