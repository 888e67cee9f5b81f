// Fonts as the screens name them: a font resource (Compose's Font) and a family of them.
package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** A font from the app's resources. */
class FontEntry(resId: Int) : FontSpec(Font(resId))

/** A font (Compose's Font) as the signature screen names it. */
open class FontSpec(font: Any) : Wrapped(font)

/** A font family of the given fonts. */
class FontFamilyWrapper(fonts: List<Any?>) : Wrapped(FontFamily(fonts.map { Wrapped.real(it) as Font }))

object FontFamilyFactory {
    /** The animated header's icons. */
    @JvmField val ON_ICON: ComposeBlock3 = iconContent(com.melvomex.tiger.R.drawable.success_icon)
    @JvmField val OFF_ICON: ComposeBlock3 = iconContent(com.melvomex.tiger.R.drawable.rejecet_icon)

    /** A Hilt fragment's view models from the app's component. */
    @JvmStatic
    fun create(fragment: androidx.fragment.app.Fragment, delegate: androidx.lifecycle.ViewModelProvider.Factory) =
        ViewModelFactories.forFragment(fragment, delegate)

    /** A fragment's navigation. */
    @JvmStatic
    fun findNavController(fragment: androidx.fragment.app.Fragment) =
        NavControllerRef(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun font(resId: Int, weight: Any?, defaults: Int) = FontEntry(resId)
}

/** Padding inside a button, in dp. */
open class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) :
    Wrapped(androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

/** Padding inside a button, under the signature screen's name. */
class InsetPadding(start: Float, top: Float, end: Float, bottom: Float) : ContentPadding(start, top, end, bottom)
