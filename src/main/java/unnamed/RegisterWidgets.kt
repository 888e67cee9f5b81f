// The register form's pieces under its names: field labels and icons, keyboard settings, the
// density it reads, insets, the progress indicator, the back handler.
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.melvomex.tiger.R

/** A field's keyboard: type 3 is numbers; action 6 goes to the next field, 7 is done. */
class KeyboardConfig(type: Int, action: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) : Wrapped(
    KeyboardOptions(
        keyboardType = if (type == 3) KeyboardType.Number else KeyboardType.Text,
        imeAction = if (action == 6) ImeAction.Next else ImeAction.Done,
    ),
)

/** The screen's density (Compose's Density). */
class DensityProvider(density: Any) : Wrapped(density)

object CompositionLocals {
    @JvmField val LOCAL_DENSITY = LocalKey(LocalDensity) { DensityProvider(it!!) }
}

/** A field's colours (Compose's TextFieldColors). */
open class TextFieldColorsCompat(colors: Any) : Wrapped(colors)

class TextFieldColorsHolder(colors: Any) : TextFieldColorsCompat(colors)

fun labelOf(id: Int) = ComposeBlock2 { composer, _ -> label(id, composer as ComposerImpl) }

fun iconOf(id: Int) = ComposeBlock2 { composer, _ ->
    (composer as ComposerImpl).call { androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(id), null) }
}

object InsetsHelper {
    @JvmStatic fun current(composer: ComposerImpl): Any = systemBars(composer)

    @JvmStatic fun combine(modifier: ModifierChain, insets: Any) = insetsPadding(modifier, insets)
}

object ProgressIndicators {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: ModifierChain?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, composer: ComposerImpl, changed: Int, defaults: Int) =
        progress(modifier, color, composer)
}

object ButtonCompat {
    /** The system back goes to the given action. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(onBack: ComposeAction, composer: ComposerImpl, changed: Int) = backHandler(onBack, composer)
}

object TextFieldHelper {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    fun textField(
        value: String, onChange: ComposeBlock1, modifier: ModifierChain?, flag: Boolean, readOnly: Boolean, style: Any?, label: Any?, placeholder: Any?,
        trailing: Any?, prefix: Any?, supporting: Any?, isError: Boolean, transformation: Any?, keyboard: KeyboardConfig?, actions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?, composer: ComposerImpl, changed: Int, changed1: Int, defaults: Int,
    ) = textField(value, onChange, modifier, readOnly, label, trailing, keyboard, shape, colors, composer)
}

