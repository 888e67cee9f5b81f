package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity;
import com.melvomex.tiger.model.entity.document.CreatedByEntity;
import com.melvomex.tiger.model.entity.document.DocumentDetailEntity;
import com.melvomex.tiger.model.entity.document.DocumentEntity;
import com.melvomex.tiger.model.entity.document.OrganizationEntity;
import com.melvomex.tiger.model.entity.document.SignersDataModelEntity;
import com.melvomex.tiger.model.entity.user.GenderEntity;
import com.melvomex.tiger.model.entity.user.UserEntity;
import com.melvomex.tiger.model.network.rest.common.ValueNameModel;
import com.melvomex.tiger.model.network.rest.documentService.model.NameValueObject;
import com.melvomex.tiger.ui.document.DocumentType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Status-section composables for the document screen. Each one follows the same pattern: it opens
 * a restart group, skips when every compared parameter is unchanged, and registers a restart block
 * that re-invokes it with the same arguments.
 */
public abstract class DocumentComposablesKt {

    public static final int INITIAL_INDEX;

    // Builds a sample document state; the instance is not kept.
    static {
        INITIAL_INDEX = 0;
        ValueNameModel valueNameModel = new ValueNameModel("Waiting", "1");
        ValueNameModel valueNameModel2 = new ValueNameModel("Signed", "2");
        ValueNameModel valueNameModel3 = new ValueNameModel("Rejected", "3");
        GenderEntity genderEntity = new GenderEntity("Male", "1");
        OrganizationEntity organizationEntity = new OrganizationEntity("org_123", "Acme Corporation", "https://example.com/logo.png");
        UserEntity userEntity = new UserEntity("u_001", "123456789", "Sample User 1", genderEntity, "https://example.com/photo1.jpg", true, true, null, organizationEntity, new Date());
        SignersDataModelEntity signersDataModelEntity = new SignersDataModelEntity("s_101", userEntity, valueNameModel2, null, 1);
        GenderEntity genderEntity2 = new GenderEntity("Male", "1");
        OrganizationEntity organizationEntity2 = new OrganizationEntity("org_123", "Acme Corporation", "https://example.com/logo.png");
        UserEntity userEntity2 = new UserEntity("u_002", "987654321", "Johon 2", genderEntity2, null, true, true, null, organizationEntity2, new Date());
        SignersDataModelEntity signersDataModelEntity2 = new SignersDataModelEntity("s_102", userEntity2, valueNameModel3, "Identification document was expired.", 2);
        GenderEntity genderEntity3 = new GenderEntity("Male", "1");
        OrganizationEntity organizationEntity3 = new OrganizationEntity("org_123", "Acme Corporation", "https://example.com/logo.png");
        UserEntity userEntity3 = new UserEntity("u_003", "555666777", "John 3", genderEntity3, "https://example.com/photo2.jpg", false, true, null, organizationEntity3, new Date());
        // The same three-signer list is passed for all three list parameters of the detail entity
        // below.
        List signers = CommonUtils.listOf(new SignersDataModelEntity[]{signersDataModelEntity, signersDataModelEntity2,
                new SignersDataModelEntity("s_103", userEntity3, valueNameModel, null, 3)});
        File file = new File("path/to/dummy_document.pdf");
        DocumentDetailEntity documentDetailEntity = new DocumentDetailEntity(
                "TR-987654321",
                new CreatedByEntity("user_001", "sample.user@company.example"),
                new OrganizationEntity("org_123", "Global Tech Solutions Inc.", "https://example.com/logos/gts.png"),
                "Annual Partnership Agreement 2026",
                new ValueNameModel("In Progress", "3"),
                "This document outlines the strategic partnership terms for the upcoming fiscal year.",
                new DocumentEntity("doc_v1", "agreement_final.pdf", new NameValueObject("PDF", "application/pdf")),
                true,
                new Date(),
                true,
                signers,
                signers,
                signers
        );
        // The index 4 is passed with the sample file. The state object is only constructed here
        // and is not stored.
        new DocumentScreenState(new FileWithDocumentEntity(file, documentDetailEntity), 4);
    }

    public static final void CommentSection(int i, SlotComposer composer, ModifierChain modifierChain, String str) {
        composer.startRestartGroup(1699754970);
        // Skip only when bit 0 of i is clear and str reports unchanged. The mask 0x13 keeps bit 0
        // and the "unchanged" bits of slots 0 and 1, and 18 is both "unchanged" bits with bit 0
        // clear. Slot 0 is forced to 6 because the modifier is never compared.
        if (((i | 6 | (composer.changed(str) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = StringResolver.getString(R.string.comment, composer);
            ItemContent composableLambda = ComposeKey.composableLambda(470433177, new CommentContent(str, 0, (byte) 0), composer);
            ModifierCompat modifier = ModifierCompat.DEFAULT;
            ExpandableSection(R.drawable.description_icon, string, modifier, true, composableLambda, composer, 28032, 0);
            modifierChain = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CommentSectionUpdate(modifierChain, str, i);
        }
    }

    public static final void SignerStatusSection(DocumentDetailEntity documentDetailEntity,
                                                 ComposeAction composeAction, Callback callback, ModifierChain modifierChain,
                                                 SlotComposer composer, int i) {
        composer.startRestartGroup(354735845);
        int i1 = (composer.changedInstance(documentDetailEntity) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(composeAction) ? 32 : 16;
        }
        int i2 = ((i & 384) == 0 ? i1 | (composer.changedInstance(callback) ? 256 : 128) : i1) | 3072;
        ModifierChain modifierChain2;
        // 1171 covers bit 0 plus the low bit of slots 0 to 3, and 1170 is all four low bits set.
        // The body is skipped only when document, action and callback all report unchanged. Slot
        // 3, the modifier, is forced by 3072.
        if ((i2 & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifierChain2 = modifierChain;
        } else {
            // A null document ends the group early and draws nothing. The restart block still
            // re-invokes with the same arguments on the next recomposition.
            if (documentDetailEntity == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new SignerStatusSectionUpdate(
                            documentDetailEntity, composeAction, callback, i, 0);
                    return;
                }
                return;
            }

            // Holds the sheet-visible flag across recompositions. It is created false on first
            // composition only, so the sheet starts hidden.
            Object next = composer.rememberedValue();
            ComposerStateKey empty = ComposerDefaults.EMPTY_KEY;
            if (next == empty) {
                next = StateFactory.createMutableState(Boolean.FALSE, LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(next);
            }
            MutableValueState state = (MutableValueState) next;

            String value = documentDetailEntity.getStatus().getValue();
            SignerStatus signerStatus = SignerStatusParser.fromValue(value);

            // Pending-others wins over the status: it shows whenever this user cannot sign and at
            // least one waiting signer remains, whatever the status value is.
            boolean z = !documentDetailEntity.getCanSign() && !((Collection) documentDetailEntity.getWaitings()).isEmpty();

            if ((Boolean) state.getValue()) {
                composer.startReplaceGroup(-1978466205);

                // 896 isolates slot 2, the callback. 256 means the caller reported it changed, so
                // the submit callback is rebuilt only then or on first composition.
                boolean changedFlag = (i2 & 896) == 256;

                Object changed = composer.rememberedValue();
                if (changedFlag || changed == empty) {
                    changed = new SheetSubmitCallback(callback, 0, state);
                    composer.updateRememberedValue(changed);
                }

                Callback callback2 = (Callback) changed;

                // This one is created once and never re-keyed, because it captures only the
                // remembered state, which is stable for this call site.
                Object changed2 = composer.rememberedValue();
                if (changed2 == empty) {
                    changed2 = new ExpandCallback(state, 1);
                    composer.updateRememberedValue(changed2);
                }

                ModalSheet(callback2, (ComposeAction) changed2, null, composer, 48);
            } else {
                composer.startReplaceGroup(-1992794467);
            }
            // Closes whichever replace group was opened above. Both branches must open exactly one
            // so the slot table stays aligned.
            composer.endGroup(false);
            ModifierCompat modifier = ModifierCompat.DEFAULT;

            if (z) {
                composer.startReplaceGroup(-1978192754);
                IconLabelItem(
                        384,
                        composer,
                        modifier,
                        ComposeUtils.painterResource(R.drawable.waiting_icon, composer, 0),
                        StringResolver.getString(R.string.pending_others, composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1977921287);

                // Only ordinal 0 gets the two action buttons. Ordinals 1 and 2 show a fixed icon
                // and label, and 3 draws nothing.
                int ordinal = signerStatus.ordinal();
                if (ordinal == 0) {
                    composer.startReplaceGroup(-1977298218);

                    // Row holding the two action buttons
                    ModifierChain rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.a, 16.0f);
                    RowPolicy rowPolicy = RowPolicies.create(
                            new SpacedArrangement(8.0f, true, NodeParamKey.SPACING_ALIGNMENT),
                            LayoutDefaults.BUTTON_ROW_ALIGNMENT,
                            composer,
                            6);

                    int keyHash = composer.compoundKeyHash;
                    LocalMapSnapshot localMap = composer.currentLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);

                    NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;

                    // Reuses the existing node on recomposition and creates it only while
                    // inserting. The setters below must run in this order after the start and
                    // before the children.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetter.set(composer, ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy);
                    ComposerSetter.set(composer, ComposeNodeFactories.SET_LOCAL_MAP, localMap);

                    NodeParamKey setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the stored
                    // one, which avoids a node update on every pass.
                    if (composer.inserting || !ComposeUtils.areEqual(
                            composer.rememberedValue(),
                            keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(
                                keyHash,
                                composer,
                                keyHash,
                                setKeyHash);
                    }

                    ComposerSetter.set(composer, ComposeNodeFactories.SET_MODIFIER, materialized);

                    // i2 >> 3 & 0xe moves the action's change bits from slot 1 to slot 0 of the
                    // button's flags. For example, 32 (changed) becomes 4.
                    MaterialWidgets.button(composeAction, RowScopeModifiers.weight(1.5f), false, ShapeAppearanceUtils.uniformCorners(10.0f),
                            null, null, null, androidx.compose.foundation.layout.b.a(1), StatusButtonContents.PRIMARY_BUTTON_CONTENT,
                            composer, i2 >> 3 & 0xe | 0x30c00000, 372);

                    long outlineColor = ((ThemeProvider) composer.consume(ThemeLocalKey.COLORS)).outlineColor();
                    BorderSpec border = new BorderSpec(2.0f, new SolidColorFill(outlineColor));
                    ModifierChain weighted = RowScopeModifiers.weight(1.0f);
                    ShapeSpec uniformCorners2 = ShapeAppearanceUtils.uniformCorners(10.0f);
                    PaddingSpec paddingValues3 = androidx.compose.foundation.layout.b.a(1);

                    Object nextSlot = composer.rememberedValue();

                    if (nextSlot == empty) {
                        nextSlot = new ExpandCallback(state, 2);
                        composer.updateRememberedValue(nextSlot);
                    }

                    MaterialWidgets.outlinedButton((ComposeAction) nextSlot, weighted, false, uniformCorners2, null, border, paddingValues3, composer, 817889286);

                    // endGroup(true) closes the row node opened by startNode. The following false
                    // closes the ordinal-0 replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);

                } else if (ordinal == 1) {
                    composer.startReplaceGroup(-1977622106);

                    IconLabelItem(
                            384,
                            composer,
                            modifier,
                            ComposeUtils.painterResource(R.drawable.success_icon, composer, 0),
                            StringResolver.getString(R.string.signed, composer));
                    composer.endGroup(false);

                } else if (ordinal == 2) {
                    composer.startReplaceGroup(-1977911708);

                    IconLabelItem(
                            384,
                            composer,
                            modifier,
                            ComposeUtils.painterResource(R.drawable.rejecet_icon, composer, 0),
                            StringResolver.getString(R.string.rejected, composer));
                    composer.endGroup(false);

                } else if (ordinal == 3) {
                    composer.startReplaceGroup(-1975923864);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1598764377);
                    composer.endGroup(false);
                    // Any ordinal beyond the four handled ones fails here, so a new status value
                    // must get its own branch.
                    ErrorHelpers.noWhenBranchMatched();
                    return;
                }

                composer.endGroup(false);
            }
            modifierChain2 = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StatusSectionRestart(documentDetailEntity, composeAction, callback, modifierChain2, i);
        }
    }

    public static final void DocumentDetailsContent(
            DocumentScreenState screenState,
            ModifierChain modifierChain,
            SignatureState signatureState,
            Callback onBackClick,
            ClickHandler onSignClick,
            ComposeAction onRejectClick,
            Callback onDownloadClick,
            ComposeAction onShareClick,
            ComposeAction onRetryLoad,
            ComposeAction onRetrySign,
            LauncherState sheetState,
            SlotComposer composer,
            int i, int i2) {
        screenState.getClass();
        FileWithDocumentEntity fileWithDocument = screenState.fileWithDocument;
        onBackClick.getClass();
        onSignClick.getClass();
        onRejectClick.getClass();
        onDownloadClick.getClass();
        onShareClick.getClass();
        onRetryLoad.getClass();
        onRetrySign.getClass();
        sheetState.getClass();

        composer.startRestartGroup(2056609184);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composer.changedInstance(screenState) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // Bit 1 of i2 marks the modifier as defaulted. Its slot is then forced static (48) and
        // ModifierCompat.DEFAULT is used below.
        boolean z = (i2 & 2) != 0;
        if (z) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composer.changed(modifierChain) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changedInstance(signatureState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changedInstance(onBackClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composer.changedInstance(onSignClick) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i4 |= composer.changedInstance(onRejectClick) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i4 |= composer.changedInstance(onDownloadClick) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i4 |= composer.changedInstance(onShareClick) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i4 |= composer.changedInstance(onRetryLoad) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i4 |= composer.changedInstance(onRetrySign) ? 536870912 : 268435456;
        }
        int i3 = composer.changedInstance(sheetState) ? 4 : 2;
        ModifierChain modifierChain2;
        // 306783379 is bit 0 plus the low bit of ten 3-bit slots (0x12492493), and 306783378
        // requires all ten to be unchanged. The sheet state is checked separately in i3. Only if
        // both hold, and the composer is skipping, is the body skipped.
        if ((306783379 & i4) == 306783378 && (i3 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifierChain2 = modifierChain;
        } else {
            modifierChain2 = z ? ModifierCompat.DEFAULT : modifierChain;
            Object value = composer.rememberedValue();
            ComposerStateKey composerStateKey = ComposerDefaults.EMPTY_KEY;
            MessageHostState hostState = (MessageHostState) (value == composerStateKey
                    ? ComposeHelpers.createMessageHostState(composer)
                    : value);
            Object value2 = composer.rememberedValue();
            if (value2 == composerStateKey) {
                StateHolder stateHolder = SignatureEffects.createScopeHandle(composer);
                StateHolderWrapper stateHolderWrapperCreate = new StateHolderWrapper(stateHolder);
                composer.updateRememberedValue(stateHolderWrapperCreate);
                value2 = stateHolderWrapperCreate;
            }
            // The scope handle is wrapped so that the remembered slot keeps a single stable
            // holder. The same handle is then reused on every recomposition.
            StateHolder value3 = ((StateHolderWrapper) value2).holder;
            Object value4 = composer.rememberedValue();
            if (value4 == composerStateKey) {
                // The index starts at 0 and lives for as long as this composition does. It feeds
                // the load effect below as a key.
                int initialIndex = IndexDefaults.INITIAL;
                value4 = new MutableIntHolder(0);
                composer.updateRememberedValue(value4);
            }
            MutableIntHolder intHolder2 = (MutableIntHolder) value4;
            Object value5 = composer.rememberedValue();
            if (value5 == composerStateKey) {
                value5 = StateFactory.createMutableState(Boolean.FALSE, LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(value5);
            }
            MutableValueState isSettingsDialogOpen = (MutableValueState) value5;
            // A null fileWithDocument gives a null key, so the derived state is rebuilt only when
            // the data value changes or on first composition.
            boolean changed2 = composer.changed(fileWithDocument != null ? fileWithDocument.getData() : null);
            Object value6 = composer.rememberedValue();
            if (changed2 || value6 == composerStateKey) {
                value6 = DerivedStateFactory.derivedStateOf(new DispatchingLambda(4, screenState));
                composer.updateRememberedValue(value6);
            }
            ObservedState state = (ObservedState) value6;
            // 0x70000000 is slot 9, onRetrySign, and 536870912 is its "changed" pattern. The
            // effect is rebuilt when either the signature state instance or the retry callback
            // changes.
            boolean effectChanged = composer.changedInstance(signatureState) | (i4 & 0x70000000) == 536870912;
            Object value7 = composer.rememberedValue();
            if (effectChanged || value7 == composerStateKey) {
                value7 = new SignatureEffect(signatureState, hostState, onRetrySign, null, 12);
                composer.updateRememberedValue(value7);
            }
            SignatureEffects.effect(composer, (ClickHandler) value7, signatureState);
            File file = fileWithDocument != null ? fileWithDocument.getFile() : null;
            Integer numValueOf = intHolder2.get();
            // 57344 isolates slot 4, onSignClick, and 16384 marks it changed. The loader is
            // rebuilt when that callback or the screen state instance changes.
            boolean loaderChanged = (i4 & 57344) == 16384 | composer.changedInstance(screenState);
            Object value8 = composer.rememberedValue();
            if (loaderChanged || value8 == composerStateKey) {
                DocumentLoader loader = new DocumentLoader(screenState, onSignClick, intHolder2, null, 0);
                composer.updateRememberedValue(loader);
                value8 = loader;
            }
            // Keyed on the file and the current index, so the load runs again when either changes.
            SignatureEffects.load(file, numValueOf, (ClickHandler) value8, composer);
            // 29360128 is slot 7, onShareClick, and 8388608 is its "changed" pattern.
            boolean shareChanged = (i4 & 29360128) == 8388608;
            Object value9 = composer.rememberedValue();
            if (shareChanged || value9 == composerStateKey) {
                value9 = new ActionCallback(0, onShareClick);
                composer.updateRememberedValue(value9);
            }
            Callback shareCallback = (Callback) value9;
            boolean scopeChanged = composer.changedInstance(value3);
            Object value10 = composer.rememberedValue();
            if (scopeChanged || value10 == composerStateKey) {
                value10 = new ActionDispatcher(value3, hostState, isSettingsDialogOpen, 1);
                composer.updateRememberedValue(value10);
            }
            CommonUtils.registerLauncherCallbacks(sheetState, shareCallback, (Callback) value10, composer, i3 & 0xe);
            // The settings dialog is drawn only while the flag is true. Both branches open one
            // replace group, which is closed after the if.
            if ((Boolean) isSettingsDialogOpen.getValue()) {
                composer.startReplaceGroup(738919268);
                String string = StringResolver.getString(R.string.setting, composer);
                String string2 = StringResolver.getString(R.string.check_phone_security_error_message, composer);
                String string3 = StringResolver.getString(R.string.setting, composer);
                String string4 = StringResolver.getString(R.string.cancel, composer);
                Object value11 = composer.rememberedValue();
                if (value11 == composerStateKey) {
                    value11 = new ExpandCallback(isSettingsDialogOpen, 0);
                    composer.updateRememberedValue(value11);
                }
                ComposeAction dismissAction = (ComposeAction) value11;
                // 234881024 is slot 8, onRetryLoad. The confirm action is rebuilt only when that
                // callback reports changed.
                boolean confirmChanged = (i4 & 234881024) == 67108864;
                Object value12 = composer.rememberedValue();
                if (confirmChanged || value12 == composerStateKey) {
                    value12 = new ConfirmAction(onRetryLoad, isSettingsDialogOpen, 0);
                    composer.updateRememberedValue(value12);
                }
                // Both the title and the confirm label use R.string.setting.
                DialogCompat.show(string, string2, dismissAction, (ComposeAction) value12, string4, string3, composer, 384);
            } else {
                composer.startReplaceGroup(727697826);
            }
            composer.endGroup(false);
            ScreenScaffold.show(modifierChain2, null,
                    ComposeKey.composableLambda(455836773, new DocumentRouteContent(screenState, onRejectClick, onDownloadClick, 2), composer),
                    ComposeKey.composableLambda(-1891400090, new MessageHostContent(hostState, 3), composer), null,
                    0, 0L, 0L, null,
                    ComposeKey.composableLambda(1761385775, new ContentLambda(screenState, onBackClick, state, intHolder2, hostState), composer),
                    composer, i4 >> 3 & 0xe | 0x30000d80, 498);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DetailsContentRestart(screenState, modifierChain2, signatureState, onBackClick, onSignClick,
                    onRejectClick, onDownloadClick, onShareClick, onRetryLoad, onRetrySign, sheetState, i, i2);
        }
    }

    public static final void ExpandableSection(int iconRes, String title, ModifierChain modifier, boolean expandable, ItemContent content, SlotComposer composer, int $changed, int $default) {
        composer.startRestartGroup(-1227512559);

        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInt(iconRes)
                    ? 4
                    : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= composer.changed(title)
                    ? 32
                    : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier)
                    ? 256
                    : 128;
        }

        // Bit 3 of $default marks expandable as not passed. Its slot is then treated as static,
        // and the value is forced to false below.
        int defaultExpandable = $default & 8;
        if (defaultExpandable != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changedBoolean(expandable)
                    ? 2048
                    : 1024;
        }

        if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(content)
                    ? 16384
                    : 8192;
        }

        // 9363 is 0x2493, bit 0 plus the low bit of slots 0 to 4. 9362 means all five parameters
        // are unchanged.
        if ((9363 & $dirty) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultExpandable != 0) {
                expandable = false;
            }

            Object value$iv = composer.rememberedValue();
            ComposerStateKey emptyKey = ComposerDefaults.EMPTY_KEY;

            if (value$iv == emptyKey) {
                value$iv = StateFactory.createMutableState(Boolean.FALSE, LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(value$iv);
            }

            MutableValueState state$iv = (MutableValueState) value$iv;

            // The arrow turns 180 degrees while expanded and sits at 0 when collapsed. The change
            // is animated, not immediate.
            float rotation = ((Boolean) state$iv.getValue()).booleanValue()
                    ? 180.0f
                    : 0.0f;

            MotionSpec animationSpec = ComposeUtils.tween(300, 6, null);

            // The spring fallback is used only when tween hands back the library default spec.
            // Otherwise the tween is used as is.
            if (animationSpec == AnimationCompat.DEFAULT_SPEC) {
                composer.startReplaceGroup(1125598679);

                boolean isInvalid$iv = composer.changedFloat(0.01f);

                Object nextSlot = composer.rememberedValue();
                if (isInvalid$iv || nextSlot == emptyKey) {
                    // The spring is rebuilt only when the 0.01 threshold reports changed, and 0.01
                    // is a constant, so in practice it is built once.
                    nextSlot = ComposeUtils.spring(3, 0.01f);
                    composer.updateRememberedValue(nextSlot);
                }

                animationSpec = (FloatSpec) nextSlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1125708605);
                composer.endGroup(false);
            }

            ObservedState arrowRotation = AnimationCompat.animateFloat(
                    rotation,
                    FloatConverters.FLOAT,
                    animationSpec,
                    0.01f,
                    "ArrowRotation",
                    composer,
                    24576,
                    0);

            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;

            ModifierChain modifierChain = ComposeUtils.clip(modifier.then(fillMaxWidth), ShapeAppearanceUtils.uniformCorners(8.0f));

            ModifierCompat modifierCompat = ModifierCompat.DEFAULT;

            ModifierChain clickModifier;
            // Only an expandable section is clickable, and the click toggles the remembered
            // expanded flag. A fixed section gets the plain modifier and no click handling.
            if (expandable) {
                composer.startReplaceGroup(1476457015);

                Object nextSlot2 = composer.rememberedValue();

                if (nextSlot2 == emptyKey) {
                    nextSlot2 = new ExpandCallback(state$iv, 3);
                    composer.updateRememberedValue(nextSlot2);
                }

                clickModifier = androidx.compose.foundation.a.d(7, (ComposeAction) nextSlot2, modifierCompat, null, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1476458905);
                composer.endGroup(false);
                clickModifier = modifierCompat;
            }

            // Clip and click come before this wrapper, so the click area and ripple follow the
            // rounded 8-unit corners.
            ModifierChain columnModifier = androidx.compose.foundation.layout.b.h(modifierChain.then(clickModifier), 4.0f, 12.0f);

            ColumnPolicy columnPolicy = ColumnPolicies.create(SignatureEffects.COLUMN_ARRANGEMENT, LayoutDefaults.COLUMN_ALIGNMENT, composer, 0);

            int currentCompositeKeyHash = composer.compoundKeyHash;
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ModifierChain materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);

            NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeParamKey setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeParamKey setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocalMap, localMap);
            NodeParamKey setKeyHash = ComposeNodeFactories.SET_KEY_HASH;

            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }

            NodeParamKey setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, materializedColumn);

            VerticalAlignment rowAlignment = LayoutDefaults.ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowPolicies.create(SignatureEffects.ROW_ARRANGEMENT, rowAlignment, composer, 48);

            int rowKeyHash = composer.compoundKeyHash;
            LocalMapSnapshot rowLocalMap = composer.currentLocalMap();
            ModifierChain materializedRow = ModifierMaterializer.materialize(composer, fillMaxWidth);

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, setLocalMap, rowLocalMap);

            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            ComposerSetter.set(composer, setModifier, materializedRow);

            MaterialWidgets.image(
                    ComposeUtils.painterResource(iconRes, composer, $dirty & 14),
                    null,
                    androidx.compose.foundation.layout.b.k(modifierCompat, 0.0f, 0.0f, 4.0f, 0.0f, 11),
                    null,
                    null,
                    0.0f,
                    composer,
                    432,
                    120);

            long fontSize = ComposerSetter.sp(14);
            ObservedState expandedState = state$iv;
            TextCompat.text(
                    title,
                    null,
                    0L,
                    fontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    ($dirty >> 3) & 14 | 3072,
                    3072,
                    122870);

            SpacerCompat.spacer(composer, RowScopeModifiers.weight(1.0f));

            // An expandable section shows the arrow in the header and the content below it. A
            // fixed section draws the content inline after the spacer, in the same row.
            if (expandable) {
                composer.startReplaceGroup(-789029324);

                VectorIcon arrowIcon = IconCache.keyboardArrowDown;

                // Vector path of the down arrow, built once and cached
                if (arrowIcon == null) {
                    // The 24 by 24 viewport matches the path coordinates below, which run from
                    // 7.41 to 18.0 on both axes.
                    VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidColorFill fill = new SolidColorFill(ColorPalette.ICON_COLOR);

                    ArrayList list$iv = new ArrayList<>(32);
                    list$iv.add(new PathMoveTo(7.41f, 8.59f));
                    list$iv.add(new PathLineTo(12.0f, 13.17f));
                    list$iv.add(new RelativeLineTo(4.59f, -4.58f));
                    list$iv.add(new PathLineTo(18.0f, 10.0f));
                    list$iv.add(new RelativeLineTo(-6.0f, 6.0f));
                    list$iv.add(new RelativeLineTo(-6.0f, -6.0f));
                    list$iv.add(new RelativeLineTo(1.41f, -1.41f));
                    list$iv.add(PathClose.INSTANCE);

                    VectorIconBuilder.addPath(iconBuilder, list$iv, fill);

                    arrowIcon = iconBuilder.build();
                    IconCache.keyboardArrowDown = arrowIcon;
                }

                VectorIconView.show(arrowIcon, null,
                        androidx.compose.foundation.layout.c.f(UiHelpers.rotate(((Number) arrowRotation.getValue()).floatValue()), 24.0f), 0L, composer, 48, 8);

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-788742450);

                // ($dirty >> 12) & 14 moves the content's slot-4 change bits to slot 0 of the
                // invocation.
                content.invoke(composer, Integer.valueOf(($dirty >> 12) & 14));

                composer.endGroup(false);
            }

            // Closes the header row node. The final endGroup(true) after the if closes the column
            // node.
            composer.endGroup(true);

            if (expandable) {
                composer.startReplaceGroup(-1852053156);

                // Shows or hides the content following the remembered expanded flag. It starts
                // collapsed because the flag is created false.
                androidx.compose.animation.a.c(
                        (Boolean) expandedState.getValue(),
                        null,
                        Transitions.expandIn(null, 15),
                        Transitions.shrinkOut(null, 15),
                        null,
                        ComposeKey.composableLambda(-721254598, new ItemContentWrapper(3, content), composer),
                        composer,
                        1600518,
                        18);

            } else {
                composer.startReplaceGroup(-1874625093);
            }

            composer.endGroup(false);
            composer.endGroup(true);
        }

        RestartScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            restartScope.block = new ExpandableSectionUpdate(iconRes, title, modifier, expandable, content, $changed, $default);
        }
    }

    public static final void DocumentRoute(ModifierChain modifierChain, String str,
                                           DocumentType documentType, SignDocumentViewModel signViewModel, ComposeAction composeAction,
                                           SlotComposer composer, int i) {
        composeAction.getClass();
        composer.startRestartGroup(344553577);
        int changed = composer.changed(str) ? 32 : 16;
        int changed2 = i | 6 | changed | (composer.changedInt(documentType.ordinal()) ? 2048 : 1024) | 8192
                | (composer.changedInstance(composeAction) ? 131072 : 65536);
        ModifierChain modifierChain2;
        SignDocumentViewModel viewModel;
        // 74899 is bit 0 plus the low bit of slots 0 to 5, and 74898 requires all six to be
        // unchanged. Slots 0 and 4 are forced to their "unchanged" values with 6 and 8192.
        if ((74899 & changed2) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifierChain2 = modifierChain;
            viewModel = signViewModel;
        } else {
            composer.startDefaults();
            int i2;
            // Bit 0 of i, when the defaults are still valid, keeps the passed view model and
            // modifier. Otherwise the view model is taken from the current store owner.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // -57345 clears bits 13 to 15, which are slot 4, so the resolved view model no
                // longer counts as a parameter change.
                i2 = changed2 & -57345;
                modifierChain2 = modifierChain;
                viewModel = signViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                StoreOwner current = ViewModelOwners.current(composer);
                // Without a ViewModelStoreOwner in scope, this fails before any state is read.
                if (current == null) {
                    ErrorHelpers.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                OwnerStore owner = ModifierMaterializer.storeOf(current, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default extras pass them to the factory. All others use the
                // empty extras.
                ExtrasBundle defaultExtras = current instanceof HasDefaultExtras
                        ? ((HasDefaultExtras) current).getExtras()
                        : ExtrasDefaults.EMPTY;
                BaseViewModel created = ViewModelFactories.obtain(
                        SignDocumentViewModel.class, current, owner, defaultExtras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                viewModel = (SignDocumentViewModel) created;
                i2 = changed2 & -57345;
                modifierChain2 = ModifierCompat.DEFAULT;
            }
            composer.endDefaults();
            CompositionLocalKey localContext = CompositionLocalKey.LOCAL_CONTEXT;
            Context context2 = (Context) composer.consume(localContext);
            ObservedState documentState = ComposeKey.collectAsState(viewModel.stateFlow, composer);
            LauncherState launcherState = CommonUtils.rememberLauncherState(composer);
            HostActivity host = ContextHelpers.findHost((Context) composer.consume(localContext));
            UiHelpers contract = new UiHelpers(3);
            boolean changed3 = composer.changedInstance(host);
            Object value = composer.rememberedValue();
            ComposerStateKey composerStateKey = ComposerDefaults.EMPTY_KEY;
            if (changed3 || value == composerStateKey) {
                value = new RequestAction(5);
                composer.updateRememberedValue(value);
            }
            ResultLauncher launcher = ComposeUtils.rememberLauncher(contract, (Callback) value, composer);
            boolean changedInstance = composer.changedInstance(viewModel);
            // i3 is slot 1, the document id string, and i4 is slot 3, the document type. 32 and
            // 2048 are their "changed" patterns.
            int i3 = i2 & 112;
            int i4 = i2 & 7168;
            boolean changedInstance2 = changedInstance | i3 == 32 | i4 == 2048;
            Object value2 = composer.rememberedValue();
            if (changedInstance2 || value2 == composerStateKey) {
                value2 = new DocumentLoader(viewModel, str, documentType, null, 1);
                composer.updateRememberedValue(value2);
            }
            // The load effect is keyed on the id string with a constant second key, so it runs
            // again only when the id changes.
            SignatureEffects.load(str, "", (ClickHandler) value2, composer);
            DocumentScreenState documentScreenState = (DocumentScreenState) documentState.getValue();
            SignatureEventChannel events = viewModel.events;
            boolean changedInstance3 = composer.changedInstance(context2);
            Object value3 = composer.rememberedValue();
            if (changedInstance3 || value3 == composerStateKey) {
                value3 = new ActionDispatcher(5, context2);
                composer.updateRememberedValue(value3);
            }
            Callback callback = (Callback) value3;
            boolean changedInstance4 = composer.changedInstance(viewModel);
            Object value4 = composer.rememberedValue();
            if (changedInstance4 || value4 == composerStateKey) {
                value4 = new ClickLambda(3, viewModel);
                composer.updateRememberedValue(value4);
            }
            ClickHandler clickHandler = (ClickHandler) value4;
            boolean changedInstance5 = composer.changedInstance(launcherState) | composer.changedInstance(context2);
            Object value5 = composer.rememberedValue();
            if (changedInstance5 || value5 == composerStateKey) {
                value5 = new DismissCallback(launcherState, 4, context2);
                composer.updateRememberedValue(value5);
            }
            ComposeAction composeAction2 = (ComposeAction) value5;
            boolean changedInstance6 = composer.changedInstance(viewModel) | i3 == 32 | i4 == 2048;
            Object value6 = composer.rememberedValue();
            if (changedInstance6 || value6 == composerStateKey) {
                value6 = new ActionDispatcher(viewModel, str, documentType, 0);
                composer.updateRememberedValue(value6);
            }
            Callback callback2 = (Callback) value6;
            boolean changedInstance7 = composer.changedInstance(viewModel) | i4 == 2048;
            Object value7 = composer.rememberedValue();
            if (changedInstance7 || value7 == composerStateKey) {
                value7 = new DismissCallback(viewModel, 1, documentType);
                composer.updateRememberedValue(value7);
            }
            ComposeAction composeAction3 = (ComposeAction) value7;
            boolean changedInstance8 = composer.changedInstance(launcher);
            Object value8 = composer.rememberedValue();
            if (changedInstance8 || value8 == composerStateKey) {
                value8 = new LauncherCallback(launcher, 0);
                composer.updateRememberedValue(value8);
            }
            DocumentDetailsContent(documentScreenState, modifierChain2, events, callback, clickHandler, composeAction2, callback2,
                    composeAction3, (ComposeAction) value8, composeAction, launcherState, composer, 48 | i2 << 12 & 1879048192, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DocumentRouteRestart(modifierChain2, str, documentType, viewModel, composeAction, i);
        }
    }

    /**
     * Draws a full-width button with 16 units of top spacing, and reports layout placement through
     * onPlaced.
     */
    public static final void ActionButton(boolean enabled, Object label, Callback onPlaced,
                                          ComposeAction onClick, ModifierChain modifierChain, SlotComposer composer, int $changed) {
        onPlaced.getClass();
        onClick.getClass();
        composer.startRestartGroup(-50308860);
        // onPlaced has no slot in $dirty, so a change to it alone never forces recomposition.
        int $dirty = $changed | (composer.changedBoolean(enabled)
                ? 4
                : 2) | (composer.changedInstance(label)
                ? 32
                : 16) | (composer.changedInstance(onClick)
                ? 2048
                : 1024) | (composer.changed(modifierChain)
                ? 16384
                : 8192);
        if ((9363 & $dirty) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierChain modifierChain3 = androidx.compose.foundation.layout.b.k(
                    modifierChain.then(androidx.compose.foundation.layout.c.b), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            // Remembered with no key, so the placement callback keeps the onPlaced given in the
            // first composition.
            Object objNextSlot = composer.rememberedValue();
            if (objNextSlot == ComposerDefaults.EMPTY_KEY) {
                objNextSlot = new LayoutCallback(onPlaced, 0);
                composer.updateRememberedValue(objNextSlot);
            }
            long buttonColor;
            CommonUtils.actionButton(
                onClick,
                androidx.compose.ui.layout.a.d(modifierChain3, (Callback) objNextSlot),
                enabled,
                null,
                SignatureEffects.buttonColors(
                    buttonColor = ColorPalette.ACCENT_COLOR,
                    buttonColor,
                    composer,
                    390,
                    10),
                SignatureEffects.buttonPadding(30, 4.0f),
                ComposeKey.composableLambda(-894432913, new ItemContentWrapper(2, label), composer),
                composer,
                $dirty >> 9 & 0xe | 0x6000000 | $dirty << 6 & 0x380);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionButtonRestart(enabled, label, onPlaced, onClick, modifierChain, $changed);
        }
    }

    public static final void ReceiversSection(List list, ModifierChain modifierChain,
                                              SlotComposer composer, int i) {
        composer.startRestartGroup(-1809139832);
        // The 48 forces the modifier slot static. Skipping then depends on bit 0 of i and whether
        // the list instance changed, not on the list contents.
        if ((((composer.changedInstance(list) ? 4 : 2) | i | 48) & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = StringResolver.getString(R.string.receivers, composer);
            ItemContent composableLambda = ComposeKey.composableLambda(1018385001, new ReceiverListContent(0, list), composer);
            ModifierCompat modifier = ModifierCompat.DEFAULT;
            ExpandableSection(
                    R.drawable.receiver_document_icon,
                    string,
                    modifier,
                    true,
                    composableLambda,
                    composer,
                    28032,
                    0);
            modifierChain = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ReceiverContent(list, modifierChain, i);
        }
    }

    public static final void IconLabelRow(int $changed, SlotComposer composer, ModifierChain modifier, IconSpec iconSpec, String title) {
        iconSpec.getClass();
        title.getClass();
        composer.startRestartGroup(-498413834);

        int $dirty = $changed | (composer.changed(modifier)
                ? 4
                : 2) | (composer.changedInstance(iconSpec)
                ? 32
                : 16) | (composer.changed(title)
                ? 256
                : 128);

        // 147 is bit 0 plus the low bit of slots 0 to 2. 146 means modifier, icon and title are
        // all unchanged.
        if ((147 & $dirty) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierChain modifier2 = androidx.compose.foundation.layout.b.h(modifier, 18.0f, 8.0f);

            VerticalAlignment center = LayoutDefaults.ROW_ALIGNMENT;

            RowPolicy policy = RowPolicies.create(SignatureEffects.ROW_ARRANGEMENT, center, composer, 48);

            int keyHash = composer.compoundKeyHash;
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier2);

            NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerSetter.set(composer, ComposeNodeFactories.SET_MEASURE_POLICY, policy);
            ComposerSetter.set(composer, ComposeNodeFactories.SET_LOCAL_MAP, localMap);

            NodeParamKey setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposerSetter.set(composer, ComposeNodeFactories.SET_MODIFIER, materialized);

            MaterialWidgets.image(
                    iconSpec,
                    null,
                    androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.b.k(ModifierCompat.DEFAULT, 0.0f, 0.0f,
                            6.0f, 0.0f, 11), 24.0f),
                    null,
                    null,
                    0.0f,
                    composer,
                    (($dirty >> 3) & 14) | 432,
                    120);

            TextCompat.text(
                    title,
                    null,
                    0L,
                    ComposerSetter.sp(13),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    ($dirty >> 6) & 14 | 3072,
                    3120,
                    120822);

            composer.endGroup(true);
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DocumentRouteContent(modifier, iconSpec, title, $changed, 3);
        }
    }

    public static final void ModalSheet(Callback callback, ComposeAction composeAction,
                                        ModifierChain modifierChain, SlotComposer composer, int i) {
        callback.getClass();
        composeAction.getClass();
        composer.startRestartGroup(-1363123910);
        // 384 forces the modifier slot static. Skipping compares only the callback instance and
        // the caller's bits for composeAction.
        if ((((composer.changedInstance(callback) ? 4 : 2) | i | 384) & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModalSheetSurface.show(composeAction, new DismissLambda(5),
                    ComposeKey.composableLambda(-1949694511, new ReceiverContent(callback, 2, composeAction), composer), composer, 438);
            modifierChain = ModifierCompat.DEFAULT;
        }
        ModifierChain modifierChain2 = modifierChain;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DocumentRouteContent(callback, composeAction, modifierChain2, i, 4);
        }
    }

    public static final void RejectReasonField(ModifierChain modifierChain, String str,
                                               Callback callback, ComposeAction composeAction, SlotComposer composer, int i, int i2) {
        callback.getClass();
        composeAction.getClass();
        composer.startRestartGroup(1620200100);
        // Bit 0 of i2 marks the modifier as not passed. Its slot is then static, and
        // ModifierCompat.DEFAULT replaces it when the defaults are computed.
        int defaultModifier = i2 & 1;
        int i3;
        ModifierChain modifierChain2;
        if (defaultModifier != 0) {
            i3 = i | 6;
            modifierChain2 = modifierChain;
        } else {
            modifierChain2 = modifierChain;
            i3 = (composer.changed(modifierChain) ? 4 : 2) | i;
        }
        // Slot 1, the description, is always treated as unchanged here (16).
        int i4 = i3 | 16;
        if ((384 & i) == 0) {
            i4 |= composer.changedInstance(callback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.changedInstance(composeAction) ? 2048 : 1024;
        }
        String description;
        if ((i4 & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            description = str;
        } else {
            composer.startDefaults();
            int i5;
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // -113 clears bits 4 to 6, which are slot 1, once the description default has been
                // resolved.
                i5 = i4 & -113;
                description = str;
            } else {
                modifierChain2 = defaultModifier != 0 ? ModifierCompat.DEFAULT : modifierChain2;
                description = (i2 & 2) != 0 ? StringResolver.getString(R.string.description_reject, composer) : str;
                i5 = i4 & -113;
            }
            composer.endDefaults();
            // The typed reason starts as an empty string and survives recomposition. It is reset
            // only when this call site leaves the composition.
            Object objNextSlot = composer.rememberedValue();
            if (objNextSlot == ComposerDefaults.EMPTY_KEY) {
                objNextSlot = StateFactory.createMutableState("", LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(objNextSlot);
            }
            MutableValueState reasonState = (MutableValueState) objNextSlot;
            TextFieldCompat.show(modifierChain2, ShapeAppearanceUtils.uniformCorners(12.0f), 0L, 0L, 0.0f, null,
                    ComposeKey.composableLambda(-1655436033, new RejectFieldContent(reasonState, description, callback, composeAction), composer),
                    composer, i5 & 14 | 12582912, 124);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RejectReasonFieldUpdate(modifierChain2, description, callback, composeAction, i, i2);
        }
    }

    public static final void SenderSection(int i, SlotComposer composer, ModifierChain modifierChain,
                                           String str) {
        composer.startRestartGroup(-1718025797);
        // The 48 forces the modifier slot static, so only bit 0 of i and the sender text decide
        // skipping.
        if ((((composer.changed(str) ? 4 : 2) | i | 48) & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = StringResolver.getString(R.string.sender, composer);
            ItemContent itemContentComposableLambda = ComposeKey.composableLambda(1109499036, new CommentContent(str, 1, (byte) 0), composer);
            ModifierCompat modifierCompat = ModifierCompat.DEFAULT;
            // The sender section is passed as not expandable, with $default bit 3 also set, so its
            // content shows inline in the header row with no arrow.
            ExpandableSection(R.drawable.sender_document_icon, string, modifierCompat, false, itemContentComposableLambda, composer, 24960, 8);
            modifierChain = modifierCompat;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CommentSectionUpdate(str, modifierChain, i);
        }
    }

    /** The document's first page; a tap opens the file. */
    public static void documentPreview(boolean hasBitmap, android.graphics.Bitmap bitmap, Callback onPage, ComposeAction onOpen, ModifierChain modifier,
            ComposerImpl composer, int changed) {
        DocumentScreenBlocksKt.documentPreview(hasBitmap, bitmap, onPage, onOpen, modifier, composer);
    }

    public static final void IconLabelItem(int $changed, SlotComposer composer, ModifierChain modifier, IconSpec iconSpec, String title) {
        composer.startRestartGroup(-1264366449);

        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(iconSpec)
                    ? 4
                    : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(title)
                    ? 32
                    : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier)
                    ? 256
                    : 128;
        }
        // 147 is bit 0 plus the low bit of slots 0 to 2, covering icon, title and modifier.
        if ((147 & $dirty) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding is applied first, so the border, clip and background sit inside the 16-unit
            // margin. The clip uses the same 12-unit corners as the border, so the background
            // stays within it.
            ModifierChain bordered = ModifierBorders.border(androidx.compose.foundation.layout.b.g(modifier, 16.0f)
                    .then(androidx.compose.foundation.layout.c.a), 1.0f, ShapeAppearanceUtils.uniformCorners(12.0f), 28);
            ModifierChain clipped = ComposeUtils.clip(bordered, ShapeAppearanceUtils.uniformCorners(12.0f));
            ModifierChain background = androidx.compose.foundation.a.b(clipped, ColorPalette.ACCENT_COLOR, BasicShapes.DEFAULT_SHAPE);
            ModifierChain rowModifier = androidx.compose.foundation.layout.b.h(background, 8.0f, 10.0f);

            VerticalAlignment verticalCenter = LayoutDefaults.ROW_ALIGNMENT;

            RowPolicy policy = RowPolicies.create(SignatureEffects.ROW_ARRANGEMENT, verticalCenter, composer, 48);
            int keyHash = composer.compoundKeyHash;

            LocalMapSnapshot localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);

            NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerSetter.set(composer, ComposeNodeFactories.SET_MEASURE_POLICY, policy);
            ComposerSetter.set(composer, ComposeNodeFactories.SET_LOCAL_MAP, localMap);

            NodeParamKey setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposerSetter.set(composer, ComposeNodeFactories.SET_MODIFIER, materialized);

            MaterialWidgets.image(
                    iconSpec,
                    null,
                    androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.b.k(ModifierCompat.DEFAULT, 0.0f, 0.0f,
                            6.0f, 0.0f, 11), 24.0f),
                    null,
                    null,
                    0.0f,
                    composer,
                    $dirty & 14 | 432,
                    120);

            TextCompat.text(
                    title,
                    null,
                    0L,
                    ComposerSetter.sp(13),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    ($dirty >> 3) & 14 | 3072,
                    3120,
                    120822);

            composer.endGroup(true);
        }

        RestartScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            restartScope.block = new SignerStatusSectionUpdate(iconSpec, title, modifier, $changed, 1);
        }
    }
}
