package unnamed;

import android.content.Context;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.network.rest.common.ValueNameModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds three composable bodies in one type; caseIndex picks the body, and what each captured
 * value holds depends on that case.
 */
public final class IdentityScreenContent implements ComposeBlock3 {
    public final int caseIndex;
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
                // Passes the list state's documents and selection as separate arguments. The
                // composer is cast here, and the changed flags are always 0.
                DocumentListContent.show(null, (ComposeAction) this.capturedFirst, listState.documents, listState.selection, (ClickHandler) this.capturedThird, (ComposerImpl) composerArg, 0);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                List items = (List) this.capturedFirst;
                Callback onResourceToggle = (Callback) this.capturedSecond;
                MutableStateHolder selectedResources = (MutableStateHolder) this.capturedThird;
                LazyListScope $this$LazyColumn = (LazyListScope) receiver;
                ComposerImpl $composer = (ComposerImpl) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                
                // Calling getClass() on a null receiver throws a NullPointerException before any
                // composition work starts.
                $this$LazyColumn.getClass();
                // Skips only when bit 4 of $changed is set, bit 0 is clear and the composer allows
                // skipping: 16 skips, while 17 or 0 re-emits every item.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Iterator $this$forEach$iv = items.iterator();
                    while ($this$forEach$iv.hasNext()) {
                        ValueNameModel resource = (ValueNameModel) $this$forEach$iv.next();
                        ItemContent itemView = ComposeKey.rememberLambda(1449112823, new ValueNameModelAdapter(5, resource), $composer);
                        // Uses | rather than || so both changed() calls always run;
                        // short-circuiting would skip the second composer check.
                        boolean resourceChanged = $composer.changed(onResourceToggle) | $composer.changed(resource);
                        Object existingState = $composer.rememberedValue();
                        // The item's action is rebuilt only when the toggle callback or the
                        // resource differs, or on first composition (EMPTY); otherwise the
                        // remembered instance is reused.
                        if (resourceChanged || existingState == ComposerDefaults.EMPTY) {
                            ActionLambda $this$onResourceToggle_u24lambda_u243_u24lambda_u242_u24lambda_u241 = new ActionLambda(onResourceToggle, resource, selectedResources, 2);
                            $composer.updateRememberedValue($this$onResourceToggle_u24lambda_u243_u24lambda_u242_u24lambda_u241);
                            existingState = $this$onResourceToggle_u24lambda_u243_u24lambda_u242_u24lambda_u241;
                        }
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
                ComposerImpl $composer2 = (ComposerImpl) composerArg;
                int $changed2 = ((Integer) changedArg).intValue();
                
                int $dirty$iv$iv = $changed2;
                // When the low two bits are 0, anchor's state is unknown, so it is checked here: 4
                // if changed, 2 if not. With changedArg 16 and an unchanged anchor, dirty becomes
                // 18.
                if (($changed2 & 6) == 0) {
                    $dirty$iv$iv = $changed2 | ($composer2.changed(anchor) ? 4 : 2);
                }
                
                // 18 means bit 4 and bit 1 set with bit 0 clear. A changed anchor gives 20, and 20
                // & 19 is 16, which forces recomposition.
                if (($dirty$iv$iv & 19) == 18 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    Object isVisible$delegate$iv = $composer2.rememberedValue();
                    
                    // Creates the toggle state once, starting false; later recompositions read the
                    // same instance back.
                    if (isVisible$delegate$iv == ComposerDefaults.EMPTY) {
                        isVisible$delegate$iv = StateFactory.mutableStateOf(Boolean.FALSE, ScreenDefaults.equalityPolicy);
                        $composer2.updateRememberedValue(isVisible$delegate$iv);
                    }
                    
                    final MutableStateHolder captureState = (MutableStateHolder) isVisible$delegate$iv;
                    final ComposeBlock5 rowMeasurePolicy = ColumnLayoutFactory.measurePolicy(ArrangementSpec.columnArrangement, ScreenDefaults.centerHorizontally, $composer2, 48);
                    final int compositeKeyHash$iv$iv = $composer2.compoundKeyHash;
                    final CompositionLocalMap localMap$iv$iv = $composer2.currentCompositionLocalMap();
                    final ModifierChain combined$iv = LayoutNodeHelper.materializeModifier($composer2, androidx.compose.foundation.layout.b.f(ModifierCompat.Companion, anchor).then(androidx.compose.foundation.layout.c.a));
                    ComposeNodeKeys.COMPANION.getClass();
                    final NodeFactory factory$iv = ComposeNodeFactories.constructor;
                    // Opens the outer column node. It is created on insertion and reused
                    // otherwise, and stays open until the final end(true).
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(factory$iv);
                    }
                    else {
                        $composer2.useNode();
                    }
                    ComposerSetter.set($composer2, ComposeNodeFactories.setMeasurePolicy, rowMeasurePolicy);
                    ComposerSetter.set($composer2, ComposeNodeFactories.setCompositionLocalMap, localMap$iv$iv);
                    final NodeUpdater setCompositeKeyHash$iv = ComposeNodeFactories.setCompositeKeyHash;
                    // Writes the key hash only on insertion or when the remembered hash differs,
                    // so an unchanged node is left alone.
                    if ($composer2.inserting || !NullSafeEquals.areEqual($composer2.rememberedValue(), compositeKeyHash$iv$iv)) {
                        LayoutSupport.applyCompositeKeyHash(compositeKeyHash$iv$iv, $composer2, compositeKeyHash$iv$iv, setCompositeKeyHash$iv);
                    }
                    ComposerSetter.set($composer2, ComposeNodeFactories.setModifier, combined$iv);
                    ImageCompat.image(NullSafeEquals.painterResource(R.drawable.requirement_drawable, $composer2, 0), "", null, null, null, 0.0f, $composer2, 48, 124);
                    TextCompat.text(StringResolver.stringResource(R.string.digitalIdentity, $composer2), androidx.compose.foundation.layout.b.k(ModifierCompat.Companion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 0L, 0L, null, new FontFamilyWrapper(Arrays.asList(FontFamilyFactory.font(R.font.ayandeh_bold, null, 14))), 0L, null, 0L, 0, false, 0, 0, null, $composer2, 48, 0, 131004);
                    TextCompat.text(StringResolver.stringResource(R.string.appDescription, $composer2), androidx.compose.foundation.layout.b.k(ModifierCompat.Companion, 8.0f, 14.0f, 8.0f, 0.0f, 8), 0L, ComposerSetter.sp(13), null, new FontFamilyWrapper(Arrays.asList(FontFamilyFactory.font(R.font.ayandeh_regular, null, 14))), 0L, null, 0L, 0, false, 0, 0, null, $composer2, 3072, 0, 130996);
                    final RowPolicy rowPolicy = RowMeasurePolicy.measurePolicy(ArrangementSpec.rowArrangement, ScreenDefaults.centerVertically, $composer2, 48);
                    final int compositeKeyHash$iv$iv2 = $composer2.compoundKeyHash;
                    final CompositionLocalMap localMap$iv$iv2 = $composer2.currentCompositionLocalMap();
                    final ModifierChain combined$iv2 = LayoutNodeHelper.materializeModifier($composer2, androidx.compose.foundation.layout.b.g(ModifierCompat.Companion, 34.0f));
                    // Opens the row as a child of the column, using the same node factory.
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(factory$iv);
                    }
                    else {
                        $composer2.useNode();
                    }
                    ComposerSetter.set($composer2, ComposeNodeFactories.setMeasurePolicy, rowPolicy);
                    ComposerSetter.set($composer2, ComposeNodeFactories.setCompositionLocalMap, localMap$iv$iv2);
                    if ($composer2.inserting || !NullSafeEquals.areEqual($composer2.rememberedValue(), compositeKeyHash$iv$iv2)) {
                        LayoutSupport.applyCompositeKeyHash(compositeKeyHash$iv$iv2, $composer2, compositeKeyHash$iv$iv2, setCompositeKeyHash$iv);
                    }
                    ComposerSetter.set($composer2, ComposeNodeFactories.setModifier, combined$iv2);
                    boolean isChecked = (Boolean) captureState.getValue();
                    Object toggleAction = $composer2.rememberedValue();
                    // Has no change key because the lambda captures only captureState, which is
                    // itself remembered.
                    if (toggleAction == ComposerDefaults.EMPTY) {
                        toggleAction = new ToggleLambda(captureState, 3);
                        $composer2.updateRememberedValue(toggleAction);
                    }
                    SwitchCompat.toggle(isChecked, (Callback) toggleAction, null, false, ColorStateFactory.colors(((ThemeState) ((ThemeProvider) $composer2.consume(ThemeLocalKey.LOCAL_THEME)).colorState.getValue()).accent, $composer2), $composer2, 48);
                    boolean policyClickChanged = $composer2.changed(onPolicyClick);
                    Object policyAction = $composer2.rememberedValue();
                    if (policyClickChanged || policyAction == ComposerDefaults.EMPTY) {
                        policyAction = new ClickLambda(8, onPolicyClick);
                        $composer2.updateRememberedValue(policyAction);
                    }
                    final ModifierChain modifier$iv = androidx.compose.foundation.a.d(7, (ComposeAction) policyAction, ModifierCompat.Companion, null, false);
                    TextCompat.text(StringResolver.stringResource(R.string.policy, $composer2), modifier$iv, ((ThemeProvider) $composer2.consume(ThemeLocalKey.LOCAL_THEME)).primaryColor(), ComposerSetter.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 3072, 0, 131056);
                    // Closes the row, so the spacer and button after it belong to the column.
                    // Moving this call would nest them inside the row.
                    $composer2.end(true);
                    // A weight of 1 makes the spacer take the column's leftover height, which
                    // pushes the button to the bottom.
                    ModifierChain modifier$iv$iv = LayoutSupport.weight(ModifierCompat.Companion, 1.0f);
                    DividerCompat.spacer($composer2, modifier$iv$iv);
                    final ShapeSpec shape = ShapeAppearanceUtils.uniformCorners(10.0f);
                    final ContentPadding contentPadding = new ContentPadding(76.0f, 16.0f, 76.0f, 16.0f);
                    final ModifierChain padding = androidx.compose.foundation.layout.b.k(ModifierCompat.Companion, 0.0f, 0.0f, 0.0f, 20.0f, 7);
                    // Compares context by instance and navigateToImageCapture with changed().
                    // Either change rebuilds the capture action, which also receives captureState.
                    boolean captureChanged = $composer2.changed(navigateToImageCapture) | $composer2.changedInstance(context);
                    Object captureAction = $composer2.rememberedValue();
                    if (captureChanged || captureAction == ComposerDefaults.EMPTY) {
                        captureAction = new ActionLambda(navigateToImageCapture, context, captureState);
                        $composer2.updateRememberedValue(captureAction);
                    }
                    ImageCompat.button((ComposeAction) captureAction, padding, false, shape, null, null, null, contentPadding, ColorSpec.buttonContent, $composer2, 817889328, 372);
                    // Closes the column opened before the row. It must run after the button so
                    // that the button stays inside it.
                    $composer2.end(true);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
