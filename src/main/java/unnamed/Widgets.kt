/*
 * Adapts Compose and Material 3 components to callers that pass a ComposerImpl together with plain
 * values: packed colours and text sizes, wrapped modifiers, shapes and alignments, and callback
 * objects. Each composable helper goes through call, which invokes its content lambda directly
 * with the real Composer, so every helper must run inside an active composition. Wrapped.real and
 * the ModifierChain, FontFamilyWrapper and ContentPadding wrappers unwrap values to the library's
 * types before a component draws, while content and adapt turn the library's scopes back into the
 * screens' own types for nested blocks.
 */
@file:JvmName("Widgets")

// Compose's own components for the decompiled screens, which call them with their composer and
// Compose's change and default masks (a set bit in the mask: that parameter takes its default).
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.graphics.takeOrElse

/** Runs composable content with a screen's composer and gives back what it returns. */
@Suppress("UNCHECKED_CAST")
fun <T> ComposerImpl.call(content: @Composable () -> T): T = (content as Any as (Composer, Int) -> T)(real, 0)

/** A screen's value for what Compose hands a content block: its padding, list scope, composer. */
fun adapt(value: Any?): Any? = when (value) {
    is PaddingValues -> BoxScopeCompat(value)
    is androidx.compose.foundation.lazy.LazyListScope -> LazyListScope(value)
    is Composer -> ComposerImpl.of(value)
    is androidx.compose.foundation.layout.ColumnScope -> ColumnScopeCompat(value)
    else -> value
}

/** Draws a screen's content block (receiver, composer, changed) or (composer, changed) here. */
@Suppress("UNCHECKED_CAST")
@Composable
fun content(block: Any, receiver: Any?) {
    // Wraps whichever composer is current at this call site, so nested blocks compose inside the
    // caller's group.
    val composer = ComposerImpl.of(currentComposer)
    // ItemContent is checked first: with a receiver its inner lambda gets the raw Composer,
    // without one the wrapper is used. A Function3 gets the receiver translated by adapt, and
    // anything else is cast to a two-argument (composer, changed) block, which throws
    // ClassCastException for any other shape.
    when (block) {
        is ItemContent -> if (receiver != null) block.lambda.invoke(receiver, composer.real, 0) else block.invoke(composer, 0)
        is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>)(adapt(receiver), composer, 0)
        else -> (block as Function2<Any?, Any?, Any?>)(composer, 0)
    }
}

/** A packed text size (ComposerSetter.sp) as Compose's TextUnit in sp. */
fun textUnit(packed: Long): TextUnit = if (packed ushr 32 == 1L) Float.fromBits(packed.toInt()).sp else TextUnit.Unspecified

/**
 * True when the given bit of the mask is set: with defaults = 0b1100, both bit 2 and bit 3 read
 * true.
 */
private fun Int.default(bit: Int) = this and (1 shl bit) != 0

fun text(
    text: String, modifier: ModifierChain?, color: Long, fontSize: Long, textAlign: Any?, fontFamily: FontFamilyWrapper?,
    composer: ComposerImpl, defaults: Int,
) = composer.call {
    // Bits 2 and 3 match the positions of color and fontSize in the parameters; a set bit leaves
    // that value Unspecified so Text falls back to its style. textAlign must unwrap to a TextAlign
    // or the cast throws.
    Text(
        text, ModifierChain.of(modifier),
        color = if (defaults.default(2)) androidx.compose.ui.graphics.Color.Unspecified else color(color),
        fontSize = if (defaults.default(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontFamily = fontFamily?.value as FontFamily?,
        textAlign = textAlign?.let { Wrapped.real(it) as TextAlign },
    )
}

/**
 * Resolved inside composition, so the text follows the composition's current resources.
 */
fun stringResource(id: Int, composer: ComposerImpl): String = composer.call { stringResource(id) }

fun painterResource(id: Int, composer: ComposerImpl): Painter = composer.call { painterResource(id) }

fun image(painter: Any, description: String?, modifier: ModifierChain?, composer: ComposerImpl) = composer.call {
    // painter may be a Wrapped holding a Painter or a Painter itself, since Wrapped.real passes
    // non-wrapped values through unchanged.
    Image(Wrapped.real(painter) as Painter, description, ModifierChain.of(modifier))
}

fun spacer(modifier: ModifierChain?, composer: ComposerImpl) = composer.call { Spacer(ModifierChain.of(modifier)) }

fun toggle(checked: Boolean, onChange: Callback, colors: Any?, composer: ComposerImpl) = composer.call {
    // With colors null the theme's SwitchDefaults.colors() apply; a non-null value must be a
    // SwitchColors, such as switchColors returns.
    Switch(checked, { onChange.invoke(it) }, colors = colors as SwitchColors? ?: SwitchDefaults.colors())
}

/**
 * Only the checked track takes the accent, and every other part keeps the default colour.
 */
fun switchColors(accent: Long, composer: ComposerImpl): Any = composer.call { SwitchDefaults.colors(checkedTrackColor = color(accent)) }

fun button(
    onClick: ComposeAction, modifier: ModifierChain?, enabled: Boolean, shape: Any?, padding: ContentPadding?, content: Any,
    composer: ComposerImpl, defaults: Int,
) = composer.call {
    // When bit 2 of defaults is set, the button is enabled whatever enabled says; null shape and
    // padding fall back to the button's defaults. The RowScope goes to content, where adapt passes
    // it through unchanged because it is not one of the adapted types.
    Button(
        { onClick.invoke() }, ModifierChain.of(modifier),
        enabled = defaults.default(2) || enabled,
        shape = shape?.let { Wrapped.real(it) as Shape } ?: ButtonDefaults.shape,
        contentPadding = padding?.value as PaddingValues? ?: ButtonDefaults.ContentPadding,
    ) { content(content, this as RowScope) }
}

/** A button's or item's label. */
fun label(id: Int, composer: ComposerImpl) = composer.call { Text(stringResource(id)) }

/** A screen's action running the given code. */
fun action(run: () -> Unit): ComposeAction = object : ComposeAction {
    // Runs the code and returns Unit, the value the screens' actions hand back.
    override fun invoke(): Any {
        run()
        return Unit
    }
}

/**
 * Takes plain dp numbers: height(modifier, 24f) appends Modifier.height(24.dp) to the chain and
 * wraps the result again in ModifierCompat.
 */
fun height(modifier: ModifierChain?, height: Float) = ModifierCompat(ModifierChain.of(modifier).height(height.dp))

fun size(modifier: ModifierChain?, size: Float) = ModifierCompat(ModifierChain.of(modifier).size(size.dp))

fun iconButton(onClick: ComposeAction, icon: Int, composer: ComposerImpl) = composer.call {
    // The icon has no content description, so accessibility services get no label for it.
    androidx.compose.material3.IconButton({ onClick.invoke() }) { androidx.compose.material3.Icon(painterResource(icon), null) }
}

fun textField(
    value: String, onChange: Function1<Any?, Any?>, modifier: ModifierChain?, readOnly: Boolean, label: Any?, trailing: Any?, keyboard: Wrapped?,
    shape: Any?, colors: Any?, composer: ComposerImpl, supporting: Any? = null, isError: Boolean = false,
) = composer.call {
    // label, trailing and supporting are screen content blocks drawn through content with no
    // receiver, and each null one leaves its slot empty. Null keyboard options, shape and colours
    // fall back to the outlined field's defaults, and onChange's result is ignored.
    androidx.compose.material3.OutlinedTextField(
        value, { onChange.invoke(it) }, ModifierChain.of(modifier), readOnly = readOnly,
        label = label?.let { { content(it, null) } }, trailingIcon = trailing?.let { { content(it, null) } },
        supportingText = supporting?.let { { content(it, null) } }, isError = isError,
        keyboardOptions = keyboard?.value as androidx.compose.foundation.text.KeyboardOptions?
            ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        shape = shape?.let { Wrapped.real(it) as Shape } ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape,
        colors = colors?.let { Wrapped.real(it) as androidx.compose.material3.TextFieldColors }
            ?: androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
    )
}

/** A field's colours from the screens' twelve packed colours (0: the field's default). */
fun textFieldColors(colors: LongArray, composer: ComposerImpl): Any = composer.call {
    // Reads indices 0 through 11, so an array shorter than twelve throws; index 8 colours both the
    // focused label and the cursor.
    androidx.compose.material3.OutlinedTextFieldDefaults.colors(
        focusedTextColor = color(colors[0]), unfocusedTextColor = color(colors[1]),
        focusedBorderColor = color(colors[2]), unfocusedBorderColor = color(colors[3]),
        focusedContainerColor = color(colors[4]), unfocusedContainerColor = color(colors[5]),
        disabledBorderColor = color(colors[6]), errorBorderColor = color(colors[7]),
        focusedLabelColor = color(colors[8]), cursorColor = color(colors[8]), unfocusedLabelColor = color(colors[9]),
        disabledContainerColor = color(colors[10]), disabledTextColor = color(colors[11]),
    )
}

fun progress(modifier: ModifierChain?, color: Long, composer: ComposerImpl) = composer.call {
    // A colour that converts to Unspecified falls back to ThemeState.PRIMARY, run through the same
    // color conversion.
    androidx.compose.material3.CircularProgressIndicator(ModifierChain.of(modifier), color = color(color).takeOrElse { ThemeState.PRIMARY.let { color(it) } })
}

/**
 * Returned as Any; insetsPadding casts it back to WindowInsets and throws on any other value.
 */
fun systemBars(composer: ComposerImpl): Any = composer.call { androidx.compose.foundation.layout.WindowInsets.systemBars }

fun insetsPadding(modifier: ModifierChain?, insets: Any) =
    ModifierCompat(ModifierChain.of(modifier).windowInsetsPadding(insets as androidx.compose.foundation.layout.WindowInsets))

/** Runs a screen's effect (a suspend block taking its scope) when the key changes. */
@Suppress("UNCHECKED_CAST")
fun effect(key: Any?, block: Any, composer: ComposerImpl) = composer.call {
    // The effect restarts whenever key changes and is cancelled when this call leaves composition.
    androidx.compose.runtime.LaunchedEffect(key) {
        // Invokes the block as a suspend function taking the effect's CoroutineScope and the
        // continuation; if the block returns COROUTINE_SUSPENDED, the effect waits until the
        // continuation resumes.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Any?, Any?>)(this, it) }
    }
}

fun backHandler(onBack: ComposeAction, composer: ComposerImpl) = composer.call {
    // Intercepts back presses only while this call is in composition, and onBack's result is
    // dropped.
    androidx.activity.compose.BackHandler { onBack.invoke() }
}
