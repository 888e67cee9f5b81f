// The opened document's screen (DocumentComposablesKt): the names its composables use for Compose's
// pieces, its content blocks, restart blocks and actions.
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.melvomex.tiger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

// ---- composer pieces ----

/** A restart group's scope: the block the screen sets on it re-runs the group on recomposition. */
class RestartScope(private val scope: ScopeUpdateScope) : ScopeUpdateScope {
    /**
     * The lambda set up in init reads this field only at restart time, so a block assigned after
     * construction still takes effect. While it is null, a restart draws nothing.
     */
    @JvmField var block: ComposeBlock2? = null

    /**
     * Registered once, at construction. The forwarding lambda looks up block each time it runs
     * rather than capturing it.
     */
    init {
        scope.updateScope { composer, changed -> block?.invoke(composer, changed) }
    }

    /**
     * Goes straight to the wrapped scope, so a block passed here replaces the forwarding lambda
     * set in init.
     */
    override fun updateScope(block: (Composer, Int) -> Unit) = scope.updateScope(block)
}

/** A composition local the screen reads (Compose's CompositionLocal). */
class CompositionLocalKey(local: androidx.compose.runtime.CompositionLocal<*>) : Wrapped(local) {
    companion object {
        /**
         * The screen reads this to get the Android Context for string lookups, the phone-lock
         * prompt and file URIs.
         */
        @JvmField val LOCAL_CONTEXT = CompositionLocalKey(LocalContext)
    }
}

/** A state the screen reads (Compose's State). */
interface ObservedState : ReceiversState

/**
 * Reading getValue during composition subscribes the reading group, so it recomposes when the
 * state changes.
 */
private class StateView(private val state: State<Any?>) : ObservedState {
    override fun getValue(): Any? = state.value
}

/** A flow's latest value as a state (Compose's collectAsState). */
fun collectState(flow: Any, composer: ComposerImpl): ObservedState =
    StateView(composer.call { @Suppress("UNCHECKED_CAST") (flow as StateFlow<Any?>).collectAsState() })

object DerivedStateFactory {
    // The calculation runs when the value is read and is cached until a state it read changes.
    @JvmStatic fun derivedStateOf(calculation: ComposeAction): ObservedState = StateView(androidx.compose.runtime.derivedStateOf { calculation.invoke() })
}

class VerticalAlignment(alignment: UiAlignment.Vertical) : Wrapped(alignment)
class ColumnPolicy(policy: Any) : Wrapped(policy)
/**
 * The space is taken in dp, so 8f puts 8.dp between neighbouring children.
 */
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Wrapped(Arrangement.spacedBy(space.dp))
open class MotionSpec(spec: AnimationSpec<Float>) : Wrapped(spec)
class FloatSpec(spec: AnimationSpec<Float>) : MotionSpec(spec)
/**
 * The width is turned into dp by outlinedButton, and the fill's colour goes through color().
 */
class BorderSpec(@JvmField val width: Float, @JvmField val fill: SolidColorFill)
class SolidColorFill(@JvmField val color: Long)
class PaddingSpec(padding: PaddingValues) : Wrapped(padding)
class IconSpec(painter: Painter) : Wrapped(painter)
class StateHolderWrapper(@JvmField val holder: StateHolder)
open class StoreOwner(owner: ViewModelStoreOwner) : Wrapped(owner)
class OwnerStore(owner: ViewModelStoreOwner) : Wrapped(owner)
class ExtrasBundle(extras: CreationExtras) : Wrapped(extras)
interface HasDefaultExtras {
    fun getExtras(): ExtrasBundle
}

object LayoutDefaults {
    /**
     * With structural equality, writing a value equal to the current one by equals triggers no
     * recomposition.
     */
    @JvmField val STATE_POLICY: Any = structuralEqualityPolicy<Any?>()
    @JvmField val ROW_ALIGNMENT = VerticalAlignment(UiAlignment.CenterVertically)
    @JvmField val BUTTON_ROW_ALIGNMENT = VerticalAlignment(UiAlignment.CenterVertically)
    @JvmField val COLUMN_ALIGNMENT = HorizontalAlignment(UiAlignment.Start)
}

object RowPolicies {
    /**
     * Builds the row's measure policy from the given arrangement and alignment and returns it
     * unchanged.
     */
    @JvmStatic fun create(arrangement: Any, alignment: Any, composer: ComposerImpl, changed: Int): RowPolicy =
        RowMeasurePolicy.measurePolicy(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun create(arrangement: Any, alignment: Any, composer: ComposerImpl, changed: Int) =
        ColumnPolicy(ColumnLayoutFactory.columnMeasurePolicy(arrangement, alignment, composer, changed).value)
}

object ComposeHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: Any) =
        LayoutSupport.updateCompoundKey(hash, composer, value, setter)

    /** A snackbar host's state, remembered in the slot the caller just read. */
    @JvmStatic fun createMessageHostState(composer: ComposerImpl) = MessageHostState().also { composer.updateRememberedValue(it) }
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: ComposerImpl, modifier: ModifierChain) = LayoutNodeHelper.materialize(composer, modifier)
    /**
     * StoreOwner can only wrap a ViewModelStoreOwner, so the cast holds. The same owner comes back
     * under the other wrapper type.
     */
    @JvmStatic fun storeOf(owner: StoreOwner, @Suppress("UNUSED_PARAMETER") composer: ComposerImpl) = OwnerStore(owner.value as ViewModelStoreOwner)
}

object ViewModelOwners {
    /**
     * Finds the nearest owner set on the current view's tree. If none is set, it returns null
     * rather than throwing.
     */
    @JvmStatic fun current(composer: ComposerImpl): StoreOwner? = composer.call { LocalView.current.findViewTreeViewModelStoreOwner() }?.let { StoreOwner(it) }
}

object ExtrasDefaults {
    @JvmField val EMPTY = ExtrasBundle(CreationExtras.Empty)
}

object ErrorHelpers {
    /**
     * The Nothing return type lets callers use the call as an expression, for example on the right
     * of an elvis operator.
     */
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

object AnimationCompat {
    /**
     * Compose's default spring, used when the screen passes no spec of its own.
     */
    @JvmField val DEFAULT_SPEC = MotionSpec(spring())

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun animateFloat(target: Float, converter: Any?, spec: MotionSpec, threshold: Float, label: String, composer: ComposerImpl, changed: Int, defaults: Int): ObservedState {
        @Suppress("UNCHECKED_CAST")
        val state = composer.call { animateFloatAsState(target, spec.value as AnimationSpec<Float>, threshold, label) }
        return StateView(state)
    }
}

/** The float converter the screen hands to animateFloat, which Compose's animateFloatAsState holds itself. */
object FloatConverters {
    @JvmField val FLOAT: Any? = null
}

object Transitions {
    /**
     * Both transitions are returned as Any for the screen's untyped callers and are used with
     * animated visibility.
     */
    @JvmStatic @Suppress("UNUSED_PARAMETER") fun expandIn(spec: Any?, defaults: Int): Any = expandVertically()
    @JvmStatic @Suppress("UNUSED_PARAMETER") fun shrinkOut(spec: Any?, defaults: Int): Any = shrinkVertically()
}

object BasicShapes {
    @JvmField val DEFAULT_SHAPE = ShapeAppearanceUtils.DEFAULT_SHAPE
}

object RowScopeModifiers {
    /**
     * fill is true, so the child takes its whole share of the space left after unweighted
     * children. With weights 1 and 2 and 300dp left, they get 100dp and 200dp.
     */
    @JvmStatic fun weight(weight: Float): ModifierChain = LayoutWeightElement(weight, true)
}

object ModifierBorders {
    @JvmStatic @Suppress("UNUSED_PARAMETER")
    fun border(modifier: ModifierChain, width: Float, shape: ShapeSpec, defaults: Int): ModifierChain =
        BorderSupport.border(modifier, width, ColorPalette.ICON_COLOR, shape)
}

/** The settings page's launcher contract (an activity started for its result), under its index. */
class UiHelpers(@Suppress("UNUSED_PARAMETER") index: Int) {
    companion object {
        /**
         * Rotates the drawing about its centre. For example, 180f turns the down arrow so it
         * points up.
         */
        @JvmStatic fun rotate(degrees: Float): ModifierChain = ModifierCompat(Modifier.rotate(degrees))
    }
}

object ContextHelpers {
    /** The activity that hosts the context. */
    @JvmStatic fun findHost(context: Context): HostActivity? =
        (FragmentComponentManager.findActivity(context) as? FragmentActivity)?.let { HostActivity(it) }
}

class HostActivity(activity: FragmentActivity) : Wrapped(activity)

/** An activity result launcher the screen remembers. */
class ResultLauncher(@JvmField val launcher: ActivityResultLauncher<Intent>)

/** The phone-lock prompt of the sign button, with the callbacks the screen registers. */
class LauncherState {
    /**
     * Both callbacks are set by registerLauncherCallbacks before authenticate runs. A null
     * callback turns its outcome into a no-op.
     */
    @JvmField var onSuccess: Callback? = null
    @JvmField var onFailure: Callback? = null

    /** Asks for the phone lock (the device's biometric prompt); a phone without one fails at once. */
    fun authenticate(context: Context) {
        val activity = ContextHelpers.findHost(context)?.value as FragmentActivity?
        if (activity == null || context.getSystemService(KeyguardManager::class.java)?.isDeviceSecure != true) {
            // This early failure passes null, while a prompt error passes its text, so onFailure
            // must accept both.
            onFailure?.invoke(null)
            return
        }
        // The title and subtitle are looked up from the host activity's string resources.
        com.melvomex.tiger.model.security.Security.showBiometricDialog(
            activity, activity.getString(R.string.security_helper_keyguard_title), activity.getString(R.string.security_helper_keyguard_subtitle),
            callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSuccess?.invoke(result)
                }

                // Errors include the user cancelling the prompt. A finger or face that is not
                // recognised does not end up here: onAuthenticationFailed is not overridden, and
                // the prompt stays open for another try.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    onFailure?.invoke(errString.toString())
                }
            },
        )
    }
}

object CommonUtils {
    /**
     * Copies the array's elements, in order, into a list.
     */
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList()

    /**
     * remember keeps one LauncherState per call site across recompositions, so callbacks set on it
     * persist between frames.
     */
    @JvmStatic fun rememberLauncherState(composer: ComposerImpl) = composer.call { remember { LauncherState() } }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun registerLauncherCallbacks(state: LauncherState, onSuccess: Callback, onFailure: Callback, composer: ComposerImpl, changed: Int) {
        // These are reassigned on every recomposition, so authenticate always calls the lambdas
        // from the latest frame.
        state.onSuccess = onSuccess
        state.onFailure = onFailure
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionButton(
        onClick: ComposeAction, modifier: ModifierChain, enabled: Boolean, shape: Any?, colors: Any?, padding: PaddingSpec,
        content: ItemContent, composer: ComposerImpl, changed: Int,
    ) = composer.call {
        // colors must be a ButtonColors, such as one from SignatureEffects.buttonColors, or the
        // cast throws.
        Button({ onClick.invoke() }, ModifierChain.of(modifier), enabled, colors = colors as androidx.compose.material3.ButtonColors,
            contentPadding = padding.value as PaddingValues) { content(content, this) }
    }
}

object SignatureEffects {
    @JvmField val ROW_ARRANGEMENT: Any = Arrangement.Start
    @JvmField val COLUMN_ARRANGEMENT: Any = Arrangement.Top

    /** The screen's coroutine scope, held as a state holder's value. */
    @JvmStatic fun createScopeHandle(composer: ComposerImpl) = StateHolder(MutableStateFlow(composer.call { rememberCoroutineScope() }))

    /**
     * LaunchedEffect cancels and restarts the block whenever key changes, and cancels it when the
     * effect leaves composition. block must be a SuspendBlock, or the cast throws.
     */
    @JvmStatic fun effect(composer: ComposerImpl, block: ClickHandler, key: Any?) = composer.call {
        LaunchedEffect(key) { (block as SuspendBlock).run(this) }
    }

    /**
     * Restarts when either key changes. Changing both keys in one frame restarts only once.
     */
    @JvmStatic fun load(key1: Any?, key2: Any?, block: ClickHandler, composer: ComposerImpl) = composer.call {
        LaunchedEffect(key1, key2) { (block as SuspendBlock).run(this) }
    }

    /**
     * Only the container colour is set. The label colour is what Material pairs with that
     * container by default.
     */
    @JvmStatic @Suppress("UNUSED_PARAMETER")
    fun buttonColors(container: Long, content: Long, composer: ComposerImpl, changed: Int, defaults: Int): Any =
        composer.call { ButtonDefaults.buttonColors(containerColor = color(container)) }

    /**
     * Both values become dp. (16, 8f) gives 16.dp at the sides and 8.dp at the top and bottom.
     */
    @JvmStatic fun buttonPadding(horizontal: Int, vertical: Float) = PaddingSpec(PaddingValues(horizontal.dp, vertical.dp))
}

/** A screen effect's work, run in the effect's scope. */
interface SuspendBlock : ClickHandler {
    /**
     * Runs in the LaunchedEffect's scope, so it is cancelled together with that effect.
     */
    suspend fun run(scope: CoroutineScope)
    /**
     * Effects call run directly. Calling this object as a plain ClickHandler throws
     * UnsupportedOperationException.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any = throw UnsupportedOperationException()
}

object MaterialWidgets {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        onClick: ComposeAction, modifier: ModifierChain, defaultMask: Boolean, shape: ShapeSpec, colors: Any?, elevation: Any?, border: Any?,
        padding: PaddingSpec, content: ComposeBlock3, composer: ComposerImpl, changed: Int, defaults: Int,
    ) = composer.call {
        // Only onClick, modifier, shape and padding reach Button. The label is drawn by content
        // inside the button's row.
        Button({ onClick.invoke() }, ModifierChain.of(modifier), shape = shape.value as androidx.compose.ui.graphics.Shape,
            contentPadding = padding.value as PaddingValues) { content(content, this) }
    }

    /** The reject button: an outlined button with its label. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun outlinedButton(
        onClick: ComposeAction, modifier: ModifierChain, defaultMask: Boolean, shape: ShapeSpec, colors: Any?, border: BorderSpec,
        padding: PaddingSpec, composer: ComposerImpl, changed: Int,
    ) = composer.call {
        // The label is always the reject string. The border's width is taken in dp and its colour
        // comes from the BorderSpec fill.
        OutlinedButton({ onClick.invoke() }, ModifierChain.of(modifier), shape = shape.value as androidx.compose.ui.graphics.Shape,
            border = BorderStroke(border.width.dp, SolidColor(color(border.fill.color))), contentPadding = padding.value as PaddingValues) {
            Text(stringResource(R.string.reject))
        }
    }

    /**
     * Wrapped.real must yield a Painter, or the cast throws.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(icon: Any, description: String?, modifier: ModifierChain?, alignment: Any?, scale: Any?, alpha: Float, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.call { Image(Wrapped.real(icon) as Painter, description, ModifierChain.of(modifier)) }
}

object StatusButtonContents {
    /** The sign button's label. */
    @JvmField val PRIMARY_BUTTON_CONTENT = ComposeBlock3 { _, composer, _ -> label(R.string.sign, composer as ComposerImpl) }
}

object ScreenScaffold {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: ModifierChain?, topBar: Any?, bottomBar: ItemContent, snackbarHost: ItemContent, fab: Any?, fabPosition: Int,
        container: Long, content: Long, insets: Any?, body: ItemContent, composer: ComposerImpl, changed: Int, defaults: Int,
    ) = composer.call {
        // The bars get null as their argument. The body gets the inner padding Scaffold computes,
        // so it can keep its content clear of the bars.
        Scaffold(ModifierChain.of(modifier), bottomBar = { content(bottomBar, null) }, snackbarHost = { content(snackbarHost, null) }) {
            content(body, it)
        }
    }
}

object DialogCompat {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(title: String, text: String, onDismiss: ComposeAction, onConfirm: ComposeAction, dismissLabel: String, confirmLabel: String, composer: ComposerImpl, changed: Int) =
        composer.call {
            // AlertDialog stays on screen while it is composed. Tapping outside it or pressing
            // back calls onDismiss, so the caller's state must hide it in both handlers.
            AlertDialog({ onDismiss.invoke() }, { TextButton({ onConfirm.invoke() }) { Text(confirmLabel) } },
                dismissButton = { TextButton({ onDismiss.invoke() }) { Text(dismissLabel) } }, title = { Text(title) }, text = { Text(text) })
        }
}

object ModalSheetSurface {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(onDismiss: ComposeAction, confirm: Any?, content: ItemContent, composer: ComposerImpl, changed: Int) = composer.call {
        // A back press or a downward swipe calls onDismiss. The sheet stays up until the caller
        // stops composing it.
        ModalBottomSheet({ onDismiss.invoke() }) { content(content, this) }
    }
}

object SignerStatusParser {
    /**
     * Exact string match with no trimming: "2" gives SIGNED, while " 2", an empty string or null
     * give UNKNOWN.
     */
    @JvmStatic fun fromValue(value: String?): SignerStatus = when (value) {
        "1" -> SignerStatus.WAITING
        "2" -> SignerStatus.SIGNED
        "3" -> SignerStatus.REJECTED
        else -> SignerStatus.UNKNOWN
    }
}

/** The user's own status on a document: waiting for them, signed, rejected, or none. */
enum class SignerStatus { WAITING, SIGNED, REJECTED, UNKNOWN }

/** A snackbar host's state (Compose's SnackbarHostState). */
class MessageHostState : Wrapped(SnackbarHostState())

// ---- vector icons ----

class VectorIcon(vector: ImageVector) : Wrapped(vector)
/**
 * Coordinates are in the viewport units given to VectorIconBuilder, not in dp.
 */
class PathMoveTo(x: Float, y: Float) : Wrapped(PathNode.MoveTo(x, y))
class PathLineTo(x: Float, y: Float) : Wrapped(PathNode.LineTo(x, y))
object PathClose {
    /**
     * One shared Close node ends each path.
     */
    @JvmField val INSTANCE = PathNode.Close
}

object VectorDefaults {
    const val FILL_TYPE = 0
}

object IconCache {
    /**
     * Null until the icon is first built, after which it can hold the built vector for reuse.
     */
    @JvmField var keyboardArrowDown: VectorIcon? = null
}

class VectorIconBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tint: Long, @Suppress("UNUSED_PARAMETER") blendMode: Int, @Suppress("UNUSED_PARAMETER") autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    /**
     * width and height become dp, while viewport values stay in path units. A 24 by 24 viewport
     * drawn at 24dp makes one unit 1dp.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun build() = VectorIcon(builder.build())

    companion object {
        // Each node is unwrapped before use and must turn out to be a PathNode, or the cast
        // throws. The fill colour goes through color().
        @JvmStatic fun addPath(builder: VectorIconBuilder, nodes: List<Any?>, fill: SolidColorFill) {
            builder.builder.addPath(nodes.map { Wrapped.real(it) as PathNode }, fill = SolidColor(color(fill.color)))
        }
    }
}

object VectorIconView {
    /**
     * Icon draws the vector at the size set by its builder unless the modifier gives another size.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(icon: VectorIcon, description: String?, modifier: ModifierChain?, tint: Long, composer: ComposerImpl, changed: Int, defaults: Int) =
        composer.call { Icon(icon.value as ImageVector, description, ModifierChain.of(modifier)) }
}

object ScrollModifiers {
    /**
     * The scroll position is remembered, so it survives recomposition.
     */
    @JvmStatic fun rememberScrollState(composer: ComposerImpl) = ScrollSupport.rememberScrollState(composer)
    @JvmStatic fun verticalScroll(modifier: ModifierChain, state: ScrollStateHolder) = ScrollSupport.verticalScroll(modifier, state)
}

object FileUris {
    /**
     * authority must match a provider declared in the manifest, and the file must lie under one of
     * that provider's paths. Otherwise FileProvider throws IllegalArgumentException.
     */
    @JvmStatic fun getUriForFile(context: Context, authority: String, file: File) = androidx.core.content.FileProvider.getUriForFile(context, authority, file)
}

object NavFinder {
    @JvmStatic fun findNavController(fragment: androidx.fragment.app.Fragment) = FontFamilyFactory.findNavController(fragment)
}

object ListUtils {
    /**
     * Returns a new list with all of first, then all of second, in order. Duplicates are kept.
     */
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
}

object EmptyItems {
    /**
     * One shared empty list, returned wherever the screen needs no items.
     */
    @JvmField val INSTANCE: List<Any?> = emptyList()
}
