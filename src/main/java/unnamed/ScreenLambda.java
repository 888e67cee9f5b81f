/*
 * Runs one of several screen bodies chosen by caseId. invoke casts the two captured objects to the
 * types that case needs and passes them, with the scope, composer and change flags, to a private
 * method that emits layout nodes through the composer. Each body method follows one pattern:
 * optionally skip when the flags show nothing changed, then start a node, create it on insertion
 * or reuse it otherwise, set its measure policy, locals, compound key and modifier, emit children,
 * and close it with endGroup(true). Values kept in composer slots are read by position, so the
 * order of calls inside each body must stay the same from one composition to the next.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.date.CustomDate;
import com.melvomex.tiger.model.entity.user.LoginEntity;

import java.util.Arrays;
import java.util.Objects;

/**
 * A three-argument lambda that runs one of the screens' composable bodies, chosen by caseId.
 */
public final class ScreenLambda implements ComposeBlock3 {
    /**
     * Picks the body in invoke. 0 to 3 pick a named case and 4 throws. Any other value, negative
     * ones included, falls to animatedHeader.
     */
    public final int caseId;
    /**
     * First capture, cast in invoke by case: a ModifierChain for 0 and 3, a RequestState for 1, a
     * MutableStateHolder for 2 and the String label for the default case.
     */
    public final Object leftCapture;
    /**
     * Second capture, cast in invoke by case: a TextContent for 0, a ClickHandler for 1, a
     * LoginUiState for 3 and a MutableStateHolder for 2 and the default case.
     */
    public final Object rightCapture;

    /**
     * caseId sits between the two captures, so callers pass (left, id, right). Nothing is checked
     * here, so a capture of the wrong type only fails later, when invoke casts it.
     */
    public ScreenLambda(Object leftCapture, int caseId, Object rightCapture) {
        this.caseId = caseId;
        this.leftCapture = leftCapture;
        this.rightCapture = rightCapture;
    }

    /**
     * For every case except 4, scopeArg is the layout scope, composerArg the ComposerImpl and
     * changedArg an Integer of change flags. Case 4 throws AssertionError: its body (three
     * Strings, none of which may be null) waits in ScreenLambdaScreens.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The casts run before any body code, so a capture of the wrong type throws
        // ClassCastException before any node is emitted. A null capture passes the cast and fails
        // only where the body uses it.
        return switch (caseId) {
            case 0 -> aboutContent((ModifierChain) leftCapture, (TextContent) rightCapture, scopeArg, composerArg, changedArg);
            case 1 -> statusFilters((RequestState) leftCapture, (ClickHandler) rightCapture, scopeArg, composerArg, changedArg);
            case 2 -> inviteCodeContent((MutableStateHolder) leftCapture, (MutableStateHolder) rightCapture, scopeArg, composerArg, changedArg);
            case 3 -> profileContent((ModifierChain) leftCapture, (LoginUiState) rightCapture, scopeArg, composerArg, changedArg);
            case 4 -> throw new AssertionError(caseId);
            default -> animatedHeader((String) leftCapture, (MutableStateHolder) rightCapture, scopeArg, composerArg, changedArg);
        };
    }

    /**
     * Shows the user's image and the first name, last name and national id fields, with a progress
     * indicator drawn over them while loading.
     */
    private Object profileContent(ModifierChain modifierChain, LoginUiState uiState, Object scopeArg, Object composerArg, Object changedArg) {
        // One background shape, shared by the bitmap branch and the icon branch below.
        BackgroundShape backgroundShape = ComposeUtils.BACKGROUND_SHAPE;
        BoxScopeCompat scope = (BoxScopeCompat) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Unboxing throws NullPointerException if the flags argument is null.
        int changed = ((Integer) changedArg).intValue();
        // getClass is called only so that a null scope throws NullPointerException here, before
        // the composer is touched.
        scope.getClass();
        // If the caller left bits 1 and 2 clear (changed & 6 is 0), the composer compares the
        // scope and adds 4 if it differs or 2 if it is the same. The body is skipped only when
        // bits 0, 1 and 4 together read 18 and the composer allows skipping. For example, changed
        // 16 with the same scope becomes 18 and skips; with a new scope it becomes 20, masks to
        // 16, and the body runs again.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            // Skipping jumps to the end of this body's group, so everything emitted last time is
            // kept as it was.
            composer.skipToGroupEnd();
        } else {
            // Outer box modifier: the caller's chain is extended, made vertically scrollable with
            // a scroll state remembered in the composer, and then combined with the scope through
            // b.f.
            ModifierChain modifierChain2 = androidx.compose.foundation.layout.b.f(ScrollSupport.verticalScroll(modifierChain.then(androidx.compose.foundation.layout.c.b),
                    ScrollSupport.rememberScrollState(composer)), scope);
            BoxMeasurePolicy boxLayoutsBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ScreenDefaults.centerAlignment, false);
            // The key hash and locals are read before startNode, so the values written onto the
            // new node are the composer's values at this point.
            int composerCurrentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(composer, modifierChain2);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            // On first insertion a new node is built from the constructor factory. On
            // recomposition the node already at this position is reused, and the setters below
            // only update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            NodeParamKey composeNodeSetMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            // These setters act on the node just started, so they must come after createNode or
            // useNode and before any child is emitted.
            ComposerSetter.set(composer, composeNodeSetMeasurePolicy, boxLayoutsBoxMeasurePolicy);
            NodeParamKey composeNodeSetDensity = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, composeNodeSetDensity, locals);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            // The compound key is written only on insertion or when the stored slot differs from
            // the current hash. When inserting, the condition short-circuits and nextSlot is not
            // read.
            if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash)) {
                LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash, composer, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            NodeParamKey composeNodeSetModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, composeNodeSetModifier, modifierChainMaterialize);
            // user may be null. The three texts below then fall back to a single space, and the
            // icon branch is taken.
            LoginEntity user = uiState.user;
            VerticalAlignSpec verticalAlignSpec = ScreenDefaults.centerHorizontalAlignment;
            // The inner column stacks the picture and the three fields from the top, centred
            // horizontally, inside the box opened above.
            MeasurePolicyHolder columnPolicy = ColumnLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, verticalAlignSpec, composer, 48);
            int composerCurrentCompoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            ModifierCompat modifier = ModifierCompat.INSTANCE;
            ModifierChain modifierChainMaterialize2 = LayoutNodeHelper.materialize(composer, modifier);
            // The inner node follows the same start, create-or-reuse and setter order as the box.
            // Until the close further down, every following emission becomes its child.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, composeNodeSetMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, composeNodeSetDensity, innerLocals);
            if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash2)) {
                LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash2, composer, composerCurrentCompoundKeyHash2, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(composer, composeNodeSetModifier, modifierChainMaterialize2);
            String nationalIdText = " ";
            String firstName;
            if (user == null || (firstName = user.getFirstName()) == null) {
                firstName = " ";
            }
            String lastName;
            if (user == null || (lastName = user.getLastName()) == null) {
                lastName = " ";
            }
            // nationalIdText keeps its one-space placeholder unless user and its national id are
            // both non-null.
            if (user != null) {
                String nationalId = user.getNationalId();
                if (nationalId != null) {
                    nationalIdText = nationalId;
                }
            }
            // The bitmap branch runs only when user is non-null and has an image. A user without
            // an image, or no user at all, gets the person icon.
            if ((user != null ? user.getUserImage() : null) != null) {
                // Each branch opens a replace group with its own key. Switching between bitmap and
                // icon therefore replaces the previous branch's slots instead of reusing them.
                composer.startReplaceGroup(-496963482);
                Bitmap userImage = user.getUserImage();
                // The bitmap modifier is built by the b.k and c.f helpers, then given a 3.0F
                // shadow on the circle shape, clipped to that circle and backed by the primary
                // colour.
                ModifierChain imageModifierChain = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.b.k(modifier,
                        0.0F, 24.0F, 0.0F, 0.0F, 13), 90.0F);
                ShapeSpec circle = ShapeAppearanceUtils.CIRCLE;
                BitmapImage.show(userImage,
                        androidx.compose.foundation.a.b(NullSafeEquals.clip(ShadowSupport.shadow(imageModifierChain, 3.0F, circle, 24), circle), ThemeState.PRIMARY, backgroundShape),
                        composer, 48, 2040);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-496483571);
                IconVector personIcon = ComposeUtils.personIcon();
                LocalKey contentColorKey = ContentColorKey.LOCAL;
                // The content colour is read from the composition locals twice, once as the icon
                // tint and once for the 3.0F circular border, so both follow the same local value.
                long tint = ((ContentColor) composer.consume(contentColorKey)).value;
                ModifierChain iconModifierChain = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.b.g(modifier,
                        24.0F), 75.0F);
                long borderColor = ((ContentColor) composer.consume(contentColorKey)).value;
                ShapeSpec circle = ShapeAppearanceUtils.CIRCLE;
                IconCompat.icon(personIcon, null,
                        androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.b(NullSafeEquals.clip(BorderSupport.border(iconModifierChain,
                        3.0F, borderColor, circle), circle), PaletteColors.SURFACE, backgroundShape), 6.0F), tint, composer, 48, 0);
                // Closes the icon branch's replace group. This is a group, not a node, hence
                // false.
                composer.endGroup(false);
            }
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            // The three fields follow one pattern and differ in their text, ValueCallback id (22,
            // 23, 24), label, padding helper and one change-flag value. Each has 11-unit corners.
            ModifierChain firstNameModifierChain = androidx.compose.foundation.layout.b.j(fillWidth, 32.0F, 16.0F, 32.0F, 8.0F);
            ShapeSpec firstNameShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            // The change callback lives in the next slot. It is created once, when the slot is
            // EMPTY, stored with updateValue and reused afterwards, so recompositions allocate no
            // new callback.
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = new ValueCallback(22);
                composer.updateValue(nextSlot);
            }
            // firstName already holds either the user's first name or the space placeholder, so
            // the field never gets null text.
            TextFieldCompat.TextField(firstName, (Callback) nextSlot, firstNameModifierChain, false, true, null, ContentWrapper.FIRST_NAME_LABEL, null, null, null, null, false, null,
                    null, null, false, 0, 0, firstNameShape, null, composer, 1600560, 0, 6291360);
            ModifierChain lastNameModifierChain = androidx.compose.foundation.layout.b.h(fillWidth, 32.0F, 8.0F);
            ShapeSpec lastNameShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            // The second field reads the next slot in turn. Its callback is kept apart from the
            // first field's only by call order.
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == ComposerDefaults.EMPTY) {
                nextSlot2 = new ValueCallback(23);
                composer.updateValue(nextSlot2);
            }
            TextFieldCompat.TextField(lastName, (Callback) nextSlot2, lastNameModifierChain, false, true, null, ContentWrapper.LAST_NAME_LABEL, null, null, null, null, false, null,
                    null, null, false, 0, 0, lastNameShape, null, composer, 1600944, 0, 6291360);
            ModifierChain nationalIdModifierChain = androidx.compose.foundation.layout.b.h(fillWidth, 32.0F, 8.0F);
            ShapeSpec nationalIdShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            // Third cached callback, ValueCallback 24, read after the other two. Adding or moving
            // a slot read above would shift it.
            Object nextSlot3 = composer.nextSlot();
            if (nextSlot3 == ComposerDefaults.EMPTY) {
                nextSlot3 = new ValueCallback(24);
                composer.updateValue(nextSlot3);
            }
            TextFieldCompat.TextField(nationalIdText, (Callback) nextSlot3, nationalIdModifierChain, false, true, null, ContentWrapper.NATIONAL_ID_LABEL, null, null, null, null, false, null, null,
                    null, false, 0, 0, nationalIdShape, null, composer, 1600944, 0, 6291360);
            // Closes the column node. The outer box stays open so the loading indicator can be added
            // inside it.
            composer.endGroup(true);
            // The indicator is emitted after the column in the same box, so it draws over the fields
            // while loading is true.
            if (uiState.loading) {
                composer.startReplaceGroup(-654843190);
                BoxAlignSpec progressAlign = ScreenDefaults.PROGRESS_ALIGN;
                ProgressIndicators.show(androidx.compose.foundation.layout.a.a.a(modifier, progressAlign), 0L, 0.0F, 0L, 0, composer, 0, 30);
            } else {
                composer.startReplaceGroup(-661064239);
            }
            // Closes whichever replace group the loading branch opened. Both branches share this
            // one close.
            composer.endGroup(false);
            // Closes the outer box node. The column's close above and this one match the two
            // startNode calls.
            composer.endGroup(true);
        }
        // The skip path and the full path return the same unit value.
        return UnitResult.INSTANCE;
    }

    /**
     * Shows or hides two icons with an animation by the state's value, with a label below them.
     */
    private Object animatedHeader(String label, ObservableState state, Object scopeArg, Object composerArg, Object changedArg) {
        // The ON icon follows the boolean state and the OFF icon its negation. They get identical
        // transition setups, with ValueCallback 28 and 29 respectively.
        BoxScopeCompat scope = (BoxScopeCompat) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        // Same skip rule as in profileContent: with no scope bits in changed, the scope comparison
        // adds 4 or 2, and only a masked value of 18, with skipping allowed, skips the body.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignSpec verticalAlignSpec = ScreenDefaults.centerHorizontalAlignment;
            ModifierCompat modifier = ModifierCompat.INSTANCE;
            // The column modifier is the plain modifier combined with the scope through b.f, then
            // extended with c.a. There is no caller-supplied chain in this case.
            ModifierChain paddedModifier = androidx.compose.foundation.layout.b.f(modifier, scope).then(androidx.compose.foundation.layout.c.a);
            // Children are stacked from the top and centred horizontally: ON icon, gap, OFF icon,
            // spacer, label.
            MeasurePolicyHolder columnPolicy = ColumnLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, verticalAlignSpec, composer, 48);
            int composerCurrentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(composer, paddedModifier);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeFactories.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(composer, ComposeNodeFactories.SET_LOCAL_MAP, locals);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash)) {
                LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash, composer, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(composer, ComposeNodeFactories.SET_MODIFIER, modifierChainMaterialize);
            // Unboxing throws ClassCastException if the state holds something other than a
            // Boolean, and NullPointerException if it holds null.
            boolean showOn = ((Boolean) state.getValue()).booleanValue();
            // A new spec is built on every composition, while the callback it is paired with comes
            // from the slot below.
            ScaleCallback callbackSpec = NullSafeEquals.createSpec(1000, 6, null);
            Object nextSlot = composer.nextSlot();
            // ValueCallback 28 is stored on first composition and reused after that. The OFF
            // icon's callback takes the following slot, so these two reads must stay in this
            // order.
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = new ValueCallback(28);
                composer.updateValue(nextSlot);
            }
            Callback callback = (Callback) nextSlot;
            AnimationSpecHolder animationSpec = AnimationDefaults.SPEC;
            ChangeListener changeListener = new ChangeListener(callback, 2);
            // The ON icon's visibility follows showOn. Its TransitionSpec holds a Throttler built
            // from a ChangeListener on the cached callback and the spec above.
            androidx.compose.animation.a.c(showOn, null,
                    new TransitionHolder(new TransitionSpec(null, new Throttler(changeListener, callbackSpec), null, null, 61)), null, null, FontFamilyFactory.ON_ICON, composer,
                    1572870, 26);
            // Fixed 20-unit gap between the two icons.
            DividerCompat.spacer(composer, androidx.compose.foundation.layout.c.b(modifier, 20.0F));
            // The state is read again instead of reusing showOn. For a given value, one icon is
            // set visible and the other hidden.
            boolean showOff = !((Boolean) state.getValue()).booleanValue();
            ScaleCallback callbackSpec2 = NullSafeEquals.createSpec(1000, 6, null);
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == ComposerDefaults.EMPTY) {
                nextSlot2 = new ValueCallback(29);
                composer.updateValue(nextSlot2);
            }
            Callback callback2 = (Callback) nextSlot2;
            ChangeListener changeListener2 = new ChangeListener(callback2, 2);
            // Mirrors the ON block with showOff, ValueCallback 29 and OFF_ICON.
            androidx.compose.animation.a.c(showOff, null,
                    new TransitionHolder(new TransitionSpec(null, new Throttler(changeListener2, callbackSpec2), null, null, 61)), null, null, FontFamilyFactory.OFF_ICON, composer,
                    1572870, 26);
            // fillWidth with fraction 1.0 gives this spacer its width. It separates the icons from
            // the label.
            DividerCompat.spacer(composer, LayoutSupport.fillWidth(modifier, 1.0F));
            long sp = ComposerSetter.sp(12);
            // The captured label is drawn at sp(12) with a modifier from b.k. It is the last child
            // of the column.
            TextCompat.basicText(label, androidx.compose.foundation.layout.b.k(modifier, 0.0F, 0.0F, 0.0F, 20.0F, 7), 0L, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131060);
            // Only one node was started in this body, so one close ends the column. This case has
            // no outer box.
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }

    /**
     * The about screen's body: a title, a card and a text below.
     */
    private Object aboutContent(ModifierChain modifierChain, TextContent textContent, Object scopeArg, Object composerArg, Object changedArg) {
        BoxScopeCompat scope = (BoxScopeCompat) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        // Same skip rule as the other scope-based bodies: a masked value of 18, with skipping
        // allowed, skips everything below.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillSize = androidx.compose.foundation.layout.c.b;
            // The outer box takes the caller's chain extended with fillSize and combined with the
            // scope, and centres its child.
            ModifierChain paddedModifier = androidx.compose.foundation.layout.b.f(modifierChain.then(fillSize), scope);
            BoxMeasurePolicy boxLayoutsBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ScreenDefaults.centerAlignment, false);
            int composerCurrentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(composer, paddedModifier);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            NodeParamKey composeNodeSetMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, composeNodeSetMeasurePolicy, boxLayoutsBoxMeasurePolicy);
            NodeParamKey composeNodeSetDensity = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, composeNodeSetDensity, locals);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash)) {
                LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash, composer, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            NodeParamKey composeNodeSetModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, composeNodeSetModifier, modifierChainMaterialize);
            // The column inside the box scrolls vertically. Its scroll state is remembered in the
            // composer, so the position survives recomposition.
            ModifierChain scrollModifier = ScrollSupport.verticalScroll(fillSize, ScrollSupport.rememberScrollState(composer));
            // This column uses centerAlignment with flag 0, while the other columns here use
            // centerHorizontalAlignment with 48.
            MeasurePolicyHolder columnPolicy = ColumnLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, ScreenDefaults.centerAlignment, composer, 0);
            int composerCurrentCompoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize2 = LayoutNodeHelper.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, composeNodeSetMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, composeNodeSetDensity, innerLocals);
            if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash2)) {
                LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash2, composer, composerCurrentCompoundKeyHash2, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(composer, composeNodeSetModifier, modifierChainMaterialize2);
            // Children in order: the about title, the card, a weighted spacer and the captured
            // text.
            ScreenTitle.title(R.string.about, null, composer, 0, 2);
            ModifierChain modifierChain2 = LayoutSupport.fillWidth(androidx.compose.foundation.layout.c.a, 1.0F);
            VerticalAlignSpec verticalAlignSpec = ScreenDefaults.centerHorizontalAlignment;
            // The card's modifier is aligned to centerHorizontalAlignment, with 16.0F passed
            // through b.g.
            ModifierChain modifierChainAlign = androidx.compose.foundation.layout.b.g(AlignModifiers.align(modifierChain2, verticalAlignSpec), 16.0F);
            ShapeSpec shapeSpecUniformCorners = ShapeAppearanceUtils.uniformCorners(16.0F);
            ContentPadding cardPadding = ArrangementSpec.margin(62, 8.0F);
            // The card has 16-unit corners, a primary container colour and the margin built from
            // ArrangementSpec.margin(62, 8.0F). ImageCompat.DEFAULT is passed as its content.
            CardCompat.card(modifierChainAlign, shapeSpecUniformCorners, ArrangementSpec.colors(ThemeState.PRIMARY, 0L, composer, 6, 14), cardPadding, null, ImageCompat.DEFAULT, composer, 196608, 16);
            // The weight is fixed at 0.05, which is greater than zero. The spacer and text are
            // therefore always emitted, and the Float.MAX_VALUE clamp leaves 0.05 as it is.
            float weight = 0.05F;
            if (0.05F > 0.0d) {
                // The LayoutWeightElement with 0.05 and true gives the spacer a weighted share of
                // the column's remaining height.
                DividerCompat.spacer(composer, new LayoutWeightElement(0.05F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                // The text comes from the captured TextContent and is aligned horizontally through
                // HorizontalAlignElement.
                TextCompat.basicText(textContent.text, androidx.compose.foundation.layout.b.g(new HorizontalAlignElement(verticalAlignSpec), 16.0F), 0L, 0L, null, null, 0L, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130556);
                // Two closes: first the column node, then the box node.
                composer.endGroup(true);
                composer.endGroup(true);
            } else {
                Preconditions.fail("invalid weight ", 0.05F, "; must be greater than zero");
                return null;
            }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Shows the rejected, waiting and signed status filter checkboxes in one row.
     */
    private Object statusFilters(RequestState state, ClickHandler clickHandler, Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScopeCompat columnScope = (ColumnScopeCompat) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        columnScope.getClass();
        HorizontalAlignSpec alignment = ScreenDefaults.HORIZONTAL_ALIGN;
        // 4-unit spacing between the three checkboxes, with true and NodeParamKey.CENTER passed to
        // RowSpacing.
        RowSpacing spacing = new RowSpacing(4.0F, true, NodeParamKey.CENTER);
        ModifierChain rowModifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.a, 8.0F, 0.0F, 0.0F, 0.0F, 14);
        // The row's measure policy is remembered from the spacing and alignment. This body's only
        // node is started below.
        ColumnMeasurePolicy rowPolicy = RowMeasurePolicy.rememberMeasurePolicy(spacing, alignment, composer, 54);
        int composerCurrentCompoundKeyHash = composer.compoundKeyHash;
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(composer, rowModifier);
        ComposeNodeKeys.COMPANION.getClass();
        NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(composeNodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(composer, ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy);
        ComposerSetter.set(composer, ComposeNodeFactories.SET_LOCAL_MAP, locals);
        NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
        if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash)) {
            LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash, composer, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
        }
        ComposerSetter.set(composer, ComposeNodeFactories.SET_MODIFIER, modifierChainMaterialize);
        boolean rejected = state.rejected;
        // The callback is rebuilt when clickHandler differs from the one recorded last time or the
        // slot is empty. A new handler therefore replaces the cached callback on that composition.
        boolean handlerChanged = composer.changed(clickHandler);
        Object nextSlot = composer.nextSlot();
        if (handlerChanged || nextSlot == ComposerDefaults.EMPTY) {
            // StateCallback gets index 0 with the rejected checkbox. The waiting and signed
            // checkboxes use 1 and 2 with the same handler.
            nextSlot = new StateCallback(clickHandler, 0);
            composer.updateValue(nextSlot);
        }
        // Each label is resolved from string resources on every composition, so it follows the
        // current configuration.
        ContentWrapper.labeledCheckbox(rejected, (Callback) nextSlot, StringResolver.stringResource(R.string.rejected, composer), composer, 0);
        boolean waiting = state.waiting;
        // changed is asked again for each checkbox, so each of the three callbacks keeps its own
        // slot and its own check.
        boolean handlerChanged2 = composer.changed(clickHandler);
        Object nextSlot2 = composer.nextSlot();
        if (handlerChanged2 || nextSlot2 == ComposerDefaults.EMPTY) {
            nextSlot2 = new StateCallback(clickHandler, 1);
            composer.updateValue(nextSlot2);
        }
        ContentWrapper.labeledCheckbox(waiting, (Callback) nextSlot2, StringResolver.stringResource(R.string.waiting, composer), composer, 0);
        boolean signed = state.signed;
        boolean handlerChanged3 = composer.changed(clickHandler);
        Object nextSlot3 = composer.nextSlot();
        if (handlerChanged3 || nextSlot3 == ComposerDefaults.EMPTY) {
            nextSlot3 = new StateCallback(clickHandler, 2);
            composer.updateValue(nextSlot3);
        }
        ContentWrapper.labeledCheckbox(signed, (Callback) nextSlot3, StringResolver.stringResource(R.string.signed, composer), composer, 0);
        // Closes the row node. With no skip path, this close runs on every call.
        composer.endGroup(true);
        // Always returns the unit value.
        return UnitResult.INSTANCE;
    }

    /**
     * The body of the screen that takes the company's invite code.
     */
    private Object inviteCodeContent(MutableStateHolder code, MutableStateHolder codeValid, Object scopeArg, Object composerArg, Object changedArg) {
        BoxScopeCompat scope = (BoxScopeCompat) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        // Same skip rule as the other scope-based bodies: a masked value of 18, with skipping
        // allowed, skips the whole box.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompat modifier = ModifierCompat.INSTANCE;
            // The box uses the plain modifier combined with the scope only. The column inside
            // takes fillSize.
            ModifierChain paddedModifier = androidx.compose.foundation.layout.b.f(modifier, scope);
            BoxMeasurePolicy boxLayoutsBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ScreenDefaults.centerAlignment, false);
            int composerCurrentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(composer, paddedModifier);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            NodeParamKey composeNodeSetMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, composeNodeSetMeasurePolicy, boxLayoutsBoxMeasurePolicy);
            NodeParamKey composeNodeSetDensity = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, composeNodeSetDensity, locals);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash)) {
                LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash, composer, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            NodeParamKey composeNodeSetModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, composeNodeSetModifier, modifierChainMaterialize);
            FillElement fillSize = androidx.compose.foundation.layout.c.b;
            VerticalAlignSpec verticalAlignSpec = ScreenDefaults.centerHorizontalAlignment;
            MeasurePolicyHolder columnPolicy = ColumnLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, verticalAlignSpec, composer, 48);
            int composerCurrentCompoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize2 = LayoutNodeHelper.materialize(composer, fillSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, composeNodeSetMeasurePolicy, columnPolicy);
            ComposerSetter.set(composer, composeNodeSetDensity, innerLocals);
            if (composer.inserting || !NullSafeEquals.areEqual(composer.nextSlot(), composerCurrentCompoundKeyHash2)) {
                LayoutSupport.updateCompoundKey(composerCurrentCompoundKeyHash2, composer, composerCurrentCompoundKeyHash2, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(composer, composeNodeSetModifier, modifierChainMaterialize2);
            // Children in order: logo image, title, subtitle and code field. This order also fixes
            // the slot positions used below.
            ImageCompat.image(NullSafeEquals.painterResource(R.drawable.ic_invite_logo, composer, 0), null, null, null, null, 0.0F, composer, 48, 124);
            // The title is drawn at sp(20) and centred, in a one-font list wrapped by
            // FontFamilyWrapper. The subtitle builds the same font list again and uses a modifier
            // from b.k.
            TextCompat.basicText(StringResolver.stringResource(R.string.invite_code, composer), null, 0L, ComposerSetter.sp(20), TextAlignConstants.CENTER, new FontFamilyWrapper(Objects.requireNonNull(Arrays.asList(FontFamilyFactory.font(R.font.iransansmobilefanum, null, 14)))), 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130966);
            TextCompat.basicText(StringResolver.stringResource(R.string.enter_company_invite_code, composer), androidx.compose.foundation.layout.b.k(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, 0L, null, new FontFamilyWrapper(Objects.requireNonNull(Arrays.asList(FontFamilyFactory.font(R.font.iransansmobilefanum, null, 14)))), 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131004);
            ModifierChain modifierChain = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.a, 32.0F, 16.0F);
            // Casting the state value to String throws ClassCastException if the code holds
            // another type. A null value passes on as null text.
            String codeText = (String) code.getValue();
            ShapeSpec shapeSpecUniformCorners = ShapeAppearanceUtils.uniformCorners(11.0F);
            // Keyboard options are built on every composition from fixed arguments.
            KeyboardOptionsCompat keyboardOptionsCompat = new KeyboardOptionsCompat(1, 7, 115);
            // isError is the inverse of codeValid's flag and is passed into the text field.
            boolean isError = !((Boolean) codeValid.getValue()).booleanValue();
            long focusedBorder;
            // Three field colours depend on codeValid. When it is true they are theme primary,
            // secondary and primary; when it is false they are CLEAR, CLEAR and NEUTRAL.
            if (((Boolean) codeValid.getValue()).booleanValue()) {
                // Each colour branch opens a replace group with its own key. The false branches
                // open and close an empty group, so the groups still match when codeValid changes.
                composer.startReplaceGroup(-342442816);
                focusedBorder = ((ThemeProvider) composer.consume(ThemeLocalKey.COLORS)).primaryColor();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-342441809);
                composer.endGroup(false);
                focusedBorder = ThemeState.CLEAR;
            }
            long unfocusedBorder;
            if (((Boolean) codeValid.getValue()).booleanValue()) {
                composer.startReplaceGroup(-342438823);
                unfocusedBorder = ((ThemeProvider) composer.consume(ThemeLocalKey.COLORS)).secondaryColor();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-342438033);
                composer.endGroup(false);
                unfocusedBorder = ThemeState.CLEAR;
            }
            long labelColor;
            if (((Boolean) codeValid.getValue()).booleanValue()) {
                composer.startReplaceGroup(-342435136);
                labelColor = ((ThemeProvider) composer.consume(ThemeLocalKey.COLORS)).primaryColor();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-342434127);
                composer.endGroup(false);
                labelColor = ThemeState.NEUTRAL;
            }
            // Colours not listed in the comment above are passed as 0L, and two further positions
            // take ThemeState.CLEAR whatever codeValid is.
            TextFieldColorsCompat fieldColors = ScreenDefaults.textFieldColors(0L, 0L, focusedBorder, unfocusedBorder, 0L, ThemeState.CLEAR, 0L, 0L, labelColor, 0L, ThemeState.CLEAR, 0L, composer, 2071963647);
            // The value-change handler is created once on first composition and keeps the code
            // and codeValid that were passed at that time.
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = new ValueChangeHandler(3, code, codeValid, false);
                composer.updateValue(nextSlot);
            }
            // The trailing content is a composable lambda under a fixed key, bound to codeValid
            // and code. The leading and trailing icons are SwitchCompat constants, and isError
            // marks the field.
            TextFieldCompat.TextField(codeText, (Callback) nextSlot, modifierChain, false, false, null, SwitchCompat.LEADING_ICON, null, SwitchCompat.TRAILING_ICON, null, ComposeKey.composableLambda(942644435, new LambdaBinding(codeValid, code, 2), composer), isError, null, keyboardOptionsCompat, null, false, 0, 0, shapeSpecUniformCorners, fieldColors, composer, 102236592, 196992, 2051768);
            // The two closes end the column node and then the box node.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // Returns the same unit value whether the body was skipped or not.
        return UnitResult.INSTANCE;
    }
}
