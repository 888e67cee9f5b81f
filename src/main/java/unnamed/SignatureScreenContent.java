/*
 * Renders one of two signature-related screen bodies as a Compose lambda, and the mode set by
 * whichever constructor built the instance picks the body. Mode 0 shows document details: sender,
 * receivers, an optional comment, a document preview and a loading spinner, and it also runs a
 * keyed effect when a title is present. Mode 1 shows a bordered signature canvas with an eraser, a
 * hint row and a button whose click action is a SignatureRequiredAction. The fields state and
 * extra are untyped and hold different types per mode, and invoke casts them back, so an instance
 * only works in the mode its constructor set. Click handlers live in the composer's remembered
 * slots and are rebuilt only on first composition or when their compared inputs change.
 */
package unnamed;

import android.graphics.Bitmap;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity;
import com.melvomex.tiger.model.entity.document.DocumentDetailEntity;
import com.melvomex.tiger.model.entity.document.OrganizationEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Implements the three-argument ComposeBlock3, so the composer calls invoke with the scope, the
 * composer and the change flags, in that order.
 */
public final class SignatureScreenContent implements ComposeBlock3 {
    /**
     * Fixed by the constructor to 0 or 1. Any nonzero value takes the canvas branch in invoke, and
     * 0 takes the document-detail branch.
     */
    public final int mode;

    /**
     * Mode 0 constructor. state is a DocumentScreenState, extra is a ReceiversState whose value is
     * read as the receivers list, and eraserState is a SnapshotStateHolder that invoke casts back
     * before passing it to ActionDispatcher.
     */
    public SignatureScreenContent(DocumentScreenState documentScreenState, Callback callback, ReceiversState receiversState, SnapshotStateHolder eraserState, SignatureRequestHandler signatureRequestHandler) {
        mode = 0;
        this.state = documentScreenState;
        this.onSignatureCleared = callback;
        this.extra = receiversState;
        this.eraserState = eraserState;
        this.onSignatureRequired = signatureRequestHandler;
    }
/**
 * Holds a DocumentScreenState in mode 0 and an EraserVisibilityState in mode 1; in mode 1 only
 * isLoading is read.
 */
public final Object state;
    /**
     * Holds a ReceiversState in mode 0 and a SignatureCanvasState in mode 1.
     */
    public final Object extra;
    /**
     * Drawing state shared by several consumers. Mode 1 hands it to the signature canvas, the
     * eraser toggle and the button action, and mode 0 wraps it in an ActionDispatcher.
     */
    public final MutableStateHolder eraserState;
    public final SignatureRequestHandler onSignatureRequired;

    public final Callback onSignatureCleared;
    /**
     * Mode 1 constructor for the drawing pad. Its argument order differs from the mode 0
     * constructor, so match arguments by type when calling it.
     */
    public SignatureScreenContent(EraserVisibilityState eraserVisibilityState, SignatureCanvasState signatureCanvasState, SignatureRequestHandler signatureRequestHandler, Callback callback, MutableStateHolder eraserState) {
        mode = 1;
        this.state = eraserVisibilityState;
        this.extra = signatureCanvasState;
        this.onSignatureRequired = signatureRequestHandler;
        this.onSignatureCleared = callback;
        this.eraserState = eraserState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // remember block below compares against it to detect first-time creation.
        EmptySlot emptySlot = ComposerDefaults.EMPTY;
        androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
        if (mode != 0) {

            BoxScopeCompat boxScopeCompat = (BoxScopeCompat) scopeArg;
            ComposerContext composerImpl = (ComposerContext) composerArg;
            int changed = ((Integer) flagsArg).intValue();
            // Throws NullPointerException on a null scope before any composition work starts.
            boxScopeCompat.getClass();
            // When the caller leaves the bits under mask 6 unset, the scope's change status is
            // computed here: 4 if the scope changed, 2 if it did not. The group skips only when
            // the result masked with 19 equals 18 and the composer allows skipping. For example,
            // flags 16 become 18 and skip, while flags 0 become 2 and flags 17 become 19, and both
            // of those compose.
            if ((((changed & 6) == 0 ? changed | (composerImpl.changed(boxScopeCompat) ? 4 : 2) : changed) & 19) == 18 && composerImpl.getSkipping()) {
                // Keeps the previous output for the whole group, so nothing below runs and the
                // remembered actions and strings keep their last values.
                composerImpl.skipToGroupEnd();
            } else {
                FillElement fillElement = androidx.compose.foundation.layout.c.b;
                ModifierChain modifierChain = androidx.compose.foundation.layout.b.f(fillElement, boxScopeCompat);
                AlignmentSpec boxAlignment = ScreenDefaults.topStartAlignment;
                LayoutMeasurePolicy boxPolicy = BoxMeasureFactory.boxMeasurePolicy(boxAlignment, false);
                // Read before the node starts, so it reflects this node's position in the
                // composition.
                int keyHash = composerImpl.compoundKeyHash;
                LocalValueMap localMap = composerImpl.currentLocalMap();
                ModifierChain materialized = LayoutNodeHelper.materialize(composerImpl, modifierChain);
                ComposeNodeKeys.COMPANION.getClass();
                NodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                // Every layout node in this method follows the same sequence: start a reusable
                // node, create it on first insertion or reuse the existing one, then set the
                // measure policy, locals, key hash and modifier. Each such node is closed later by
                // endGroup(true).
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeParamKey nodeParamKey = ComposeNodeFactories.SET_MEASURE_POLICY;
                ComposerSetter.set(composerImpl, nodeParamKey, boxPolicy);
                NodeParamKey nodeParamKey2 = ComposeNodeFactories.SET_LOCAL_MAP;
                ComposerSetter.set(composerImpl, nodeParamKey2, localMap);
                NodeParamKey nodeParamKey3 = ComposeNodeFactories.SET_KEY_HASH;
                // The compound key hash is written only on first insertion or when the stored
                // value differs, so recomposition does not repeat the update.
                if (composerImpl.inserting || !NullSafeEquals.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    LayoutSupport.updateCompoundKey(keyHash, composerImpl, keyHash, nodeParamKey3);
                }
                NodeParamKey nodeParamKey4 = ComposeNodeFactories.SET_MODIFIER;
                ComposerSetter.set(composerImpl, nodeParamKey4, materialized);
                ModifierCompat modifierCompanion = ModifierCompat.INSTANCE;
                // Spinner branch. The two branches use distinct replace-group keys so the composer
                // can tell them apart when isLoading flips, and the endGroup(false) below closes
                // whichever one started.
                if (((EraserVisibilityState) this.state).isLoading) {
                    composerImpl.startReplaceGroup(-1046495613);
                    // Takes the accent color from the theme provided through composition locals,
                    // so the spinner follows whatever ThemeProvider is in scope.
                    ThemeProvider accentColor = ((ThemeProvider) composerImpl.consume(ThemeLocalKey.localColors));
                    long color = accentColor.getAccentColor();
                    ModifierChain modifierChain2 = boxScope.a(modifierCompanion, ScreenDefaults.centerAlignment);

                    ProgressIndicators.show(modifierChain2, color, 0.0f, 0L, 0, composerImpl, 0, 28);
                } else {
                    composerImpl.startReplaceGroup(-1050511725);
                }
                composerImpl.endGroup(false);
                VerticalAlignSpec verticalAlignSpec = ScreenDefaults.centerHorizontalAlignment;
                // Column that stacks from the top and centers its children horizontally. It holds,
                // in order, a spacer, the description, the canvas box, the hint row and the
                // button.
                ColoredColumnMeasurePolicy columnPolicy = ColumnLayoutFactory.columnMeasurePolicy(ArrangementSpec.TOP, verticalAlignSpec, composerImpl, 48);
                int columnKeyHash = composerImpl.compoundKeyHash;
                LocalValueMap columnLocalMap = composerImpl.currentLocalMap();
                ModifierChain columnModifier = LayoutNodeHelper.materialize(composerImpl, fillElement);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetter.set(composerImpl, nodeParamKey, columnPolicy);
                ComposerSetter.set(composerImpl, nodeParamKey2, columnLocalMap);
                if (composerImpl.inserting || !NullSafeEquals.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    LayoutSupport.updateCompoundKey(columnKeyHash, composerImpl, columnKeyHash, nodeParamKey3);
                }
                ComposerSetter.set(composerImpl, nodeParamKey4, columnModifier);
                DividerCompat.spacer(0, composerImpl);
                String descriptionText = StringResolver.stringResource(R.string.signature_fragment_description, composerImpl);
                // Builds a single-font family from the bundled font resource. The hint text
                // repeats the same construction.
                FontSpec fontSpec = FontFamilyFactory.font(R.font.iransansmobilefanum, null, 14);
                FontFamilyWrapper fontFamilyWrapper = new FontFamilyWrapper(Objects.requireNonNull(Arrays.asList(fontSpec)));
                long descriptionSize = ComposerSetter.sp(14);
                ModifierChain modifier = androidx.compose.foundation.layout.b.k(modifierCompanion, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                TextCompat.text(descriptionText, modifier, 0L, descriptionSize, null, fontFamilyWrapper, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3120, 0, 130996);
                FillElement fillElement2 = androidx.compose.foundation.layout.c.a;
                ModifierChain canvasArea = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.b.h(fillElement2, 40.0f, 16.0f), 300.0f);
                long borderColor = ThemeState.borderColor;
                ModifierChain bordered = BorderModifiers.border(
                        canvasArea,
                        1.0f, borderColor, ShapeAppearanceUtils.uniformCorners(10.0f)
                );
                // Box holding the drawing canvas and the eraser icon, aligned top-start inside the
                // bordered area.
                LayoutMeasurePolicy canvasPolicy = BoxMeasureFactory.boxMeasurePolicy(boxAlignment, false);
                int canvasKeyHash = composerImpl.compoundKeyHash;
                LocalValueMap canvasLocalMap = composerImpl.currentLocalMap();
                ModifierChain canvasModifier = LayoutNodeHelper.materialize(composerImpl, bordered);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetter.set(composerImpl, nodeParamKey, canvasPolicy);
                ComposerSetter.set(composerImpl, nodeParamKey2, canvasLocalMap);
                if (composerImpl.inserting || !NullSafeEquals.areEqual(composerImpl.rememberedValue(), canvasKeyHash)) {
                    LayoutSupport.updateCompoundKey(canvasKeyHash, composerImpl, canvasKeyHash, nodeParamKey3);
                }
                ComposerSetter.set(composerImpl, nodeParamKey4, canvasModifier);
                MutableStateHolder mutableStateHolder = this.eraserState;
                // The canvas and the eraser toggle receive the same mutableStateHolder, so both
                // act on one drawing state.
                DividerCompat.signatureCanvas(mutableStateHolder, composerImpl, 6);
                ImageResource eraserIcon = NullSafeEquals.loadPainter(R.drawable.ic_eraser, composerImpl, 0);
                ModifierChain modifier2 = androidx.compose.foundation.layout.b.g(modifierCompanion, 12.0f);
                Object rememberedToggle = composerImpl.rememberedValue();
                // Created only on the first composition of this slot. No input is compared, so the
                // stored toggle keeps the holder it was first built with.
                if (rememberedToggle == emptySlot) {
                    rememberedToggle = new EraserToggleAction(mutableStateHolder, 8);
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                ComposeAction action = (ComposeAction) rememberedToggle;
                ModifierChain modifier3 = BorderModifiers.border(androidx.compose.foundation.a.d(7, action, modifier2, null, false), 1.0f, borderColor, ShapeAppearanceUtils.uniformCorners(7.0f));
                ImageCompat.image(eraserIcon, null, androidx.compose.foundation.layout.b.g(modifier3, 6.0f), null, null, 0.0f, composerImpl, 48, 120);
                // Closes the canvas box. The following endGroup(true) calls close the hint row,
                // then the column, then the outer box, so their order must mirror the start calls.
                composerImpl.endGroup(true);
                ModifierChain rowModifier = androidx.compose.foundation.layout.b.h(fillElement2, 32.0f, 12.0f);
                // Row holding the info icon and the hint text, centered vertically.
                RowPolicy rowPolicy = RowMeasurePolicy.measurePolicy(ArrangementSpec.rowArrangement, ScreenDefaults.centerVerticalAlignment, composerImpl, 54);
                int rowKeyHash = composerImpl.compoundKeyHash;
                LocalValueMap rowLocalMap = composerImpl.currentLocalMap();
                ModifierChain rowMaterialized = LayoutNodeHelper.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetter.set(composerImpl, nodeParamKey, rowPolicy);
                ComposerSetter.set(composerImpl, nodeParamKey2, rowLocalMap);
                if (composerImpl.inserting || !NullSafeEquals.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    LayoutSupport.updateCompoundKey(rowKeyHash, composerImpl, rowKeyHash, nodeParamKey3);
                }
                ComposerSetter.set(composerImpl, nodeParamKey4, rowMaterialized);
                ImageCompat.image(NullSafeEquals.loadPainter(R.drawable.ic_color_info, composerImpl, 0), null, null, null, null, 0.0f, composerImpl, 48, 124);
                String hintText = StringResolver.stringResource(R.string.signature_hint, composerImpl);
                long hintSize = ComposerSetter.sp(12);
                FontSpec fontSpec2 = FontFamilyFactory.font(R.font.iransansmobilefanum, null, 14);
                FontFamilyWrapper fontFamilyWrapper2 = new FontFamilyWrapper(Objects.requireNonNull(Arrays.asList(fontSpec2)));
                TextCompat.text(hintText, null, 0L, hintSize, null, fontFamilyWrapper2, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 130998);
                composerImpl.endGroup(true);
                // Resolved during composition and handed to the action, so the resolved string is
                // also one of the action's remember keys.
                String requiredText = StringResolver.stringResource(R.string.signature_required, composerImpl);
                ShapeSpec shapeSpec = ShapeAppearanceUtils.uniformCorners(10.0f);
                InsetPadding paddingValues = new InsetPadding(76.0f, 16.0f, 76.0f, 16.0f);
                ModifierChain buttonModifier = androidx.compose.foundation.layout.b.h(fillElement2, 34.0f, 49.0f);
                SignatureCanvasState signatureCanvasState = (SignatureCanvasState) this.extra;
                boolean canvasChanged = composerImpl.changedInstance(signatureCanvasState);
                SignatureRequestHandler callback = this.onSignatureRequired;
                // Uses the non-short-circuit | so that every changed() call runs. Each call reads
                // a composer slot, and skipping one would misalign the slots read on the next
                // recomposition.
                boolean inputsChanged = canvasChanged | composerImpl.changed(callback) | composerImpl.changed(requiredText);
                Callback callback2 = this.onSignatureCleared;
                boolean anyChanged = inputsChanged | composerImpl.changed(callback2);
                Object rememberedAction = composerImpl.rememberedValue();
                // Rebuilt on first composition or when the canvas state instance, either callback
                // or the text changes. eraserState is passed into the action but is not compared.
                if (anyChanged || rememberedAction == emptySlot) {
                    SignatureRequiredAction signatureRequiredAction = new SignatureRequiredAction(mutableStateHolder, signatureCanvasState, callback2, callback, requiredText);
                    composerImpl.updateRememberedValue(signatureRequiredAction);
                    rememberedAction = signatureRequiredAction;
                }
                ComposeAction action3 = (ComposeAction) rememberedAction;
                // action3 is the button's click handler, and SignatureButtonContent.content
                // supplies what the button displays.
                ImageCompat.button(action3, buttonModifier, false, shapeSpec, null, null, null, paddingValues, SignatureButtonContent.content, composerImpl, 817889280, 372);
                composerImpl.endGroup(true);
                composerImpl.endGroup(true);
            }

            // Returns the Unit singleton because the generic invoke must return an Object.
            return KotlinUnit.INSTANCE;
        }
        // Mode 0 path. The field is declared as MutableStateHolder, but this mode's constructor
        // stored a SnapshotStateHolder in it, so the cast holds.
        SnapshotStateHolder eraserHolder = (SnapshotStateHolder) this.eraserState;
        BoxScopeCompat boxScopeCompat2 = (BoxScopeCompat) scopeArg;
        ComposerContext composerImpl2 = (ComposerContext) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        boxScopeCompat2.getClass();
        if ((((changed & 6) == 0 ? changed | (composerImpl2.changed(boxScopeCompat2) ? 4 : 2) : changed) & 19) == 18 && composerImpl2.getSkipping()) {
            composerImpl2.skipToGroupEnd();
        } else {
            FillElement fillElement3 = androidx.compose.foundation.layout.c.b;
            ModifierChain modifierChain3 = androidx.compose.foundation.layout.b.f(fillElement3, boxScopeCompat2);
            LayoutMeasurePolicy boxPolicy2 = BoxMeasureFactory.boxMeasurePolicy(ScreenDefaults.topStartAlignment, false);
            int keyHash2 = composerImpl2.compoundKeyHash;
            LocalValueMap localMap2 = composerImpl2.currentLocalMap();
            ModifierChain materialized2 = LayoutNodeHelper.materialize(composerImpl2, modifierChain3);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory nodeFactory2 = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeFactory2);
            } else {
                composerImpl2.useNode();
            }
            NodeParamKey nodeParamKey5 = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composerImpl2, nodeParamKey5, boxPolicy2);
            NodeParamKey nodeParamKey6 = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composerImpl2, nodeParamKey6, localMap2);
            NodeParamKey nodeParamKey7 = ComposeNodeFactories.SET_KEY_HASH;
            if (composerImpl2.inserting || !NullSafeEquals.areEqual(composerImpl2.rememberedValue(), keyHash2)) {
                LayoutSupport.updateCompoundKey(keyHash2, composerImpl2, keyHash2, nodeParamKey7);
            }
            NodeParamKey nodeParamKey8 = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composerImpl2, nodeParamKey8, materialized2);
            // The column fills the box, scrolls vertically with a scroll state remembered across
            // recompositions, and start-aligns its children.
            ModifierChain scrollModifier = androidx.compose.foundation.layout.b.g(ScrollModifiers.verticalScroll(fillElement3, ScrollModifiers.rememberScrollState(composerImpl2)), 16.0f);
            ColoredColumnMeasurePolicy columnPolicy2 = ColumnLayoutFactory.columnMeasurePolicy(ArrangementSpec.TOP, ScreenDefaults.startAlignment, composerImpl2, 0);
            int columnKeyHash2 = composerImpl2.compoundKeyHash;
            LocalValueMap columnLocalMap2 = composerImpl2.currentLocalMap();
            ModifierChain columnModifier2 = LayoutNodeHelper.materialize(composerImpl2, scrollModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeFactory2);
            } else {
                composerImpl2.useNode();
            }
            ComposerSetter.set(composerImpl2, nodeParamKey5, columnPolicy2);
            ComposerSetter.set(composerImpl2, nodeParamKey6, columnLocalMap2);
            if (composerImpl2.inserting || !NullSafeEquals.areEqual(composerImpl2.rememberedValue(), columnKeyHash2)) {
                LayoutSupport.updateCompoundKey(columnKeyHash2, composerImpl2, columnKeyHash2, nodeParamKey7);
            }
            ComposerSetter.set(composerImpl2, nodeParamKey8, columnModifier2);
            FileWithDocumentEntity fileModel = ((DocumentScreenState) this.state).fileModel;
            String title = ((DocumentScreenState) this.state).title;
            DocumentDetailEntity data;
            OrganizationEntity organizationModel;
            String organizationName;
            // Follows file model, then data, then organization, then display name. Any null along
            // that chain falls back to an empty string, so SenderSection never receives null.
            if (fileModel == null || (data = fileModel.getData()) == null
                    || (organizationModel = data.getOrganizationModel()) == null
                    || (organizationName = organizationModel.getDisplayName()) == null) {
                organizationName = "";
            }
            DocumentComposablesKt.SenderSection(0, (SlotComposer) composerImpl2, null, organizationName);
            // Casts the ReceiversState value straight to a List without checking its element type.
            DocumentComposablesKt.ReceiversSection((List) ((ReceiversState) this.extra).getValue(), null, (SlotComposer) composerImpl2, 0);
            FileWithDocumentEntity fileModel2 = ((DocumentScreenState) this.state).fileModel;
            DocumentDetailEntity data2;
            String description;
            if (fileModel2 != null && (data2 = fileModel2.getData()) != null) {
                description = data2.getDescription();
            } else {
                description = null;
            }
            // The comment section appears only when a description exists. An empty string still
            // shows it, since only null is tested.
            if (description != null) {

                composerImpl2.startReplaceGroup(1571040807);
                DocumentComposablesKt.CommentSection(0, (SlotComposer) composerImpl2, null, description);
            } else {
                composerImpl2.startReplaceGroup(1558203087);
            }
            composerImpl2.endGroup(false);
            Bitmap bitmap = ((DocumentScreenState) this.state).bitmap;
            // The preview receives both this flag and the bitmap itself, which may be null.
            boolean hasBitmap = bitmap != null;
            Object rememberedDispatcher = composerImpl2.rememberedValue();
            // Created once per slot around the eraser holder and reused on every recomposition
            // after that.
            if (rememberedDispatcher == emptySlot) {
                rememberedDispatcher = new ActionDispatcher(4, eraserHolder);
                composerImpl2.updateRememberedValue(rememberedDispatcher);
            }
            Callback callback3 = (Callback) rememberedDispatcher;
            boolean stateChanged = composerImpl2.changedInstance(this.state);
            Callback callback4 = this.onSignatureCleared;
            boolean callbackChanged = stateChanged | composerImpl2.changed(callback4);
            Object rememberedCallback = composerImpl2.rememberedValue();
            // Rebuilt when the state object instance or onSignatureCleared changes, so the stored
            // action refers to the current screen state and callback.
            if (callbackChanged || rememberedCallback == emptySlot) {
                Object stateCallbackAction = new StateCallbackAction((DocumentScreenState) this.state, 2, callback4);
                composerImpl2.updateRememberedValue(stateCallbackAction);
                rememberedCallback = stateCallbackAction;
            }
            ComposeAction composeAction2 = (ComposeAction) rememberedCallback;
            ModifierCompat modifierCompanion2 = ModifierCompat.INSTANCE;
            DocumentComposablesKt.documentPreview(hasBitmap, bitmap, callback3, composeAction2, LayoutSupport.fillWidth(modifierCompanion2, 1.0f), composerImpl2, 384);
            // Closes the scrolling column. The spinner and title effect below are emitted after
            // it, directly in the outer box, with the spinner center-aligned there.
            composerImpl2.endGroup(true);
            if (((DocumentScreenState) this.state).isLoading) {
                composerImpl2.startReplaceGroup(-526394999);
                ThemeProvider accentColor2 = ((ThemeProvider) composerImpl2.consume(ThemeLocalKey.localColors));
                long color2 = accentColor2.getAccentColor();
                ModifierChain modifierChain4 = boxScope.a(modifierCompanion2, ScreenDefaults.centerAlignment);

                ProgressIndicators.show(modifierChain4, color2, 0.0f, 0L, 0, composerImpl2, 0, 28);
            } else {
                composerImpl2.startReplaceGroup(-539827175);
            }
            composerImpl2.endGroup(false);

            // The click handler is remembered and rebuilt only when the state instance changes.
            // The title is passed alongside it to runKeyedEffect as its key.
            if (title != null) {
                composerImpl2.startReplaceGroup(-526150874);
                boolean clickStateChanged = composerImpl2.changedInstance(this.state);
                Object rememberedClick = composerImpl2.rememberedValue();

                if (clickStateChanged || rememberedClick == emptySlot) {
                    RequestSignatureClick clickHandler = new RequestSignatureClick(this.onSignatureRequired, (DocumentScreenState) this.state, null, 20);
                    composerImpl2.updateRememberedValue(clickHandler);
                    rememberedClick = clickHandler;
                }
                ArrangementSpec.runKeyedEffect(composerImpl2, (ComposeBlock2) rememberedClick, title);
            } else {
                composerImpl2.startReplaceGroup(-539827175);
            }
            composerImpl2.endGroup(false);
            // Closes the outer box opened at the start of this branch.
            composerImpl2.endGroup(true);
        }
        return KotlinUnit.INSTANCE;
    }
}
