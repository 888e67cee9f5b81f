/*
 * Holds three captured values and a case number, and on invoke draws one of three composable
 * bodies picked by that number. Case 0 passes a document list's documents and selection to
 * DocumentListContent, and case 1 emits one selectable row per ValueNameModel. Any other number
 * builds a column with an image, two texts, a switch-and-policy row and a bottom button. The
 * receiver, composer and flags arguments are cast differently per case, so each index must be
 * paired with the argument types its branch expects.
 */
package unnamed;

import android.content.Context;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.network.rest.common.ValueNameModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class IdentityScreenContent implements ComposeBlock3 {
    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and every other value, negatives
     * included, falls to the default screen.
     */
    public final int caseIndex;
    /**
     * The captured objects have no fixed type; capturedSecond, for example, is cast to
     * DocumentListState in case 0, Callback in case 1 and Context otherwise, so a mismatched index
     * throws ClassCastException.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    public IdentityScreenContent(Object first, Object second, Object third, int index) {
        this.caseIndex = index;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                DocumentListState listState = (DocumentListState) this.capturedSecond;
                // Documents and selection are read from the state at each call rather than kept
                // here; the trailing 0 passes no changed bits.
                DocumentListContent.show(null, (ComposeAction) this.capturedFirst, listState.documents, listState.selection, (ClickHandler) this.capturedThird, (ComposerImpl) composerArg, 0);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                List items = (List) this.capturedFirst;
                Callback onResourceToggle = (Callback) this.capturedSecond;
                MutableStateHolder selectedResources = (MutableStateHolder) this.capturedThird;
                LazyListScope listScope = (LazyListScope) receiver;
                ComposerImpl $composer = (ComposerImpl) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                
                // Dereferences the receiver so that a null scope throws here rather than later.
                listScope.getClass();
                // Skips only when bit 1 is clear, bit 16 is set and the composer allows skipping;
                // for example, 16 gives 16 and may skip, but 17 gives 17 and always runs.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // An empty list emits no rows.
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ValueNameModel resource = (ValueNameModel) iterator.next();
                        // Each row's content is a keyed composable lambda wrapping the current
                        // resource.
                        ItemContent itemView = ComposeKey.composableLambda(1449112823, new ValueNameModelAdapter(5, resource), $composer);
                        // The non-short-circuit | runs both changed checks every time, so the
                        // composer's read sequence stays the same whichever one reports a change.
                        boolean resourceChanged = $composer.changed(onResourceToggle) | $composer.changed(resource);
                        Object existingState = $composer.rememberedValue();
                        // EMPTY means this slot has no stored value yet. A new action is also
                        // built when the toggle callback or the resource changed, so a click never
                        // calls a stale pair.
                        if (resourceChanged || existingState == ComposerDefaults.EMPTY) {
                            ActionLambda itemAction = new ActionLambda(onResourceToggle, resource, selectedResources, 2);
                            $composer.updateRememberedValue(itemAction);
                            existingState = itemAction;
                        }
                        // The 6 is the changed-flags value passed for the first argument.
                        SelectableItem.show(itemView, (ComposeAction) existingState, null, false, null, null, $composer, 6);
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                ComposeAction navigateToImageCapture = (ComposeAction) this.capturedFirst;
                Context context = (Context) this.capturedSecond;
                ComposeAction onPolicyClick = (ComposeAction) this.capturedThird;
                BoxScopeCompat anchor = (BoxScopeCompat) receiver;
                ComposerImpl $composer = (ComposerImpl) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                
                int $dirty = $changed;
                // When the anchor's low bits are unset, its state is found here: 4 if the anchor
                // changed, 2 if not.
                if (($changed & 6) == 0) {
                    $dirty = $changed | ($composer.changed(anchor) ? 4 : 2);
                }
                
                // With $changed = 16 and an unchanged anchor, $dirty is 18 and 18 & 19 = 18, so
                // the body may skip. A changed anchor gives 20, and 20 & 19 = 16, so it
                // recomposes.
                if (($dirty & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Object isVisible = $composer.rememberedValue();
                    
                    // The Boolean state starts false and is stored only on the first pass. Later
                    // passes reuse the same holder, so the switch and the capture action share one
                    // value.
                    if (isVisible == ComposerDefaults.EMPTY) {
                        isVisible = StateFactory.mutableStateOf(Boolean.FALSE, ScreenDefaults.equalityPolicy);
                        $composer.updateRememberedValue(isVisible);
                    }
                    
                    final MutableStateHolder captureState = (MutableStateHolder) isVisible;
                    final ComposeBlock5 columnPolicy = ColumnLayoutFactory.measurePolicy(ArrangementSpec.TOP, ScreenDefaults.centerHorizontally, $composer, 48);
                    final int compositeKeyHash = $composer.compoundKeyHash;
                    final CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
                    // The column modifier is built from the box scope receiver and then
                    // materialized against the current composer.
                    final ModifierChain columnModifier = LayoutNodeHelper.materialize($composer, androidx.compose.foundation.layout.b.f(ModifierCompat.Companion, anchor).then(androidx.compose.foundation.layout.c.a));
                    ComposeNodeKeys.COMPANION.getClass();
                    final NodeFactory factory = ComposeNodeFactories.CONSTRUCTOR;
                    // Opens the column node, creating it when inserting and reusing the existing
                    // one otherwise. It is closed by the final end(true).
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    }
                    else {
                        $composer.useNode();
                    }
                    ComposerSetter.set($composer, ComposeNodeFactories.SET_MEASURE_POLICY, columnPolicy);
                    ComposerSetter.set($composer, ComposeNodeFactories.SET_LOCAL_MAP, localMap);
                    final NodeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written when inserting or when the stored value no longer
                    // equals the current hash.
                    if ($composer.inserting || !NullSafeEquals.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                        LayoutSupport.updateCompoundKey(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerSetter.set($composer, ComposeNodeFactories.SET_MODIFIER, columnModifier);
                    ImageCompat.image(NullSafeEquals.painterResource(R.drawable.requirement_drawable, $composer, 0), "", null, null, null, 0.0f, $composer, 48, 124);
                    // The title uses the bold font and the description below uses the regular font
                    // at 13sp, each with its own padding modifier.
                    TextCompat.text(StringResolver.stringResource(R.string.digitalIdentity, $composer), androidx.compose.foundation.layout.b.k(ModifierCompat.Companion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 0L, 0L, null, new FontFamilyWrapper(Arrays.asList(FontFamilyFactory.font(R.font.ayandeh_bold, null, 14))), 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131004);
                    TextCompat.text(StringResolver.stringResource(R.string.appDescription, $composer), androidx.compose.foundation.layout.b.k(ModifierCompat.Companion, 8.0f, 14.0f, 8.0f, 0.0f, 8), 0L, ComposerSetter.sp(13), null, new FontFamilyWrapper(Arrays.asList(FontFamilyFactory.font(R.font.ayandeh_regular, null, 14))), 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 130996);
                    // A second node, a vertically centered row holding the switch and the policy
                    // text, is nested inside the column.
                    final RowPolicy rowPolicy = RowMeasurePolicy.measurePolicy(ArrangementSpec.rowArrangement, ScreenDefaults.centerVertically, $composer, 48);
                    final int rowKeyHash = $composer.compoundKeyHash;
                    final CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
                    final ModifierChain rowModifier = LayoutNodeHelper.materialize($composer, androidx.compose.foundation.layout.b.g(ModifierCompat.Companion, 34.0f));
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    }
                    else {
                        $composer.useNode();
                    }
                    ComposerSetter.set($composer, ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy);
                    ComposerSetter.set($composer, ComposeNodeFactories.SET_LOCAL_MAP, rowLocalMap);
                    if ($composer.inserting || !NullSafeEquals.areEqual($composer.rememberedValue(), rowKeyHash)) {
                        LayoutSupport.updateCompoundKey(rowKeyHash, $composer, rowKeyHash, setCompositeKeyHash);
                    }
                    ComposerSetter.set($composer, ComposeNodeFactories.SET_MODIFIER, rowModifier);
                    // The switch shows the shared state's current value.
                    boolean isChecked = (Boolean) captureState.getValue();
                    Object toggleAction = $composer.rememberedValue();
                    // Built only once, because its only input is the remembered state holder,
                    // which never changes.
                    if (toggleAction == ComposerDefaults.EMPTY) {
                        toggleAction = new ToggleLambda(captureState, 3);
                        $composer.updateRememberedValue(toggleAction);
                    }
                    // The switch colors come from the theme's current accent color.
                    SwitchCompat.toggle(isChecked, (Callback) toggleAction, null, false, ColorStateFactory.colors(((ThemeState) ((ThemeProvider) $composer.consume(ThemeLocalKey.LOCAL_THEME)).colorState.getValue()).accent, $composer), $composer, 48);
                    boolean policyClickChanged = $composer.changed(onPolicyClick);
                    Object policyAction = $composer.rememberedValue();
                    // Rebuilt when onPolicyClick changes, so the clickable policy text always
                    // calls the latest callback.
                    if (policyClickChanged || policyAction == ComposerDefaults.EMPTY) {
                        policyAction = new ClickLambda(8, onPolicyClick);
                        $composer.updateRememberedValue(policyAction);
                    }
                    final ModifierChain policyModifier = androidx.compose.foundation.a.d(7, (ComposeAction) policyAction, ModifierCompat.Companion, null, false);
                    TextCompat.text(StringResolver.stringResource(R.string.policy, $composer), policyModifier, ((ThemeProvider) $composer.consume(ThemeLocalKey.LOCAL_THEME)).primaryColor(), ComposerSetter.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131056);
                    // Closes the row node; the spacer and button after this belong to the column.
                    $composer.end(true);
                    // Weight 1.0f lets the spacer take the column's leftover height, pushing the
                    // button below it to the bottom.
                    ModifierChain spacerModifier = LayoutSupport.weight(ModifierCompat.Companion, 1.0f);
                    DividerCompat.spacer($composer, spacerModifier);
                    final ShapeSpec shape = ShapeAppearanceUtils.uniformCorners(10.0f);
                    final ContentPadding contentPadding = new ContentPadding(76.0f, 16.0f, 76.0f, 16.0f);
                    final ModifierChain padding = androidx.compose.foundation.layout.b.k(ModifierCompat.Companion, 0.0f, 0.0f, 0.0f, 20.0f, 7);
                    // The context is compared by instance, and both checks run every time, as in
                    // the list branch.
                    boolean captureChanged = $composer.changed(navigateToImageCapture) | $composer.changedInstance(context);
                    Object captureAction = $composer.rememberedValue();
                    if (captureChanged || captureAction == ComposerDefaults.EMPTY) {
                        // Bundles the navigation action, the context and the shared state for the
                        // button's click.
                        captureAction = new ActionLambda(navigateToImageCapture, context, captureState);
                        $composer.updateRememberedValue(captureAction);
                    }
                    // The button has 10-unit uniform corners, 76 horizontal and 16 vertical
                    // content padding, and a bottom padding modifier.
                    ImageCompat.button((ComposeAction) captureAction, padding, false, shape, null, null, null, contentPadding, ColorSpec.buttonContent, $composer, 817889328, 372);
                    // Closes the column node opened at the start of this branch.
                    $composer.end(true);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
