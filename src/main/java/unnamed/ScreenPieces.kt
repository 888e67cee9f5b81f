// The pieces the screens of ScreenLambda draw with (about, profile, status filters, invite code,
// animated header), under their names, on Compose's own components.
package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvomex.tiger.R
import com.melvomex.tiger.model.entity.user.LoginEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A shared Unit value for Java callers, which return it from lambdas that must produce a result.
 */
object UnitResult {
    @JvmField val INSTANCE: Unit = Unit
}

/** A column's scope (Compose's ColumnScope) as the screens name it. */
class ColumnScopeCompat(scope: ColumnScope) : Wrapped(scope)

/** A vertical scroll's state. */
class ScrollStateHolder(state: ScrollState) : Wrapped(state)

/** A row's arrangement: children spaced by the given dp and aligned as given. */
class RowSpacing(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, alignment: Any) :
    Wrapped(Arrangement.spacedBy(space.dp, Alignments.horizontal(alignment)))

/** A text field's keyboard: type 1 is text, 3 numbers; action 6 goes on, 7 is done. */
class KeyboardOptionsCompat(type: Int, action: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) : Wrapped(
    KeyboardOptions(
        keyboardType = if (type == 3) KeyboardType.Number else KeyboardType.Text,
        imeAction = if (action == 6) ImeAction.Next else ImeAction.Done,
    ),
)

/** An icon from the app's drawables. */
class IconVector(@JvmField val resId: Int)

/** The about screen's text. */
class TextContent(@JvmField val text: String)

/** The profile screen's state: the user and whether it loads. */
class LoginUiState(@JvmField val user: LoginEntity?, @JvmField val loading: Boolean)

/** Which statuses the received-documents filter shows. */
class RequestState(@JvmField val rejected: Boolean, @JvmField val waiting: Boolean, @JvmField val signed: Boolean)

/** A state a screen reads (Compose's State). */
interface ObservableState {
    /**
     * Returns the value the state currently holds. It may be null, which the date handler checks
     * before using it.
     */
    fun getValue(): Any?
}

object ScopeUtils {
    /**
     * The owner is unwrapped and cast to ViewModel. Its viewModelScope is cancelled when that view
     * model is cleared.
     */
    @JvmStatic fun scopeOf(owner: Any): CoroutineScope = (Wrapped.real(owner) as ViewModel).viewModelScope
}

/**
 * Lets Java code start a coroutine with a raw block that takes (scope, continuation).
 */
object Launcher {
    /** Starts the suspend block (scope, continuation) in the scope; null context and start take the defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun launch(scope: Any, context: Any?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        (Wrapped.real(scope) as CoroutineScope).launch(Wrapped.real(context) as CoroutineContext? ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            // The block gets the coroutine scope and the current continuation directly. If it
            // returns COROUTINE_SUSPENDED, the coroutine waits until the block resumes that
            // continuation; otherwise its return value is the result.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { (block as Function2<Any?, Any?, Any?>)(this, it) }
        }
}

/** An animation's timing. */
class ScaleCallback(spec: FiniteAnimationSpec<Float>) : Wrapped(spec)

class AnimationSpecHolder(spec: Any) : Wrapped(spec)

object AnimationDefaults {
    /**
     * tween with no arguments uses Compose's default duration and easing.
     */
    @JvmField val SPEC = AnimationSpecHolder(tween<Float>())
}

/** An enter transition's parts: the scale (Throttler) of a change. */
class ChangeListener(@JvmField val callback: Callback, @JvmField val index: Int)

/**
 * Holds the change listener and the timing; TransitionHolder reads only spec.
 */
class Throttler(@JvmField val listener: ChangeListener, @JvmField val spec: ScaleCallback)

/**
 * Only scale is stored. The fade, slide, size and defaults arguments are not kept.
 */
@Suppress("UNUSED_PARAMETER")
class TransitionSpec(fade: Any?, @JvmField val scale: Throttler?, slide: Any?, size: Any?, defaults: Int)

/** An enter transition: scale in (and fade) over the given time. */
@Suppress("UNCHECKED_CAST")
class TransitionHolder(spec: TransitionSpec) : Wrapped(
    spec.scale?.let { scaleIn(it.spec.value as FiniteAnimationSpec<Float>) + fadeIn() } ?: fadeIn(),
)

/**
 * The field labels are built once when the object loads and are shared by every field that uses
 * them.
 */
object ContentWrapper {
    @JvmField val FIRST_NAME_LABEL: ComposeBlock2 = labelOf(R.string.certificate_given_name)
    @JvmField val LAST_NAME_LABEL: ComposeBlock2 = labelOf(R.string.certificate_surname)
    @JvmField val NATIONAL_ID_LABEL: ComposeBlock2 = labelOf(R.string.certificate_national_id)

    /** A checkbox with its label; a tap on either toggles it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun labeledCheckbox(checked: Boolean, onChange: Callback, label: String, composer: ComposerImpl, changed: Int) = composer.call {
        // toggleable passes the flipped value to onChange, so a tap anywhere on the row, label
        // included, reports !checked.
        Row(Modifier.toggleable(checked) { onChange.invoke(it) }, verticalAlignment = Alignment.CenterVertically) {
            // A null onCheckedChange gives the Checkbox no click handling of its own, so the row's
            // toggleable is the only tap target.
            Checkbox(checked, null)
            Text(label)
        }
    }
}

object TextAlignConstants {
    @JvmField val CENTER: Any = TextAlign.Center
}

object ScrollSupport {
    /**
     * The state is remembered through the composer, so the scroll position survives recomposition.
     */
    @JvmStatic fun rememberScrollState(composer: ComposerImpl) = ScrollStateHolder(composer.call { rememberScrollState() })

    /**
     * The holder's wrapped value is cast back to ScrollState, so it must come from
     * rememberScrollState above.
     */
    @JvmStatic fun verticalScroll(modifier: ModifierChain, state: ScrollStateHolder) =
        ModifierCompat(modifier.modifier().verticalScroll(state.value as ScrollState))
}

object ShadowSupport {
    /**
     * Elevation is read as dp, so 4f gives a 4.dp shadow. The shape's wrapped value must be a
     * Compose Shape.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shadow(modifier: ModifierChain, elevation: Float, shape: ShapeSpec, defaults: Int) =
        ModifierCompat(modifier.modifier().shadow(elevation.dp, shape.value as Shape))
}

object BorderSupport {
    /**
     * The colour arrives as a packed Long and is turned into a Compose colour by color(). The
     * width is read as dp.
     */
    @JvmStatic fun border(modifier: ModifierChain, width: Float, color: Long, shape: ShapeSpec) =
        ModifierCompat(modifier.modifier().border(width.dp, color(color), shape.value as Shape))
}

object AlignModifiers {
    @JvmStatic fun align(modifier: ModifierChain, alignment: Any) = modifier.then(HorizontalAlignElement(alignment))
}

object BitmapImage {
    /**
     * The bitmap is converted with asImageBitmap on each composition and drawn with no content
     * description.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(bitmap: Bitmap, modifier: ModifierChain?, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.call { Image(bitmap.asImageBitmap(), null, ModifierChain.of(modifier)) }
}

object IconCompat {
    /**
     * The drawable id held in IconVector is loaded with painterResource, and the tint Long goes
     * through color().
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(icon: IconVector, description: String?, modifier: ModifierChain?, tint: Long, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.call { Icon(painterResource(icon.resId), description, ModifierChain.of(modifier), color(tint)) }
}

object ScreenTitle {
    /** A screen's title. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun title(id: Int, modifier: ModifierChain?, composer: ComposerImpl, changed: Int, defaults: Int) = composer.call {
        // Titles are always drawn at 20sp in ThemeState.PRIMARY.
        Text(stringResource(id), ModifierChain.of(modifier).then(Modifier), fontSize = 20.sp, color = color(ThemeState.PRIMARY))
    }
}

object CardCompat {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    fun card(
        modifier: ModifierChain?, shape: ShapeSpec, colors: Any?, padding: ContentPadding?, border: Any?, content: Any, composer: ComposerImpl,
        changed: Int, defaults: Int,
    ) = composer.call {
        // A null colors argument falls back to CardDefaults.cardColors(). The padding and border
        // arguments do not reach the Card.
        Card(ModifierChain.of(modifier), shape = shape.value as Shape, colors = colors as CardColors? ?: CardDefaults.cardColors()) {
            // The content block runs inside the card's ColumnScope.
            content(content, this)
        }
    }
}

object Preconditions {
    /**
     * The message is built by plain concatenation: fail("width ", 2.5f, " < 0") throws with "width
     * 2.5 < 0".
     */
    @JvmStatic fun fail(prefix: String, value: Float, suffix: String): Nothing = throw IllegalArgumentException(prefix + value + suffix)
}

object ComposeUtils {
    /**
     * One shape instance is shared by every caller.
     */
    @JvmField val BACKGROUND_SHAPE = BackgroundShape()

    @JvmStatic fun personIcon() = IconVector(R.drawable.receiver_document_icon)

    /**
     * Only the duration is passed on. Easing and defaults are not used, so the tween keeps
     * Compose's default easing.
     */
    @JvmStatic @Suppress("UNUSED_PARAMETER")
    fun tween(duration: Int, defaults: Int, easing: Any?) = MotionSpec(androidx.compose.animation.core.tween(duration))
    /**
     * Only the visibility threshold is set; damping and stiffness keep spring's defaults.
     */
    @JvmStatic @Suppress("UNUSED_PARAMETER")
    fun spring(defaults: Int, threshold: Float) = FloatSpec(androidx.compose.animation.core.spring(visibilityThreshold = threshold))
    @JvmStatic fun clip(modifier: ModifierChain, shape: ShapeSpec) = NullSafeEquals.clip(modifier, shape)
    @JvmStatic fun painterResource(id: Int, composer: ComposerImpl, @Suppress("UNUSED_PARAMETER") changed: Int) = IconSpec(painterResource(id, composer))
    @JvmStatic fun areEqual(a: Any?, b: Any?) = NullSafeEquals.areEqual(a, b)
    /**
     * The contract argument is not used. The launcher is always StartActivityForResult and passes
     * each ActivityResult to onResult.
     */
    @JvmStatic @Suppress("UNUSED_PARAMETER")
    fun rememberLauncher(contract: UiHelpers, onResult: Callback, composer: ComposerImpl) = ResultLauncher(composer.call {
        // rememberLauncherForActivityResult keeps the same launcher across recompositions.
        androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            onResult.invoke(it)
        }
    })
}

/** Shows its content with the enter transition (Compose's AnimatedVisibility). */
@Suppress("UNUSED_PARAMETER")
fun animatedVisibility(visible: Boolean, enter: Any?, content: Any, composer: ComposerImpl) = composer.call {
    // A null enter falls back to fade plus scale in, and exit is always fade plus scale out.
    // TransitionHolder's scaleIn plus fadeIn passes through as given.
    AnimatedVisibility(visible, enter = enter?.let { Wrapped.real(it) as EnterTransition } ?: (fadeIn() + scaleIn()), exit = fadeOut() + scaleOut()) {
        // content runs in the AnimatedVisibilityScope only while it is visible or still animating
        // out.
        content(content, this)
    }
}

/** A card's colours with the given container colour (Compose's CardDefaults.cardColors). */
fun cardColors(container: Long, composer: ComposerImpl): Any = composer.call { CardDefaults.cardColors(containerColor = color(container)) }

/** A screen's icon content. */
internal fun iconContent(id: Int) = ComposeBlock3 { _, composer, _ -> (composer as ComposerImpl).call { Icon(painterResource(id), null) } }

/**
 * The button label is the next string, drawn through label().
 */
object SignatureButtonContent {
    /** The signature screen's button label. */
    @JvmField val content: ComposeBlock3 = ComposeBlock3 { _, composer, _ -> label(R.string.next, composer as ComposerImpl) }
}
