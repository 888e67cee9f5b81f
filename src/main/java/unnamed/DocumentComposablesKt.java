/*
 * Composable UI for one document's detail screen, written directly against the composer protocol.
 * Most functions open a restart group and fold per-argument change checks into a $dirty bit set.
 * They skip the body when every checked slot reads unchanged or static, and on exit store a
 * restart block that re-invokes them with the same arguments. DocumentRoute resolves a
 * SignDocumentViewModel, collects its state, builds the callbacks and hands them to
 * DocumentDetailsContent, which runs the effects, a settings dialog and the scaffold. The section
 * functions build on ExpandableSection, IconLabelItem, IconLabelRow, ActionButton, ModalSheet and
 * RejectReasonField. State lives in remembered slots, so the order of rememberedValue calls in
 * each body must stay the same from one composition to the next.
 */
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

public abstract class DocumentComposablesKt {

    /**
     * Assigned 0 in the static initializer rather than at its declaration, so Java does not treat
     * it as a compile-time constant, and other classes read it at run time once this class has
     * initialized.
     */
    public static final int INITIAL_INDEX;

    // Builds a sample document state; the instance is not kept.
    static {
        INITIAL_INDEX = 0;
        // Three status models as name/value pairs. Each sample signer below takes one of them, so
        // the sample covers the waiting, signed and rejected cases.
        ValueNameModel waiting = new ValueNameModel("Waiting", "1");
        ValueNameModel signed = new ValueNameModel("Signed", "2");
        ValueNameModel rejected = new ValueNameModel("Rejected", "3");
        GenderEntity firstGender = new GenderEntity("Male", "1");
        OrganizationEntity firstOrganization = new OrganizationEntity("org_123", "Acme Corporation", "https://example.com/logo.png");
        // Each sample user gets its own GenderEntity and OrganizationEntity instances even where
        // the field values repeat, and new Date() stamps the moment the class initializes.
        UserEntity firstUser = new UserEntity("u_001", "123456789", "Sample User 1", firstGender, "https://example.com/photo1.jpg", true, true, null, firstOrganization, new Date());
        // The fourth argument is null for the signed and waiting signers and holds a sentence for
        // the rejected one. The last argument runs 1, 2, 3 across the three signers.
        SignersDataModelEntity firstSigner = new SignersDataModelEntity("s_101", firstUser, signed, null, 1);
        GenderEntity secondGender = new GenderEntity("Male", "1");
        OrganizationEntity secondOrganization = new OrganizationEntity("org_123", "Acme Corporation", "https://example.com/logo.png");
        UserEntity secondUser = new UserEntity("u_002", "987654321", "Johon 2", secondGender, null, true, true, null, secondOrganization, new Date());
        SignersDataModelEntity secondSigner = new SignersDataModelEntity("s_102", secondUser, rejected, "Identification document was expired.", 2);
        GenderEntity thirdGender = new GenderEntity("Male", "1");
        OrganizationEntity thirdOrganization = new OrganizationEntity("org_123", "Acme Corporation", "https://example.com/logo.png");
        UserEntity thirdUser = new UserEntity("u_003", "555666777", "John 3", thirdGender, "https://example.com/photo2.jpg", false, true, null, thirdOrganization, new Date());
        // The list holds the signers in the order first, second, third, matching their trailing
        // numbers 1, 2 and 3.
        List signers = CommonUtils.listOf(new SignersDataModelEntity[]{firstSigner, secondSigner,
                new SignersDataModelEntity("s_103", thirdUser, waiting, null, 3)});
        // Constructing a File only records the relative path and does not touch the file system,
        // so this initializer performs no I/O.
        File file = new File("path/to/dummy_document.pdf");
        // The same signers list instance is passed for all three final constructor arguments, so
        // those fields share one list object rather than three separate ones.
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
        // The file and the detail entity are paired into a FileWithDocumentEntity, the same shape
        // DocumentDetailsContent later reads through screenState.fileWithDocument.
        new DocumentScreenState(new FileWithDocumentEntity(file, documentDetailEntity), 4);
    }

    /**
     * Shows the comment text inside an expandable section headed by the comment string resource
     * and the description icon. The modifierChain argument is not applied: ExpandableSection
     * receives ModifierCompat.DEFAULT, and that DEFAULT is written back into modifierChain so the
     * restart block re-invokes with it.
     */
    public static final void CommentSection(int $changed, SlotComposer composer, ModifierChain modifierChain, String comment) {
        composer.startRestartGroup(1699754970);
        // Skip only when bit 0 of $changed is clear and comment reports unchanged. The mask 0x13 keeps bit 0
        // and the "unchanged" bits of slots 0 and 1, and 18 is both "unchanged" bits with bit 0
        // clear. Slot 0 is forced to 6 because the modifier is never compared.
        if ((($changed | 6 | (composer.changed(comment) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResolver.stringResource(R.string.comment, composer);
            // CommentContent captures the comment text with tag 0. SenderSection builds the same
            // class with tag 1 for the sender text.
            ItemContent composableLambda = ComposeKey.composableLambda(470433177, new CommentContent(comment, 0, (byte) 0), composer);
            ModifierCompat modifier = ModifierCompat.DEFAULT;
            // 28032 is 384 + 3072 + 24576, the value 6 in slots 2, 3 and 4. This marks the
            // modifier, the expandable flag and the content lambda static, leaving only bit 0 and
            // slots 0 and 1 (icon and title) for ExpandableSection to compare. $default 0 keeps
            // expandable as passed, true.
            ExpandableSection(R.drawable.description_icon, title, modifier, true, composableLambda, composer, 28032, 0);
            modifierChain = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block is set only when the composer hands back a scope. It carries the
            // value modifierChain ended with, which is DEFAULT after a full run and the caller's
            // value after a skip.
            restartScope.block = new CommentSectionUpdate(modifierChain, comment, $changed);
        }
    }

    /**
     * Shows what the current user can do with the document: a pending-others label, two action
     * buttons, a signed or rejected label, or nothing. The choice comes from the detail's status
     * and its can-sign flag. composeAction goes to the primary button and callback into the bottom
     * sheet's submit wrapper. The modifierChain argument is not applied.
     */
    public static final void SignerStatusSection(DocumentDetailEntity documentDetailEntity,
                                                 ComposeAction composeAction, Callback callback, ModifierChain modifierChain,
                                                 SlotComposer composer, int $changed) {
        composer.startRestartGroup(354735845);
        // Slot 0, the detail, is compared on every call whatever the caller put there, and the
        // result is ORed with the caller's bits.
        int partialDirty = (composer.changedInstance(documentDetailEntity) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            partialDirty |= composer.changedInstance(composeAction) ? 32 : 16;
        }
        // Slot 2, the callback, is compared only when the caller left 384 clear, and 3072 sets
        // slot 3 (the modifier) to 6, static. Example: $changed 0 with an unchanged detail, action
        // and callback gives 2 | 16 | 128 | 3072 = 3218.
        int $dirty = (($changed & 384) == 0 ? partialDirty | (composer.changedInstance(callback) ? 256 : 128) : partialDirty) | 3072;
        ModifierChain usedModifier;
        // 1171 is bit 0 plus the low bit of slots 0 to 3 (1 + 2 + 16 + 128 + 1024). 1170 accepts
        // each slot being unchanged or static but rejects a forced recompose. With 3218 from
        // above, 3218 & 1171 = 1170, so the body is skipped when the composer is skipping.
        if (($dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifierChain;
        } else {
            // A null detail draws nothing. The restart group is closed here and the method returns
            // before any remembered slot is read, so no inner group is left open.
            if (documentDetailEntity == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The same restart class with a trailing 1 instead of 0 is the restart block
                    // of IconLabelItem.
                    restartScope.block = new SignerStatusSectionUpdate(
                            documentDetailEntity, composeAction, callback, $changed, 0);
                    return;
                }
                return;
            }

            // First remembered slot: a Boolean state starting false. It decides whether the bottom
            // sheet is composed and is captured by every ExpandCallback built in this body. It
            // must stay the first slot read here so later slots keep their positions.
            Object next = composer.rememberedValue();
            ComposerStateKey empty = ComposerDefaults.EMPTY;
            if (next == empty) {
                next = StateFactory.createMutableState(Boolean.FALSE, LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(next);
            }
            MutableValueState state = (MutableValueState) next;

            // The status value string from the detail is mapped to a SignerStatus whose ordinal
            // picks the branch further down.
            String value = documentDetailEntity.getStatus().getValue();
            SignerStatus signerStatus = SignerStatusParser.fromValue(value);

            // True only when the user cannot sign and the waitings collection is not empty. In
            // that case the pending-others label replaces the whole status branch, whatever the
            // status.
            boolean pendingOthers = !documentDetailEntity.getCanSign() && !((Collection) documentDetailEntity.getWaitings()).isEmpty();

            // Each side opens one replaceable group with its own key, and the shared endGroup
            // after the if closes it. This lets the composer keep the sheet-open and sheet-closed
            // layouts apart in the slot table.
            if ((Boolean) state.getValue()) {
                composer.startReplaceGroup(-1978466205);

                // 896 masks slot 2 (128 + 256 + 512), and 256 there means the callback changed.
                // The submit wrapper is rebuilt for a new callback and reused otherwise.
                boolean changedFlag = ($dirty & 896) == 256;

                Object submitSlot = composer.rememberedValue();
                if (changedFlag || submitSlot == empty) {
                    // Captures both the caller's callback and the sheet state, so the sheet's
                    // submit path works on the same Boolean that decides whether the sheet is
                    // shown.
                    submitSlot = new SheetSubmitCallback(callback, 0, state);
                    composer.updateRememberedValue(submitSlot);
                }

                Callback submitCallback = (Callback) submitSlot;

                Object expandSlot = composer.rememberedValue();
                // Created once, since it captures only the remembered state, which stays the same
                // object across compositions.
                if (expandSlot == empty) {
                    expandSlot = new ExpandCallback(state, 1);
                    composer.updateRememberedValue(expandSlot);
                }

                // 48 is 6 in slot 1, so ModalSheet treats the remembered dismiss action as static
                // and compares only the callback. The modifier is passed as null.
                ModalSheet(submitCallback, (ComposeAction) expandSlot, null, composer, 48);
            } else {
                composer.startReplaceGroup(-1992794467);
            }
            composer.endGroup(false);
            // The default modifier used for the labels below. It is also what the restart block
            // receives in place of modifierChain after a full run.
            ModifierCompat modifier = ModifierCompat.DEFAULT;

            if (pendingOthers) {
                composer.startReplaceGroup(-1978192754);
                // 384 is 6 in slot 2, marking the modifier static, so IconLabelItem compares only
                // the painter and the label text.
                IconLabelItem(
                        384,
                        composer,
                        modifier,
                        ComposeUtils.painterResource(R.drawable.waiting_icon, composer, 0),
                        StringResolver.stringResource(R.string.pending_others, composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1977921287);

                // Ordinals 0 to 3 each have a branch: 0 shows two buttons, 1 the signed label, 2
                // the rejected label, and 3 an empty group.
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

                    // Row node setup order: capture the compound key hash, the local map and the
                    // materialized modifier before startNode; create the node when inserting and
                    // reuse it otherwise; then set the measure policy, local map, key hash and
                    // modifier on it.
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

                    ComposerSetter.set(composer, ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy);
                    ComposerSetter.set(composer, ComposeNodeFactories.SET_LOCAL_MAP, localMap);

                    NodeParamKey setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current hash, which keeps the stored hash in step with this node's
                    // position.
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

                    // $dirty >> 3 & 0xe moves the action's change bits from slot 1 to slot 0 of the
                    // button's flags. For example, 32 (changed) becomes 4.
                    MaterialWidgets.button(composeAction, RowScopeModifiers.weight(1.5f), false, ShapeAppearanceUtils.uniformCorners(10.0f),
                            null, null, null, androidx.compose.foundation.layout.b.a(1), StatusButtonContents.PRIMARY_BUTTON_CONTENT,
                            composer, $dirty >> 3 & 0xe | 0x30c00000, 372);

                    // The outline color is read from the theme's colors local on each run of this
                    // branch, so the border follows the current theme.
                    long outlineColor = ((ThemeProvider) composer.consume(ThemeLocalKey.COLORS)).outlineColor();
                    BorderSpec border = new BorderSpec(2.0f, new SolidColorFill(outlineColor));
                    ModifierChain weighted = RowScopeModifiers.weight(1.0f);
                    ShapeSpec corners = ShapeAppearanceUtils.uniformCorners(10.0f);
                    PaddingSpec buttonPadding = androidx.compose.foundation.layout.b.a(1);

                    // The second button's action is another ExpandCallback over the sheet state.
                    // With no other key it is created once and reused.
                    Object nextSlot = composer.rememberedValue();

                    if (nextSlot == empty) {
                        nextSlot = new ExpandCallback(state, 2);
                        composer.updateRememberedValue(nextSlot);
                    }

                    MaterialWidgets.outlinedButton((ComposeAction) nextSlot, weighted, false, corners, null, border, buttonPadding, composer, 817889286);

                    // The first endGroup(true) closes the row node opened by startNode; the second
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
                            StringResolver.stringResource(R.string.signed, composer));
                    composer.endGroup(false);

                } else if (ordinal == 2) {
                    composer.startReplaceGroup(-1977911708);

                    IconLabelItem(
                            384,
                            composer,
                            modifier,
                            ComposeUtils.painterResource(R.drawable.rejecet_icon, composer, 0),
                            StringResolver.stringResource(R.string.rejected, composer));
                    composer.endGroup(false);

                } else if (ordinal == 3) {
                    composer.startReplaceGroup(-1975923864);
                    composer.endGroup(false);
                } else {
                    // Any ordinal past 3 opens and closes an empty group and then calls
                    // ErrorHelpers.noWhenBranchMatched.
                    composer.startReplaceGroup(1598764377);
                    composer.endGroup(false);
                    ErrorHelpers.noWhenBranchMatched();
                    return;
                }

                // Closes the group opened for the non-pending case, after whichever ordinal branch
                // ran.
                composer.endGroup(false);
            }
            // After a full run the restart block gets DEFAULT. After a skip, usedModifier is the
            // caller's modifierChain.
            usedModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StatusSectionRestart(documentDetailEntity, composeAction, callback, usedModifier, $changed);
        }
    }

    /**
     * Hosts the detail screen. It reads the optional file and document from screenState and keeps
     * a message host, a scope handle, a page index and a settings-dialog flag in remembered slots.
     * It runs the signature effect and the document load, registers two callbacks on sheetState,
     * shows the security-settings dialog while flagged, and lays the content out through
     * ScreenScaffold.show.
     */
    public static final void DocumentDetailsContent(
            DocumentScreenState screenState,
            ModifierChain modifierChain,
            SignatureState signatureState,
            Callback onOpenFile,
            ClickHandler onRenderPage,
            ComposeAction onSign,
            Callback onReject,
            ComposeAction onSignConfirmed,
            ComposeAction onOpenSecuritySettings,
            ComposeAction onLegalKeyMissing,
            LauncherState sheetState,
            SlotComposer composer,
            int $changed, int $default) {
        // getClass() on each required argument throws NullPointerException for null before any
        // group is opened. signatureState and modifierChain are not checked this way.
        screenState.getClass();
        // fileWithDocument may be null, and every later use of it checks for that.
        FileWithDocumentEntity fileWithDocument = screenState.fileWithDocument;
        onOpenFile.getClass();
        onRenderPage.getClass();
        onSign.getClass();
        onReject.getClass();
        onSignConfirmed.getClass();
        onOpenSecuritySettings.getClass();
        onLegalKeyMissing.getClass();
        sheetState.getClass();

        composer.startRestartGroup(2056609184);
        int $dirty;
        // Every slot follows the same rule: if the caller left the slot's bits clear, the argument
        // is compared and 4 << 3i (changed) or 2 << 3i (unchanged) is ORed in; otherwise the
        // caller's bits stand. Example: onOpenFile is slot 3, so 3072 masks it, and 2048 or 1024
        // mark it changed or unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(screenState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 1 of $default marks the modifier as defaulted. Its slot is then forced static (48) and
        // ModifierCompat.DEFAULT is used below.
        boolean modifierDefaulted = ($default & 2) != 0;
        if (modifierDefaulted) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(modifierChain) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(signatureState) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onOpenFile) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onRenderPage) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onSign) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(onReject) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.changedInstance(onSignConfirmed) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(onOpenSecuritySettings) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= composer.changedInstance(onLegalKeyMissing) ? 536870912 : 268435456;
        }
        // sheetState does not fit in the 32-bit $dirty, so it takes slot 0 of a second word and is
        // compared on every call.
        int $dirty1 = composer.changedInstance(sheetState) ? 4 : 2;
        ModifierChain usedModifier;
        // 306783379 is bit 0 plus the low bit of ten 3-bit slots (0x12492493), and 306783378
        // requires all ten to be unchanged. The sheet state is checked separately in $dirty1. Only if
        // both hold, and the composer is skipping, is the body skipped.
        if ((306783379 & $dirty) == 306783378 && ($dirty1 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifierChain;
        } else {
            // With bit 1 of $default set, DEFAULT replaces whatever modifierChain was passed.
            usedModifier = modifierDefaulted ? ModifierCompat.DEFAULT : modifierChain;
            // When the slot is empty, ComposeHelpers.createMessageHostState supplies the host
            // state; otherwise the remembered one is used. The host state feeds the signature
            // effect, the second launcher callback and two of the scaffold lambdas.
            Object hostSlot = composer.rememberedValue();
            ComposerStateKey composerStateKey = ComposerDefaults.EMPTY;
            MessageHostState hostState = (MessageHostState) (hostSlot == composerStateKey
                    ? ComposeHelpers.createMessageHostState(composer)
                    : hostSlot);
            // The scope handle is created once and kept inside a StateHolderWrapper. Only the
            // holder is used afterwards, and it keys the second launcher callback below.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == composerStateKey) {
                StateHolder stateHolder = SignatureEffects.createScopeHandle(composer);
                StateHolderWrapper wrapper = new StateHolderWrapper(stateHolder);
                composer.updateRememberedValue(wrapper);
                scopeSlot = wrapper;
            }
            StateHolder scopeHandle = ((StateHolderWrapper) scopeSlot).holder;
            // The page index starts at 0 and is one shared holder. load reads it, and
            // DocumentLoader and ContentLambda both capture the same object.
            Object indexSlot = composer.rememberedValue();
            if (indexSlot == composerStateKey) {
                indexSlot = new MutableIntHolder(0);
                composer.updateRememberedValue(indexSlot);
            }
            MutableIntHolder pageIndex = (MutableIntHolder) indexSlot;
            // Settings-dialog flag, false at first. The second launcher callback captures it, and
            // the dialog below is composed only while it reads true.
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == composerStateKey) {
                dialogSlot = StateFactory.createMutableState(Boolean.FALSE, LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableValueState isSettingsDialogOpen = (MutableValueState) dialogSlot;
            // The derived state is rebuilt when the file data reports changed (null counts as the
            // value when there is no file) and reused otherwise. It reads screenState through
            // DispatchingLambda.
            boolean dataChanged = composer.changed(fileWithDocument != null ? fileWithDocument.getData() : null);
            Object derivedSlot = composer.rememberedValue();
            if (dataChanged || derivedSlot == composerStateKey) {
                derivedSlot = DerivedStateFactory.derivedStateOf(new DispatchingLambda(4, screenState));
                composer.updateRememberedValue(derivedSlot);
            }
            ObservedState state = (ObservedState) derivedSlot;
            // 0x70000000 is slot 9, onLegalKeyMissing, and 536870912 is its "changed" pattern. The
            // effect is rebuilt when either the signature state instance or the legal-key callback
            // changes.
            boolean effectChanged = composer.changedInstance(signatureState) | ($dirty & 0x70000000) == 536870912;
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == composerStateKey) {
                effectSlot = new SignatureEffect(signatureState, hostState, onLegalKeyMissing, null, 12);
                composer.updateRememberedValue(effectSlot);
            }
            // The remembered effect object is handed to SignatureEffects.effect together with
            // signatureState.
            SignatureEffects.effect(composer, (ClickHandler) effectSlot, signatureState);
            // The file and the current page index go to SignatureEffects.load with the loader. A
            // missing fileWithDocument passes a null file.
            File file = fileWithDocument != null ? fileWithDocument.getFile() : null;
            Integer index = pageIndex.get();
            // 57344 isolates slot 4, onRenderPage, and 16384 marks it changed. The loader is
            // rebuilt when that callback or the screen state instance changes.
            boolean loaderChanged = ($dirty & 57344) == 16384 | composer.changedInstance(screenState);
            Object loaderSlot = composer.rememberedValue();
            if (loaderChanged || loaderSlot == composerStateKey) {
                // The loader captures screenState, onRenderPage and the page-index holder, so a
                // new screenState instance replaces it.
                DocumentLoader loader = new DocumentLoader(screenState, onRenderPage, pageIndex, null, 0);
                composer.updateRememberedValue(loader);
                loaderSlot = loader;
            }
            SignatureEffects.load(file, index, (ClickHandler) loaderSlot, composer);
            // 29360128 is slot 7, onSignConfirmed, and 8388608 is its "changed" pattern.
            boolean unlockedChanged = ($dirty & 29360128) == 8388608;
            Object unlockedSlot = composer.rememberedValue();
            if (unlockedChanged || unlockedSlot == composerStateKey) {
                // First of the two callbacks registered on sheetState. It wraps onSignConfirmed
                // and is rebuilt only when slot 7 reports that callback changed.
                unlockedSlot = new ActionCallback(0, onSignConfirmed);
                composer.updateRememberedValue(unlockedSlot);
            }
            Callback unlockedCallback = (Callback) unlockedSlot;
            boolean scopeChanged = composer.changedInstance(scopeHandle);
            Object lockFailureSlot = composer.rememberedValue();
            if (scopeChanged || lockFailureSlot == composerStateKey) {
                // Second callback: it captures the scope handle, the host state and the dialog
                // flag, and is rebuilt only when the scope handle instance changes.
                lockFailureSlot = new ActionDispatcher(scopeHandle, hostState, isSettingsDialogOpen, 1);
                composer.updateRememberedValue(lockFailureSlot);
            }
            // $dirty1 & 0xe passes sheetState's compare result as slot 0 of the registration
            // call's flags.
            CommonUtils.registerLauncherCallbacks(sheetState, unlockedCallback, (Callback) lockFailureSlot, composer, $dirty1 & 0xe);
            // One replace group holds the dialog when the flag is true, and a different key opens
            // an empty group otherwise. Both are closed by the endGroup after the if.
            if ((Boolean) isSettingsDialogOpen.getValue()) {
                composer.startReplaceGroup(738919268);
                String title = StringResolver.stringResource(R.string.setting, composer);
                String message = StringResolver.stringResource(R.string.check_phone_security_error_message, composer);
                // The confirm label reuses R.string.setting, the same string as the title.
                String confirmLabel = StringResolver.stringResource(R.string.setting, composer);
                String dismissLabel = StringResolver.stringResource(R.string.cancel, composer);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == composerStateKey) {
                    // Dismissal is an ExpandCallback over the dialog flag, created once because
                    // the flag object never changes.
                    dismissSlot = new ExpandCallback(isSettingsDialogOpen, 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                ComposeAction dismissAction = (ComposeAction) dismissSlot;
                // 234881024 is slot 8, onOpenSecuritySettings. The confirm action is rebuilt only when that
                // callback reports changed.
                boolean confirmChanged = ($dirty & 234881024) == 67108864;
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == composerStateKey) {
                    confirmSlot = new ConfirmAction(onOpenSecuritySettings, isSettingsDialogOpen, 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                // 384 is 6 in slot 2, marking the remembered dismiss action static for the dialog
                // call.
                DialogCompat.show(title, message, dismissAction, (ComposeAction) confirmSlot, dismissLabel, confirmLabel, composer, 384);
            } else {
                composer.startReplaceGroup(727697826);
            }
            composer.endGroup(false);
            // $dirty >> 3 & 0xe moves slot 1, the modifier, into slot 0, where the scaffold takes
            // its modifier. The first lambda captures screenState with onSign and onReject, the
            // second the host state, and the last one screenState, onOpenFile, the derived state,
            // the page index and the host state.
            ScreenScaffold.show(usedModifier, null,
                    ComposeKey.composableLambda(455836773, new DocumentRouteContent(screenState, onSign, onReject, 2), composer),
                    ComposeKey.composableLambda(-1891400090, new MessageHostContent(hostState, 3), composer), null,
                    0, 0L, 0L, null,
                    ComposeKey.composableLambda(1761385775, new ContentLambda(screenState, onOpenFile, state, pageIndex, hostState), composer),
                    composer, $dirty >> 3 & 0xe | 0x30000d80, 498);
        }
        // The restart block stores usedModifier rather than modifierChain, together with the
        // original $changed and $default.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DetailsContentRestart(screenState, usedModifier, signatureState, onOpenFile, onRenderPage,
                    onSign, onReject, onSignConfirmed, onOpenSecuritySettings, onLegalKeyMissing, sheetState, $changed, $default);
        }
    }

    /**
     * Draws a column clipped to 8.0 corners whose header row holds the icon, the title, a weighted
     * spacer, and then either a rotating arrow or the content itself. When expandable, a click on
     * the column toggles a remembered flag, the arrow turns with it, and the content is placed
     * below the header through expandIn/shrinkOut transitions. When not expandable, the content
     * sits inline in the header row.
     */
    public static final void ExpandableSection(int iconRes, String title, ModifierChain modifier, boolean expandable, ItemContent content, SlotComposer composer, int $changed, int $default) {
        composer.startRestartGroup(-1227512559);

        int $dirty;
        // Slots: 0 icon id, 1 title, 2 modifier, 3 expandable, 4 content. Each is compared only
        // when the caller left its bits clear, so CommentSection's 28032 leaves just slots 0 and 1
        // to compare here.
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

        // Bit 3 of $default marks expandable as not passed: its slot is forced static (3072) and
        // its value becomes false before use. SenderSection passes 8 this way.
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

        // 9363 is bit 0 plus the low bit of slots 0 to 4 (1 + 2 + 16 + 128 + 1024 + 8192). 9362
        // means every slot is unchanged or static and no recompose is forced.
        if ((9363 & $dirty) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultExpandable != 0) {
                expandable = false;
            }

            // The expanded flag is remembered with no key, starts false, and lasts as long as this
            // call site stays in the composition.
            Object expandedSlot = composer.rememberedValue();
            ComposerStateKey emptyKey = ComposerDefaults.EMPTY;

            if (expandedSlot == emptyKey) {
                expandedSlot = StateFactory.createMutableState(Boolean.FALSE, LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(expandedSlot);
            }

            MutableValueState expanded = (MutableValueState) expandedSlot;

            // Target angle: 180 when expanded, 0 when collapsed. animateFloat below moves the
            // drawn angle toward it.
            float rotation = ((Boolean) expanded.getValue()).booleanValue()
                    ? 180.0f
                    : 0.0f;

            // A remembered spring with threshold 0.01 replaces the spec only when the tween call
            // returns the shared default instance. Either way exactly one replace group is opened
            // and closed, so the slot layout stays the same.
            MotionSpec animationSpec = ComposeUtils.tween(300, 6, null);

            if (animationSpec == AnimationCompat.DEFAULT_SPEC) {
                composer.startReplaceGroup(1125598679);

                boolean thresholdChanged = composer.changedFloat(0.01f);

                Object nextSlot = composer.rememberedValue();
                if (thresholdChanged || nextSlot == emptyKey) {
                    nextSlot = ComposeUtils.spring(3, 0.01f);
                    composer.updateRememberedValue(nextSlot);
                }

                animationSpec = (FloatSpec) nextSlot;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1125708605);
                composer.endGroup(false);
            }

            // 24576 is 6 in slot 4, marking the ArrowRotation label static. Only the target angle
            // and the spec can change between calls.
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

            // The caller's modifier comes first in the chain, then the fill element, then the clip
            // to 8.0 corners. The click modifier is chained after the clip.
            ModifierChain modifierChain = ComposeUtils.clip(modifier.then(fillMaxWidth), ShapeAppearanceUtils.uniformCorners(8.0f));

            ModifierCompat modifierCompat = ModifierCompat.DEFAULT;

            ModifierChain clickModifier;
            if (expandable) {
                composer.startReplaceGroup(1476457015);

                // The toggle action is created once over the expanded flag. The flag object does
                // not change, so no key is needed.
                Object toggleSlot = composer.rememberedValue();

                if (toggleSlot == emptyKey) {
                    toggleSlot = new ExpandCallback(expanded, 3);
                    composer.updateRememberedValue(toggleSlot);
                }

                clickModifier = androidx.compose.foundation.a.d(7, (ComposeAction) toggleSlot, modifierCompat, null, false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1476458905);
                composer.endGroup(false);
                // Non-expandable sections chain DEFAULT instead, so this function adds no click
                // handling to the column.
                clickModifier = modifierCompat;
            }

            ModifierChain columnModifier = androidx.compose.foundation.layout.b.h(modifierChain.then(clickModifier), 4.0f, 12.0f);

            ColumnPolicy columnPolicy = ColumnPolicies.create(SignatureEffects.COLUMN_ARRANGEMENT, LayoutDefaults.COLUMN_ALIGNMENT, composer, 0);

            int currentCompositeKeyHash = composer.compoundKeyHash;
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ModifierChain materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);

            NodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;

            // Outer column node: created on insert and reused otherwise. The last endGroup(true)
            // of the body closes it; the header row node below nests inside it and is closed
            // first.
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
            // The header row repeats the column's node steps (measure policy, local map, key hash,
            // modifier) with its own policy and key hash.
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

            // $dirty & 14 passes slot 0, the icon id's compare result, to painterResource.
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
            // ($dirty >> 3) & 14 moves the title's bits from slot 1 to slot 0, the text argument.
            // Example: 32 (changed) becomes 4.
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

            if (expandable) {
                composer.startReplaceGroup(-789029324);

                // The arrow vector is read from IconCache and built below only while the cache
                // field is null.
                VectorIcon arrowIcon = IconCache.keyboardArrowDown;

                // Vector path of the down arrow, built once and cached
                if (arrowIcon == null) {
                    VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidColorFill fill = new SolidColorFill(ColorPalette.ICON_COLOR);

                    // Eight path nodes: a move, absolute and relative line segments, and a close.
                    // Each RelativeLineTo is an offset from the previous point.
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new PathMoveTo(7.41f, 8.59f));
                    pathNodes.add(new PathLineTo(12.0f, 13.17f));
                    pathNodes.add(new RelativeLineTo(4.59f, -4.58f));
                    pathNodes.add(new PathLineTo(18.0f, 10.0f));
                    pathNodes.add(new RelativeLineTo(-6.0f, 6.0f));
                    pathNodes.add(new RelativeLineTo(-6.0f, -6.0f));
                    pathNodes.add(new RelativeLineTo(1.41f, -1.41f));
                    pathNodes.add(PathClose.INSTANCE);

                    VectorIconBuilder.addPath(iconBuilder, pathNodes, fill);

                    arrowIcon = iconBuilder.build();
                    IconCache.keyboardArrowDown = arrowIcon;
                }

                // The rotation reads the current value of arrowRotation during composition, so the
                // icon is redrawn with the animated angle.
                VectorIconView.show(arrowIcon, null,
                        androidx.compose.foundation.layout.c.f(UiHelpers.rotate(((Number) arrowRotation.getValue()).floatValue()), 24.0f), 0L, composer, 48, 8);

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-788742450);

                // ($dirty >> 12) & 14 moves slot 4, the content's compare bits, to slot 0 of the
                // lambda's flags. Example: 16384 (changed) becomes 4.
                content.invoke(composer, Integer.valueOf(($dirty >> 12) & 14));

                composer.endGroup(false);
            }

            // Closes the header row node. The column is still open for the expandable content
            // below.
            composer.endGroup(true);

            if (expandable) {
                composer.startReplaceGroup(-1852053156);

                // The expanded value, the expandIn/shrinkOut transitions and the content wrapped
                // in ItemContentWrapper with 3 go to the animation helper. This places the content
                // inside the column, below the header row.
                androidx.compose.animation.a.c(
                        (Boolean) expanded.getValue(),
                        null,
                        Transitions.expandIn(null, 15),
                        Transitions.shrinkOut(null, 15),
                        null,
                        ComposeKey.composableLambda(-721254598, new ItemContentWrapper(3, content), composer),
                        composer,
                        1600518,
                        18);

            } else {
                // Non-expandable sections placed their content in the header row above, so this
                // group stays empty.
                composer.startReplaceGroup(-1874625093);
            }

            composer.endGroup(false);
            // Closes the outer column node.
            composer.endGroup(true);
        }

        RestartScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            // The stored expandable is the value after defaulting. With bit 3 still set in
            // $default, the restart forces it to false again.
            restartScope.block = new ExpandableSectionUpdate(iconRes, title, modifier, expandable, content, $changed, $default);
        }
    }

    /**
     * Screen entry point. It resolves the view model (from the current store owner unless the
     * caller's defaults still hold), collects its state, and sets up a launcher state and a result
     * launcher. It then starts the document load for traceId and documentType and builds
     * remembered callbacks that route user actions into the view model, the context and the
     * launcher, all passed on to DocumentDetailsContent.
     */
    public static final void DocumentRoute(ModifierChain modifierChain, String traceId,
                                           DocumentType documentType, SignDocumentViewModel signViewModel, ComposeAction onLegalKeyMissing,
                                           SlotComposer composer, int $changed) {
        onLegalKeyMissing.getClass();
        composer.startRestartGroup(344553577);
        int traceIdBits = composer.changed(traceId) ? 32 : 16;
        // Slots built here: 6 in slot 0 (modifier static), traceId in slot 1, the document type's
        // ordinal in slot 3, 8192 (2 in slot 4, unchanged) for the view model, and
        // onLegalKeyMissing in slot 5. Slot 2 gets nothing from this function.
        int $dirty = $changed | 6 | traceIdBits | (composer.changedInt(documentType.ordinal()) ? 2048 : 1024) | 8192
                | (composer.changedInstance(onLegalKeyMissing) ? 131072 : 65536);
        ModifierChain usedModifier;
        SignDocumentViewModel viewModel;
        // 74899 is bit 0 plus the low bit of slots 0 to 5 (1 + 2 + 16 + 128 + 1024 + 8192 +
        // 65536). Bit 128 of slot 2 can come only from the caller's $changed, so without it the
        // body always runs.
        if ((74899 & $dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifierChain;
            viewModel = signViewModel;
        } else {
            // Default arguments are resolved between startDefaults and endDefaults. When the group
            // is skipped, the passed view model and modifier are kept.
            composer.startDefaults();
            int resolvedDirty;
            // Bit 0 of $changed, when the defaults are still valid, keeps the passed view model and
            // modifier. Otherwise the view model is taken from the current store owner.
            if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // -57345 is ~57344, which clears bits 13 to 15, slot 4, the view model's bits,
                // once the view model has been settled.
                resolvedDirty = $dirty & -57345;
                usedModifier = modifierChain;
                viewModel = signViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                StoreOwner current = ViewModelOwners.current(composer);
                if (current == null) {
                    // A missing store owner stops here with the illegal-state helper, and nothing
                    // below runs.
                    ErrorHelpers.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                OwnerStore owner = ModifierMaterializer.storeOf(current, composer);
                composer.startReplaceableGroup(1729797275);
                // Extras come from the owner when it implements HasDefaultExtras; otherwise the
                // empty extras are used.
                ExtrasBundle defaultExtras = current instanceof HasDefaultExtras
                        ? ((HasDefaultExtras) current).getExtras()
                        : ExtrasDefaults.EMPTY;
                // ViewModelFactories.obtain receives the class, the owner, its store and the
                // extras. The two replaceable groups around the call are closed right after it.
                BaseViewModel created = ViewModelFactories.obtain(
                        SignDocumentViewModel.class, current, owner, defaultExtras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                viewModel = (SignDocumentViewModel) created;
                resolvedDirty = $dirty & -57345;
                // On this path the passed modifierChain is replaced by DEFAULT.
                usedModifier = ModifierCompat.DEFAULT;
            }
            composer.endDefaults();
            CompositionLocalKey localContext = CompositionLocalKey.LOCAL_CONTEXT;
            Context context = (Context) composer.consume(localContext);
            // documentState follows the view model's stateFlow. Its current value is read below
            // and passed on as the screen state.
            ObservedState documentState = ComposeKey.collectAsState(viewModel.stateFlow, composer);
            LauncherState launcherState = CommonUtils.rememberLauncherState(composer);
            HostActivity host = ContextHelpers.findHost((Context) composer.consume(localContext));
            // The launcher uses the contract UiHelpers(3). Its request callback is rebuilt when
            // the host activity instance changes and reused otherwise.
            UiHelpers contract = new UiHelpers(3);
            boolean hostChanged = composer.changedInstance(host);
            Object requestSlot = composer.rememberedValue();
            ComposerStateKey composerStateKey = ComposerDefaults.EMPTY;
            if (hostChanged || requestSlot == composerStateKey) {
                requestSlot = new RequestAction(5);
                composer.updateRememberedValue(requestSlot);
            }
            ResultLauncher launcher = ComposeUtils.rememberLauncher(contract, (Callback) requestSlot, composer);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // traceIdDirty is slot 1, the document id string, and typeDirty is slot 3, the document
            // type. 32 and 2048 are their "changed" patterns.
            int traceIdDirty = resolvedDirty & 112;
            int typeDirty = resolvedDirty & 7168;
            // The loader is rebuilt when the view model instance, the document id or the type
            // changes. Example: a new traceId leaves 32 in slot 1, so traceIdDirty == 32 is true.
            boolean loaderInvalid = viewModelChanged | traceIdDirty == 32 | typeDirty == 2048;
            Object loaderSlot = composer.rememberedValue();
            if (loaderInvalid || loaderSlot == composerStateKey) {
                loaderSlot = new DocumentLoader(viewModel, traceId, documentType, null, 1);
                composer.updateRememberedValue(loaderSlot);
            }
            // The remembered loader is handed to SignatureEffects.load with traceId and an empty
            // string as the other two arguments.
            SignatureEffects.load(traceId, "", (ClickHandler) loaderSlot, composer);
            DocumentScreenState documentScreenState = (DocumentScreenState) documentState.getValue();
            SignatureEventChannel events = viewModel.events;
            boolean contextChanged = composer.changedInstance(context);
            Object openSlot = composer.rememberedValue();
            if (contextChanged || openSlot == composerStateKey) {
                // Opening a file goes through an ActionDispatcher over the context, rebuilt when
                // the context instance changes. It becomes onOpenFile.
                openSlot = new ActionDispatcher(5, context);
                composer.updateRememberedValue(openSlot);
            }
            Callback openFile = (Callback) openSlot;
            boolean renderInvalid = composer.changedInstance(viewModel);
            Object renderSlot = composer.rememberedValue();
            if (renderInvalid || renderSlot == composerStateKey) {
                // Page rendering goes through the view model via ClickLambda with 3, rebuilt for a
                // new view model instance. It becomes onRenderPage.
                renderSlot = new ClickLambda(3, viewModel);
                composer.updateRememberedValue(renderSlot);
            }
            ClickHandler renderPage = (ClickHandler) renderSlot;
            // This action depends on the launcher state and the context and becomes
            // DocumentDetailsContent's onSign.
            boolean askLockInvalid = composer.changedInstance(launcherState) | composer.changedInstance(context);
            Object askLockSlot = composer.rememberedValue();
            if (askLockInvalid || askLockSlot == composerStateKey) {
                askLockSlot = new DismissCallback(launcherState, 4, context);
                composer.updateRememberedValue(askLockSlot);
            }
            ComposeAction askPhoneLock = (ComposeAction) askLockSlot;
            // Rejection needs the view model, the id and the type, so a change in any of them
            // rebuilds it. It becomes onReject.
            boolean rejectInvalid = composer.changedInstance(viewModel) | traceIdDirty == 32 | typeDirty == 2048;
            Object rejectSlot = composer.rememberedValue();
            if (rejectInvalid || rejectSlot == composerStateKey) {
                rejectSlot = new ActionDispatcher(viewModel, traceId, documentType, 0);
                composer.updateRememberedValue(rejectSlot);
            }
            Callback reject = (Callback) rejectSlot;
            // This action depends on the view model and the type only, not on traceId, and becomes
            // onSignConfirmed.
            boolean signInvalid = composer.changedInstance(viewModel) | typeDirty == 2048;
            Object signSlot = composer.rememberedValue();
            if (signInvalid || signSlot == composerStateKey) {
                signSlot = new DismissCallback(viewModel, 1, documentType);
                composer.updateRememberedValue(signSlot);
            }
            ComposeAction signAfterLock = (ComposeAction) signSlot;
            boolean launcherChanged = composer.changedInstance(launcher);
            Object settingsSlot = composer.rememberedValue();
            // Built over the result launcher and rebuilt when the launcher instance changes. It
            // becomes onOpenSecuritySettings.
            if (launcherChanged || settingsSlot == composerStateKey) {
                settingsSlot = new LauncherCallback(launcher, 0);
                composer.updateRememberedValue(settingsSlot);
            }
            // resolvedDirty << 12 & 1879048192 moves slot 5, onLegalKeyMissing, into slot 9, the
            // same parameter in the callee. Example: 131072 << 12 = 536870912, the changed pattern
            // DocumentDetailsContent tests for slot 9. 48 marks the modifier static, and $default
            // 0 makes the callee take the modifier as passed.
            DocumentDetailsContent(documentScreenState, usedModifier, events, openFile, renderPage, askPhoneLock, reject,
                    signAfterLock, (ComposeAction) settingsSlot, onLegalKeyMissing, launcherState, composer, 48 | resolvedDirty << 12 & 1879048192, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the resolved view model and modifier, so a restart reuses
            // them while the defaults remain valid.
            restartScope.block = new DocumentRouteRestart(usedModifier, traceId, documentType, viewModel, onLegalKeyMissing, $changed);
        }
    }

    /**
     * Shows a button with accent colors, the given enabled flag and label content. It reports
     * placement to onPlaced through a LayoutCallback chained onto its modifier.
     */
    public static final void ActionButton(boolean enabled, Object label, Callback onPlaced,
                                          ComposeAction onClick, ModifierChain modifierChain, SlotComposer composer, int $changed) {
        onPlaced.getClass();
        onClick.getClass();
        composer.startRestartGroup(-50308860);
        // Slots: 0 enabled, 1 label, 3 onClick, 4 modifier. Slot 2, onPlaced, is not compared
        // here, so the skip test below needs its 128 bit from the caller.
        int $dirty = $changed | (composer.changedBoolean(enabled)
                ? 4
                : 2) | (composer.changedInstance(label)
                ? 32
                : 16) | (composer.changedInstance(onClick)
                ? 2048
                : 1024) | (composer.changed(modifierChain)
                ? 16384
                : 8192);
        // 9363 covers bit 0 and slots 0 to 4; 9362 requires all five to be unchanged or static.
        if ((9363 & $dirty) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierChain buttonModifier = androidx.compose.foundation.layout.b.k(
                    modifierChain.then(androidx.compose.foundation.layout.c.b), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            // Created only when the slot is empty, so the wrapper keeps the onPlaced passed on
            // first composition.
            Object placedSlot = composer.rememberedValue();
            if (placedSlot == ComposerDefaults.EMPTY) {
                placedSlot = new LayoutCallback(onPlaced, 0);
                composer.updateRememberedValue(placedSlot);
            }
            long buttonColor;
            // $dirty >> 9 & 0xe moves slot 3, onClick, to slot 0, and $dirty << 6 & 0x380 moves
            // slot 0, enabled, to slot 2, matching where actionButton takes those arguments. Both
            // button colors are ColorPalette.ACCENT_COLOR.
            CommonUtils.actionButton(
                onClick,
                androidx.compose.ui.layout.a.d(buttonModifier, (Callback) placedSlot),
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

    /**
     * Lists the receivers inside an expandable section with the receivers title and icon. Like
     * CommentSection, it applies DEFAULT instead of modifierChain.
     */
    public static final void ReceiversSection(List list, ModifierChain modifierChain,
                                              SlotComposer composer, int $changed) {
        composer.startRestartGroup(-1809139832);
        // The 48 forces the modifier slot static. Skipping then depends on bit 0 of $changed and whether
        // the list instance changed, not on the list contents.
        if ((((composer.changedInstance(list) ? 4 : 2) | $changed | 48) & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResolver.stringResource(R.string.receivers, composer);
            ItemContent composableLambda = ComposeKey.composableLambda(1018385001, new ReceiverListContent(0, list), composer);
            ModifierCompat modifier = ModifierCompat.DEFAULT;
            // Same 28032 flag value as CommentSection, so ExpandableSection compares only the icon
            // and the title.
            ExpandableSection(
                    R.drawable.receiver_document_icon,
                    title,
                    modifier,
                    true,
                    composableLambda,
                    composer,
                    28032,
                    0);
            // After a full run the restart block receives DEFAULT; after a skip it receives the
            // caller's modifier.
            modifierChain = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ReceiverContent(list, modifierChain, $changed);
        }
    }

    /**
     * Draws an icon and a title in a padded row. Its slot order is 0 modifier, 1 icon, 2 title,
     * which differs from IconLabelItem's despite the identical parameter list.
     */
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

        // 147 is bit 0 plus the low bit of slots 0 to 2 (1 + 2 + 16 + 128); 146 requires all three
        // to be unchanged or static.
        if ((147 & $dirty) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierChain paddedModifier = androidx.compose.foundation.layout.b.h(modifier, 18.0f, 8.0f);

            VerticalAlignment center = LayoutDefaults.ROW_ALIGNMENT;

            RowPolicy policy = RowPolicies.create(SignatureEffects.ROW_ARRANGEMENT, center, composer, 48);

            int keyHash = composer.compoundKeyHash;
            LocalMapSnapshot localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, paddedModifier);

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

            // (($dirty >> 3) & 14) moves slot 1, the icon, to slot 0 of the image call.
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

            // ($dirty >> 6) & 14 moves slot 2, the title, to slot 0 of the text call. The font
            // size is 13 sp.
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
            // The same restart class serves the scaffold lambda (tag 2), this row (tag 3) and
            // ModalSheet (tag 4).
            restartScope.block = new DocumentRouteContent(modifier, iconSpec, title, $changed, 3);
        }
    }

    /**
     * Shows ModalSheetSurface with composeAction as its first argument and content built from
     * callback and composeAction. modifierChain is not applied, and DEFAULT goes to the restart
     * block after a full run.
     */
    public static final void ModalSheet(Callback callback, ComposeAction composeAction,
                                        ModifierChain modifierChain, SlotComposer composer, int $changed) {
        callback.getClass();
        composeAction.getClass();
        composer.startRestartGroup(-1363123910);
        // Only slot 0, the callback, is compared here. Slot 1 relies on the caller's bits, and 384
        // sets slot 2 static. With SignerStatusSection's 48 and an unchanged callback: 2 | 48 |
        // 384 = 434, and 434 & 147 = 146, so it can skip.
        if ((((composer.changedInstance(callback) ? 4 : 2) | $changed | 384) & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModalSheetSurface.show(composeAction, new DismissLambda(5),
                    ComposeKey.composableLambda(-1949694511, new ReceiverContent(callback, 2, composeAction), composer), composer, 438);
            modifierChain = ModifierCompat.DEFAULT;
        }
        ModifierChain usedModifier = modifierChain;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DocumentRouteContent(callback, composeAction, usedModifier, $changed, 4);
        }
    }

    /**
     * Shows a text field with 12.0 corners whose content keeps the typed reason in a remembered
     * String state and captures the description, callback and composeAction. Bit 1 of $default
     * makes the description the description_reject string resource.
     */
    public static final void RejectReasonField(ModifierChain modifierChain, String givenDescription,
                                               Callback callback, ComposeAction composeAction, SlotComposer composer, int $changed, int $default) {
        callback.getClass();
        composeAction.getClass();
        composer.startRestartGroup(1620200100);
        // Bit 0 of $default marks the modifier as not passed. Its slot is then static, and
        // ModifierCompat.DEFAULT replaces it when the defaults are computed.
        int defaultModifier = $default & 1;
        int partialDirty;
        ModifierChain usedModifier;
        if (defaultModifier != 0) {
            partialDirty = $changed | 6;
            usedModifier = modifierChain;
        } else {
            usedModifier = modifierChain;
            partialDirty = (composer.changed(modifierChain) ? 4 : 2) | $changed;
        }
        // 16 puts 2 (unchanged) in slot 1, so the description is never compared for skipping.
        // Slots 2 and 3 are compared only when the caller left them clear.
        int $dirty = partialDirty | 16;
        if ((384 & $changed) == 0) {
            $dirty |= composer.changedInstance(callback) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(composeAction) ? 2048 : 1024;
        }
        String description;
        if (($dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            description = givenDescription;
        } else {
            composer.startDefaults();
            int resolvedDirty;
            // When the defaults are still valid the given description is kept. Otherwise the
            // modifier and description defaults are applied from $default. Either way -113 (~112)
            // clears slot 1.
            if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = $dirty & -113;
                description = givenDescription;
            } else {
                usedModifier = defaultModifier != 0 ? ModifierCompat.DEFAULT : usedModifier;
                description = ($default & 2) != 0 ? StringResolver.stringResource(R.string.description_reject, composer) : givenDescription;
                resolvedDirty = $dirty & -113;
            }
            composer.endDefaults();
            Object reasonSlot = composer.rememberedValue();
            if (reasonSlot == ComposerDefaults.EMPTY) {
                // The reason text starts empty and is remembered with no key, so it survives
                // recompositions of this call site.
                reasonSlot = StateFactory.createMutableState("", LayoutDefaults.STATE_POLICY);
                composer.updateRememberedValue(reasonSlot);
            }
            MutableValueState reasonState = (MutableValueState) reasonSlot;
            // resolvedDirty & 14 passes the modifier's slot 0 bits through, since the text field
            // also takes its modifier first.
            TextFieldCompat.show(usedModifier, ShapeAppearanceUtils.uniformCorners(12.0f), 0L, 0L, 0.0f, null,
                    ComposeKey.composableLambda(-1655436033, new RejectFieldContent(reasonState, description, callback, composeAction), composer),
                    composer, resolvedDirty & 14 | 12582912, 124);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the resolved description and modifier together with the
            // original $changed and $default.
            restartScope.block = new RejectReasonFieldUpdate(usedModifier, description, callback, composeAction, $changed, $default);
        }
    }

    /**
     * Shows the sender text inside a non-expandable section, so the text sits in the header row
     * and is always visible.
     */
    public static final void SenderSection(int $changed, SlotComposer composer, ModifierChain modifierChain,
                                           String sender) {
        composer.startRestartGroup(-1718025797);
        // The 48 forces the modifier slot static, so only bit 0 of $changed and the sender text decide
        // skipping.
        if ((((composer.changed(sender) ? 4 : 2) | $changed | 48) & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResolver.stringResource(R.string.sender, composer);
            ItemContent content = ComposeKey.composableLambda(1109499036, new CommentContent(sender, 1, (byte) 0), composer);
            ModifierCompat modifierCompat = ModifierCompat.DEFAULT;
            // 24960 is 384 + 24576, marking slots 2 and 4 static, and $default 8 makes
            // ExpandableSection force expandable to false whatever is passed.
            ExpandableSection(R.drawable.sender_document_icon, title, modifierCompat, false, content, composer, 24960, 8);
            modifierChain = modifierCompat;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Same restart class as CommentSection, but here the text comes first and the modifier
            // second.
            restartScope.block = new CommentSectionUpdate(sender, modifierChain, $changed);
        }
    }

    /** The document's first page; a tap opens the file. */
    public static void documentPreview(boolean hasBitmap, android.graphics.Bitmap bitmap, Callback onPage, ComposeAction onOpen, ModifierChain modifier,
            ComposerImpl composer, int changed) {
        // Forwards every argument except changed to DocumentScreenBlocksKt.documentPreview and
        // opens no group of its own.
        DocumentScreenBlocksKt.documentPreview(hasBitmap, bitmap, onPage, onOpen, modifier, composer);
    }

    /**
     * Draws the icon and the label in a bordered, clipped row with an accent background. Slot
     * order is 0 icon, 1 title, 2 modifier, so SignerStatusSection's 384 marks the modifier
     * static.
     */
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
        // 147 covers bit 0 and slots 0 to 2; 146 requires each to be unchanged or static.
        if ((147 & $dirty) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The border comes before the clip and the background after it, all with 12.0 corners,
            // so the background fills only the clipped shape.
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

            // $dirty & 14 passes the icon's slot 0 straight through, while the text below gets
            // ($dirty >> 3) & 14, the title's slot 1.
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
            // Restart class shared with SignerStatusSection's null-detail path, distinguished by
            // the trailing 1.
            restartScope.block = new SignerStatusSectionUpdate(iconSpec, title, modifier, $changed, 1);
        }
    }
}
