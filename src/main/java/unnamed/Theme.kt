// The app's theme as the screens read it: its colours (packed Compose colours), the composition
// locals that hand them out, alignments, arrangements and the state policy.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.graphics.Color

private fun packed(argb: Long): Long = Color(argb).value.toLong()

/** A packed colour as Compose's Color; 0 is "not given" (the component's own default). */
fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/** The theme's colours; accent is the switches' colour. */
class ThemeState(@JvmField val accent: Long) {
    companion object {
        @JvmField val PRIMARY: Long = packed(0xFF0D47A1)
        @JvmField val SECONDARY: Long = packed(0xFF546E7A)
        @JvmField val CLEAR: Long = Color.Transparent.value.toLong()
        @JvmField val NEUTRAL: Long = packed(0xFF757575)
        @JvmField val DEFAULT_COLOR: Long = packed(0xFF9E9E9E)
        /** The colour of a field in error and its message. */
        @JvmField val DISABLED_COLOR: Long = packed(0xFFC62828)
        @JvmField val borderColor: Long = packed(0xFF9E9E9E)
    }
}

/** The theme a screen reads through ThemeLocalKey. */
class ThemeProvider {
    @JvmField val colorState: State<ThemeState> = mutableStateOf(ThemeState(ThemeState.PRIMARY))

    fun primaryColor(): Long = ThemeState.PRIMARY

    fun secondaryColor(): Long = ThemeState.SECONDARY

    val accentColor: Long get() = ThemeState.PRIMARY

    val contentColor: Long get() = packed(0xFF212121)

    val disabledColor: Long get() = ThemeState.NEUTRAL

    fun outlineColor(): Long = ThemeState.NEUTRAL
}

/** A colour a screen reads as the current content colour. */
class ContentColor(@JvmField val value: Long)

/** The colours of a read-only picker field. */
class ColorPalette(@JvmField val contentColor: Long, @JvmField val containerColor: Long, @JvmField val borderColor: Long) {
    companion object {
        @JvmField val ACCENT_COLOR: Long = ThemeState.PRIMARY
        @JvmField val ICON_COLOR: Long = ThemeState.NEUTRAL
    }
}

object ThemeLocalKey {
    private val theme = staticCompositionLocalOf { ThemeProvider() }

    /** Draws the content in the app's theme (Compose's MaterialTheme). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun provide(context: android.content.Context, content: ItemContent, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.call { androidx.compose.material3.MaterialTheme { content(content, null) } }
    @JvmField val LOCAL_THEME = LocalKey(theme)
    @JvmField val LOCAL_CONTENT_COLOR = LOCAL_THEME
    @JvmField val COLORS = LOCAL_THEME
    @JvmField val localColors = LOCAL_THEME
}

object ContentColorKey {
    @JvmField val LOCAL = LocalKey(staticCompositionLocalOf { ContentColor(packed(0xFF212121)) })
}

object ColorSchemes {
    @JvmField val LOCAL_COLOR_SCHEME = LocalKey(
        staticCompositionLocalOf { ColorPalette(packed(0xFF212121), packed(0xFFF5F5F5), packed(0xFF9E9E9E)) },
    )
}

object PaletteColors {
    @JvmField val SURFACE: Long = Color.White.value.toLong()
}

/** Alignments, the state policy and text field colours under the screens' names. */
class ScreenDefaults private constructor(value: Any) : Wrapped(value) {
    companion object {
        @JvmField val equalityPolicy = ScreenDefaults(structuralEqualityPolicy<Any?>())
        @JvmField val centerHorizontally = HorizontalAlignment(UiAlignment.CenterHorizontally)
        @JvmField val HORIZONTAL_ALIGN = HorizontalAlignSpec(UiAlignment.CenterVertically)
        @JvmField val centerVertically = VerticalAlignSpec(UiAlignment.CenterVertically)
        @JvmField val BOX_ALIGN = Alignment(UiAlignment.TopStart)
        @JvmField val PROGRESS_ALIGN = BoxAlignSpec(UiAlignment.Center)
        @JvmField val topStartAlignment = AlignmentSpec(UiAlignment.TopStart)
        @JvmField val centerAlignment = Alignment(UiAlignment.Center)
        @JvmField val centerHorizontalAlignment = VerticalAlignSpec(UiAlignment.CenterHorizontally)
        @JvmField val centerVerticalAlignment = VerticalAlignSpec(UiAlignment.CenterVertically)
        @JvmField val startAlignment = HorizontalAlignment(UiAlignment.Start)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "LongParameterList")
        fun textFieldColors(
            focusedText: Long, unfocusedText: Long, focusedBorder: Long, unfocusedBorder: Long, focusedContainer: Long, unfocusedContainer: Long,
            disabledBorder: Long, errorBorder: Long, focusedLabel: Long, unfocusedLabel: Long, disabledContainer: Long, disabledText: Long,
            composer: ComposerImpl, changed: Int,
        ) = TextFieldColorsHolder(textFieldColors(longArrayOf(
            focusedText, unfocusedText, focusedBorder, unfocusedBorder, focusedContainer, unfocusedContainer,
            disabledBorder, errorBorder, focusedLabel, unfocusedLabel, disabledContainer, disabledText,
        ), composer))
    }
}

