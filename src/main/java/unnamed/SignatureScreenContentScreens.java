package unnamed;

import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity;
import com.melvomex.tiger.model.entity.document.DocumentDetailEntity;
import com.melvomex.tiger.model.entity.document.OrganizationEntity;
import java.util.List;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.FillElement;

/**
 * SignatureScreenContent's mode 0 (the document screen: organisation, receivers, description,
 * preview and the sign request), for the document screen not yet in the build; it goes back into
 * SignatureScreenContent.invoke, in place of its AssertionError, when that screen comes in.
 */
final class SignatureScreenContentScreens {
    Object invoke(SignatureScreenContent self, int i, Object scopeArg, Object composerArg, Object flagsArg, KotlinUnit kotlinUnit, EmptySlot emptySlot,
            androidx.compose.foundation.layout.a boxScope) {
        // This cast holds only for objects built by the first constructor, whose eraserState
        // parameter is a SnapshotStateHolder.
        SnapshotStateHolder eraserHolder = (SnapshotStateHolder) this.eraserState;
        BoxScopeCompat boxScopeCompat2 = (BoxScopeCompat) scopeArg;
        ComposerContext composerImpl2 = (ComposerContext) composerArg;
        int intValue2 = ((Integer) flagsArg).intValue();
        boxScopeCompat2.getClass();
        if ((((intValue2 & 6) == 0 ? intValue2 | (composerImpl2.changed(boxScopeCompat2) ? 4 : 2) : intValue2) & 19) == 18 && composerImpl2.getSkipping()) {
            composerImpl2.skipToGroupEnd();
        } else {
            FillElement fillElement3 = androidx.compose.foundation.layout.c.b;
            ModifierChain modifierChain3 = androidx.compose.foundation.layout.b.f(fillElement3, boxScopeCompat2);
            LayoutMeasurePolicy boxPolicy2 = BoxMeasureFactory.boxMeasurePolicy(ThemeColors.topStartAlignment, false);
            int keyHash2 = composerImpl2.compoundKeyHash;
            LocalValueMap localMap2 = composerImpl2.currentLocalMap();
            ModifierChain materialized2 = LayoutNodeHelper.materializeModifier(composerImpl2, modifierChain3);
            ComposeNodeKeys.companion.getClass();
            NodeFactory nodeFactory2 = ComposeNodeFactories.constructorFactory;
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeFactory2);
            } else {
                composerImpl2.useNode();
            }
            NodeParamKey nodeParamKey5 = ComposeNodeFactories.measurePolicyKey;
            ComposerSetter.set(composerImpl2, nodeParamKey5, boxPolicy2);
            NodeParamKey nodeParamKey6 = ComposeNodeFactories.localMapKey;
            ComposerSetter.set(composerImpl2, nodeParamKey6, localMap2);
            NodeParamKey nodeParamKey7 = ComposeNodeFactories.compositeKeyHashKey;
            if (composerImpl2.inserting || !NullSafeEquals.areEqual(composerImpl2.rememberedValue(), keyHash2)) {
                ScrollDelay.updateCompositeKeyHash(keyHash2, composerImpl2, keyHash2, nodeParamKey7);
            }
            NodeParamKey nodeParamKey8 = ComposeNodeFactories.modifierKey;
            ComposerSetter.set(composerImpl2, nodeParamKey8, materialized2);
            // The scroll state is remembered by the composer, so the scroll position survives
            // recomposition.
            ModifierChain scrollModifier = androidx.compose.foundation.layout.b.g(ScrollModifiers.verticalScroll(fillElement3, ScrollModifiers.rememberScrollState(composerImpl2)), 16.0f);
            ColoredColumnMeasurePolicy verticalAlignSpecs2 = RowLayoutFactory.columnMeasurePolicy(ArrangementSpec.columnArrangement, ThemeColors.startAlignment, composerImpl2, 0);
            int columnKeyHash2 = composerImpl2.compoundKeyHash;
            LocalValueMap columnLocalMap2 = composerImpl2.currentLocalMap();
            ModifierChain columnModifier2 = LayoutNodeHelper.materializeModifier(composerImpl2, scrollModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(nodeFactory2);
            } else {
                composerImpl2.useNode();
            }
            ComposerSetter.set(composerImpl2, nodeParamKey5, verticalAlignSpecs2);
            ComposerSetter.set(composerImpl2, nodeParamKey6, columnLocalMap2);
            if (composerImpl2.inserting || !NullSafeEquals.areEqual(composerImpl2.rememberedValue(), columnKeyHash2)) {
                ScrollDelay.updateCompositeKeyHash(columnKeyHash2, composerImpl2, columnKeyHash2, nodeParamKey7);
            }
            ComposerSetter.set(composerImpl2, nodeParamKey8, columnModifier2);
            FileWithDocumentEntity fileModel = ((DocumentScreenState) this.state).fileModel;
            String title = ((DocumentScreenState) this.state).title;
            DocumentDetailEntity data;
            OrganizationEntity organizationModel;
            String organizationName;
            // A null anywhere along file, data, organization or display name falls back to an
            // empty name, so the header is always emitted.
            if (fileModel == null || (data = fileModel.getData()) == null
                    || (organizationModel = data.getOrganizationModel()) == null
                    || (organizationName = organizationModel.getDisplayName()) == null) {
                organizationName = "";
            }
            DocumentComposablesKt.organizationHeader(0, composerImpl2, null, organizationName);
            // This cast is unchecked, so the receivers state's value must hold a List.
            DocumentComposablesKt.receiverList((List) ((ReceiversState) this.extra).getValue(), null, composerImpl2, 0);
            FileWithDocumentEntity fileModel2 = ((DocumentScreenState) this.state).fileModel;
            DocumentDetailEntity data2;
            String description;
            if (fileModel2 != null && (data2 = fileModel2.getData()) != null) {
                description = data2.getDescription();
            } else {
                description = null;
            }
            // A null description emits nothing here, while an empty string is still passed to
            // descriptionText.
            if (description != null) {

                composerImpl2.startReplaceGroup(1571040807);
                DocumentComposablesKt.descriptionText(0, composerImpl2, null, description);
            } else {
                composerImpl2.startReplaceGroup(1558203087);
            }
            composerImpl2.endGroup(false);
            Bitmap bitmap = ((DocumentScreenState) this.state).bitmap;
            boolean hasBitmap = bitmap != null;
            // Built once with the eraser holder and reused on every later recomposition.
            Object rememberedDispatcher = composerImpl2.rememberedValue();
            if (rememberedDispatcher == emptySlot) {
                rememberedDispatcher = new ActionDispatcher(4, eraserHolder);
                composerImpl2.updateRememberedValue(rememberedDispatcher);
            }
            Callback callback3 = (Callback) rememberedDispatcher;
            boolean stateChanged = composerImpl2.changedInstance(this.state);
            Callback callback4 = this.onSignatureCleared;
            boolean callbackChanged = stateChanged | composerImpl2.changed(callback4);
            Object rememberedCallback = composerImpl2.rememberedValue();
            // Rebuilt when the state instance or the clear callback changes, so the action follows
            // the current DocumentScreenState instance.
            if (callbackChanged || rememberedCallback == emptySlot) {
                Object stateCallbackAction = new StateCallbackAction((DocumentScreenState) this.state, 2, callback4);
                composerImpl2.updateRememberedValue(stateCallbackAction);
                rememberedCallback = stateCallbackAction;
            }
            ComposeAction composeAction2 = (ComposeAction) rememberedCallback;
            ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
            DocumentComposablesKt.documentPreview(hasBitmap, bitmap, callback3, composeAction2, ScrollDelay.fillMaxWidth(modifierCompanion2, 1.0f), composerImpl2, 384);
            // Closes the scrolling column. The loading indicator below is emitted after it, still
            // inside the outer box.
            composerImpl2.endGroup(true);
            if (((DocumentScreenState) this.state).isLoading) {
                composerImpl2.startReplaceGroup(-526394999);
                ThemeProvider accentColor2 = ((ThemeProvider) composerImpl2.consume(ThemeLocalKey.localColors));
                long color2 = accentColor2.getAccentColor();
                ModifierChain modifierChain4 = boxScope.a(modifierCompanion2, ThemeColors.centerAlignment);

                SurfaceCompat.showProgress(modifierChain4, color2, 0.0f, 0L, 0, composerImpl2, 0, 28);
            } else {
                composerImpl2.startReplaceGroup(-539827175);
            }
            composerImpl2.endGroup(false);

            // With no title the keyed effect is not started. Otherwise the title is passed as its
            // key.
            if (title != null) {
                composerImpl2.startReplaceGroup(-526150874);
                boolean clickStateChanged = composerImpl2.changedInstance(this.state);
                Object rememberedClick = composerImpl2.rememberedValue();

                if (clickStateChanged || rememberedClick == emptySlot) {
                    // Rebuilt only when the state instance changes. onSignatureRequired is
                    // captured but is not one of the change checks.
                    RequestSignatureClick clickHandler = new RequestSignatureClick(this.onSignatureRequired, (DocumentScreenState) this.state, null, 20);
                    composerImpl2.updateRememberedValue(clickHandler);
                    rememberedClick = clickHandler;
                }
                ArrangementSpec.runKeyedEffect(composerImpl2, (ComposeBlock2) rememberedClick, title);
            } else {
                composerImpl2.startReplaceGroup(-539827175);
            }
            composerImpl2.endGroup(false);
            composerImpl2.endGroup(true);
        }
        return kotlinUnit;
    }
}
