package unnamed;

import android.graphics.Bitmap;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.date.CustomDate;
import com.melvomex.tiger.model.entity.user.LoginEntity;

import java.util.Arrays;
import java.util.Objects;

/**
 * caseId 값에 따라 화면 컴포저블 본문 중 하나를 실행하는 세 인자 람다입니다.
 */
public final class ScreenLambda implements ComposeBlock3 {
    /**
     * Selects the body that invoke runs. The values 0 to 4 pick fixed bodies, and any other value,
     * including a negative one, runs animatedHeader.
     */
    public final int caseId;
    /**
     * leftCapture and rightCapture are cast to whatever types the chosen case expects. A capture
     * of the wrong type throws ClassCastException when invoke runs, not when the object is built.
     */
    public final Object leftCapture;
    public final Object rightCapture;

    /**
     * The arguments come in the order left capture, case id, right capture, which differs from the
     * order of the fields.
     */
    public ScreenLambda(Object leftCapture, int caseId, Object rightCapture) {
        this.caseId = caseId;
        this.leftCapture = leftCapture;
        this.rightCapture = rightCapture;
    }

    /**
     * For every case except 4, p0 is the layout scope, p1 the ComposerImpl and p2 an Integer of
     * change flags. Case 4 throws AssertionError: its body (three Strings, none of which may be
     * null) waits in ScreenLambdaScreens.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return switch (caseId) {
            case 0 -> aboutContent((ModifierChain) leftCapture, (TextContent) rightCapture, p0, p1, p2);
            case 1 -> statusFilters((RequestState) leftCapture, (ClickHandler) rightCapture, p0, p1, p2);
            case 2 -> inviteCodeContent((MutableStateHolder) leftCapture, (MutableStateHolder) rightCapture, p0, p1, p2);
            case 3 -> profileContent((ModifierChain) leftCapture, (LoginUiState) rightCapture, p0, p1, p2);
            case 4 -> throw new AssertionError(caseId);
            default -> animatedHeader((String) leftCapture, (MutableStateHolder) rightCapture, p0, p1, p2);
        };
    }

    /**
     * 사용자 이미지와 이름, 성, 주민번호 입력란을 보여 주고 로딩 중이면 진행 표시를 겹쳐 그립니다.
     */
    private Object profileContent(ModifierChain modifierChain, LoginUiState uiState, Object BoxScope, Object Composer, Object Int) {
        BackgroundShape backgroundShape = ComposeUtils.BACKGROUND_SHAPE;
        BoxScopeCompat BoxScope2 = (BoxScopeCompat) BoxScope;
        ComposerImpl Composer2 = (ComposerImpl) Composer;
        int Int2 = ((Integer) Int).intValue();
        // getClass() acts as a null check here. A null scope throws NullPointerException before
        // anything is composed.
        BoxScope2.getClass();
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. When the low bits are unset, they are filled in as 4 if the scope changed and
        // 2 if it did not. For example, flags 0 with an unchanged scope become 2, and 2 & 0x13 is
        // 2, so the body runs. Flags 16 with an unchanged scope become 18, and 18 & 0x13 is 18, so
        // the body may skip.
        if ((((Int2 & 6) == 0 ? Int2 | (Composer2.changed(BoxScope2) ? 4 : 2) : Int2) & 0x13) == 18 && Composer2.getSkipping()) {
            Composer2.skipToGroupEnd();
        } else {
            ModifierChain modifierChain2 = androidx.compose.foundation.layout.b.f(ScrollSupport.verticalScroll(modifierChain.then(androidx.compose.foundation.layout.c.b),
                    ScrollSupport.rememberScrollState(Composer2)), BoxScope2);
            BoxMeasurePolicy boxLayoutsBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ThemeColors.CENTER_ALIGN, false);
            // The key hash and the composition locals are captured before startNode because the
            // setters below apply both to the node that is opened here.
            int composerCurrentCompoundKeyHash = Composer2.compoundKeyHash;
            CompositionLocalMap composer4 = Composer2.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(Composer2, modifierChain2);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            // On first composition (inserting), a new node is built from the constructor. On
            // recomposition, the existing node is reused. Each startNode in this class is matched
            // by a later endGroup(true).
            Composer2.startNode();
            if (Composer2.inserting) {
                Composer2.createNode(composeNodeConstructor);
            } else {
                Composer2.useNode();
            }
            NodeParamKey composeNodeSetMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(Composer2, composeNodeSetMeasurePolicy, boxLayoutsBoxMeasurePolicy);
            NodeParamKey composeNodeSetDensity = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(Composer2, composeNodeSetDensity, composer4);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            // The composite key is written only on insertion or when the stored slot holds a
            // different hash. An unchanged node skips the update.
            if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash)) {
                SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash, Composer2, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            NodeParamKey composeNodeSetModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(Composer2, composeNodeSetModifier, modifierChainMaterialize);
            // user may be null, and every field read below checks for that before using it.
            LoginEntity user = uiState.user;
            VerticalAlignSpec verticalAlignSpec = ThemeColors.VERTICAL_ALIGN;
            MeasurePolicyHolder rowMeasurePolicyHolder = RowLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, verticalAlignSpec, Composer2, 48);
            int composerCurrentCompoundKeyHash2 = Composer2.compoundKeyHash;
            CompositionLocalMap composer8 = Composer2.currentCompositionLocalMap();
            ModifierCompat modifier = ModifierCompat.INSTANCE;
            ModifierChain modifierChainMaterialize2 = LayoutNodeHelper.materialize(Composer2, modifier);
            Composer2.startNode();
            if (Composer2.inserting) {
                Composer2.createNode(composeNodeConstructor);
            } else {
                Composer2.useNode();
            }
            ComposerSetter.set(Composer2, composeNodeSetMeasurePolicy, rowMeasurePolicyHolder);
            ComposerSetter.set(Composer2, composeNodeSetDensity, composer8);
            if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash2)) {
                SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash2, Composer2, composerCurrentCompoundKeyHash2, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(Composer2, composeNodeSetModifier, modifierChainMaterialize2);
            // A missing user or missing field falls back to a single space rather than null, so
            // each text field always receives a string.
            String nationalIdText = " ";
            String firstName;
            if (user == null || (firstName = user.getFirstName()) == null) {
                firstName = " ";
            }
            String lastName;
            if (user == null || (lastName = user.getLastName()) == null) {
                lastName = " ";
            }
            if (user != null) {
                String nationalId = user.getNationalId();
                if (nationalId != null) {
                    nationalIdText = nationalId;
                }
            }
            // The two branches use different group keys so the composer keeps the image subtree
            // and the icon subtree apart. Switching between them replaces the group content
            // instead of reusing its slots.
            if ((user != null ? user.getUserImage() : null) != null) {
                Composer2.startReplaceGroup(-496963482);
                Bitmap userImage = user.getUserImage();
                ModifierChain imageModifierChain = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.b.k(modifier,
                        0.0F, 24.0F, 0.0F, 0.0F, 13), 90.0F);
                ShapeSpec circle = ShapeAppearanceUtils.CIRCLE;
                BitmapImage.show(userImage,
                        androidx.compose.foundation.a.b(NullSafeEquals.clip(ShadowSupport.shadow(imageModifierChain, 3.0F, circle, 24), circle), ThemeState.PRIMARY, backgroundShape),
                        Composer2, 48, 2040);
                Composer2.endGroup(false);
            } else {
                Composer2.startReplaceGroup(-496483571);
                IconVector personIcon = ComposeUtils.personIcon();
                LocalKey contentColorKey = ContentColorKey.LOCAL;
                // The tint and the border colour both come from the current content colour, so the
                // icon and its ring always match.
                long tint = ((ContentColor) Composer2.consume(contentColorKey)).value;
                ModifierChain iconModifierChain = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.b.g(modifier,
                        24.0F), 75.0F);
                long borderColor = ((ContentColor) Composer2.consume(contentColorKey)).value;
                ShapeSpec circle = ShapeAppearanceUtils.CIRCLE;
                IconCompat.icon(personIcon, null,
                        androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.b(NullSafeEquals.clip(BorderSupport.border(iconModifierChain,
                        3.0F, borderColor, circle), circle), PaletteColors.SURFACE, backgroundShape), 6.0F), tint, Composer2, 48, 0);
                Composer2.endGroup(false);
            }
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            ModifierChain firstNameModifierChain = androidx.compose.foundation.layout.b.j(fillWidth, 32.0F, 16.0F, 32.0F, 8.0F);
            ShapeSpec firstNameShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            // The callback is created only when the slot is empty and is then reused on every
            // later recomposition. The three fields use ValueCallback 22, 23 and 24 in that order.
            Object nextSlot = Composer2.nextSlot();
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = new ValueCallback(22);
                Composer2.updateValue(nextSlot);
            }
            TextFieldCompat.TextField(firstName, (Callback) nextSlot, firstNameModifierChain, false, true, null, ContentWrapper.FIRST_NAME_LABEL, null, null, null, null, false, null,
                    null, null, false, 0, 0, firstNameShape, null, Composer2, 1600560, 0, 6291360);
            ModifierChain lastNameModifierChain = androidx.compose.foundation.layout.b.h(fillWidth, 32.0F, 8.0F);
            ShapeSpec lastNameShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            Object nextSlot2 = Composer2.nextSlot();
            if (nextSlot2 == ComposerDefaults.EMPTY) {
                nextSlot2 = new ValueCallback(23);
                Composer2.updateValue(nextSlot2);
            }
            TextFieldCompat.TextField(lastName, (Callback) nextSlot2, lastNameModifierChain, false, true, null, ContentWrapper.LAST_NAME_LABEL, null, null, null, null, false, null,
                    null, null, false, 0, 0, lastNameShape, null, Composer2, 1600944, 0, 6291360);
            ModifierChain nationalIdModifierChain = androidx.compose.foundation.layout.b.h(fillWidth, 32.0F, 8.0F);
            ShapeSpec nationalIdShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            Object nextSlot3 = Composer2.nextSlot();
            if (nextSlot3 == ComposerDefaults.EMPTY) {
                nextSlot3 = new ValueCallback(24);
                Composer2.updateValue(nextSlot3);
            }
            TextFieldCompat.TextField(nationalIdText, (Callback) nextSlot3, nationalIdModifierChain, false, true, null, ContentWrapper.NATIONAL_ID_LABEL, null, null, null, null, false, null, null,
                    null, false, 0, 0, nationalIdShape, null, Composer2, 1600944, 0, 6291360);
            // Closes the row node. The outer box stays open so the loading indicator can be added
            // inside it.
            Composer2.endGroup(true);
            // The indicator is emitted after the row in the same box, so it draws over the fields
            // while loading is true.
            if (uiState.loading) {
                Composer2.startReplaceGroup(-654843190);
                BoxAlignSpec progressAlign = ThemeColors.PROGRESS_ALIGN;
                LoadingIndicator.circular(androidx.compose.foundation.layout.a.a.a(modifier, progressAlign), 0L, 0.0F, 0L, 0, Composer2, 0, 30);
            } else {
                // This empty group under its own key keeps the group structure the same whether or
                // not loading is shown.
                Composer2.startReplaceGroup(-661064239);
            }
            Composer2.endGroup(false);
            // Closes the box node opened first in this body.
            Composer2.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }

    /**
     * 상태 값에 따라 두 아이콘을 애니메이션으로 보이거나 숨기고 아래에 문구를 표시합니다.
     */
    private Object animatedHeader(String str, ObservableState state, Object BoxScope, Object Composer, Object Int) {
        // The ON icon follows the boolean state and the OFF icon its negation. They get identical
        // transition setups, with ValueCallback 28 and 29 respectively.
        BoxScopeCompat BoxScope2 = (BoxScopeCompat) BoxScope;
        ComposerImpl Composer2 = (ComposerImpl) Composer;
        int Int2 = ((Integer) Int).intValue();
        BoxScope2.getClass();
        // The same skip rule as in profileContent applies: flags masked by 0x13 must equal 18 and
        // the composer must allow skipping.
        if ((((Int2 & 6) == 0 ? Int2 | (Composer2.changed(BoxScope2) ? 4 : 2) : Int2) & 0x13) == 18 && Composer2.getSkipping()) {
            Composer2.skipToGroupEnd();
        } else {
            VerticalAlignSpec verticalAlignSpec = ThemeColors.VERTICAL_ALIGN;
            ModifierCompat modifier = ModifierCompat.INSTANCE;
            ModifierChain weightModifierChain = androidx.compose.foundation.layout.b.f(modifier, BoxScope2).then(androidx.compose.foundation.layout.c.a);
            MeasurePolicyHolder rowMeasurePolicyHolder = RowLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, verticalAlignSpec, Composer2, 48);
            int composerCurrentCompoundKeyHash = Composer2.compoundKeyHash;
            CompositionLocalMap composer4 = Composer2.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(Composer2, weightModifierChain);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            Composer2.startNode();
            if (Composer2.inserting) {
                Composer2.createNode(composeNodeConstructor);
            } else {
                Composer2.useNode();
            }
            ComposerSetter.set(Composer2, ComposeNodeFactories.SET_MEASURE_POLICY, rowMeasurePolicyHolder);
            ComposerSetter.set(Composer2, ComposeNodeFactories.SET_LOCAL_MAP, composer4);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash)) {
                SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash, Composer2, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(Composer2, ComposeNodeFactories.SET_MODIFIER, modifierChainMaterialize);
            // The flag is read separately for each icon, and each transition gets its own spec and
            // its own stored callback.
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            ScaleCallback callbackSpec = NullSafeEquals.createSpec(1000, 6, null);
            Object nextSlot = Composer2.nextSlot();
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = new ValueCallback(28);
                Composer2.updateValue(nextSlot);
            }
            // The callback is stored once in the slot table and survives recomposition. Only the
            // ChangeListener and Throttler around it are rebuilt on each pass.
            Callback callback = (Callback) nextSlot;
            AnimationSpecHolder animationSpec = AnimationDefaults.SPEC;
            ChangeListener changeListener = new ChangeListener(callback, 2);
            androidx.compose.animation.a.c(booleanValue, null,
                    new TransitionHolder(new TransitionSpec(null, new Throttler(changeListener, callbackSpec), null, null, 61)), null, null, FontFamilyFactory.ON_ICON, Composer2,
                    1572870, 26);
            DividerCompat.spacer(Composer2, androidx.compose.foundation.layout.c.b(modifier, 20.0F));
            boolean booleanValue2 = !((Boolean) state.getValue()).booleanValue();
            ScaleCallback callbackSpec2 = NullSafeEquals.createSpec(1000, 6, null);
            Object nextSlot2 = Composer2.nextSlot();
            if (nextSlot2 == ComposerDefaults.EMPTY) {
                nextSlot2 = new ValueCallback(29);
                Composer2.updateValue(nextSlot2);
            }
            Callback callback2 = (Callback) nextSlot2;
            ChangeListener changeListener2 = new ChangeListener(callback2, 2);
            androidx.compose.animation.a.c(booleanValue2, null,
                    new TransitionHolder(new TransitionSpec(null, new Throttler(changeListener2, callbackSpec2), null, null, 61)), null, null, FontFamilyFactory.OFF_ICON, Composer2,
                    1572870, 26);
            DividerCompat.spacer(Composer2, SegmentDelay.fillWidth(modifier, 1.0F));
            long sp = ComposerSetter.sp(12);
            // The label is drawn below the icons in 12 sp text.
            TextCompat.basicText(str, androidx.compose.foundation.layout.b.k(modifier, 0.0F, 0.0F, 0.0F, 20.0F, 7), 0L, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, Composer2, 3120, 0, 131060);
            // This body opens a single node, so one endGroup(true) closes it.
            Composer2.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }

    /**
     * 제목, 카드, 그리고 하단 텍스트로 구성된 소개 화면 본문입니다.
     */
    private Object aboutContent(ModifierChain modifierChain, TextContent textContent, Object BoxScope, Object Composer, Object Int) {
        BoxScopeCompat BoxScope2 = (BoxScopeCompat) BoxScope;
        ComposerImpl Composer2 = (ComposerImpl) Composer;
        int Int2 = ((Integer) Int).intValue();
        BoxScope2.getClass();
        if ((((Int2 & 6) == 0 ? Int2 | (Composer2.changed(BoxScope2) ? 4 : 2) : Int2) & 0x13) == 18 && Composer2.getSkipping()) {
            Composer2.skipToGroupEnd();
        } else {
            // The same fill element serves both the outer box and the scrolling column.
            FillElement fillSize = androidx.compose.foundation.layout.c.b;
            ModifierChain weightModifierChain = androidx.compose.foundation.layout.b.f(modifierChain.then(fillSize), BoxScope2);
            BoxMeasurePolicy boxLayoutsBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ThemeColors.CENTER_ALIGN, false);
            int composerCurrentCompoundKeyHash = Composer2.compoundKeyHash;
            CompositionLocalMap composer4 = Composer2.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(Composer2, weightModifierChain);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            Composer2.startNode();
            if (Composer2.inserting) {
                Composer2.createNode(composeNodeConstructor);
            } else {
                Composer2.useNode();
            }
            NodeParamKey composeNodeSetMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(Composer2, composeNodeSetMeasurePolicy, boxLayoutsBoxMeasurePolicy);
            NodeParamKey composeNodeSetDensity = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(Composer2, composeNodeSetDensity, composer4);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash)) {
                SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash, Composer2, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            NodeParamKey composeNodeSetModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(Composer2, composeNodeSetModifier, modifierChainMaterialize);
            ModifierChain weightedModifierChain = ScrollSupport.verticalScroll(fillSize, ScrollSupport.rememberScrollState(Composer2));
            MeasurePolicyHolder rowMeasurePolicyHolder = RowLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, ThemeColors.ROW_ALIGN, Composer2, 0);
            int composerCurrentCompoundKeyHash2 = Composer2.compoundKeyHash;
            CompositionLocalMap composer8 = Composer2.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize2 = LayoutNodeHelper.materialize(Composer2, weightedModifierChain);
            Composer2.startNode();
            if (Composer2.inserting) {
                Composer2.createNode(composeNodeConstructor);
            } else {
                Composer2.useNode();
            }
            ComposerSetter.set(Composer2, composeNodeSetMeasurePolicy, rowMeasurePolicyHolder);
            ComposerSetter.set(Composer2, composeNodeSetDensity, composer8);
            if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash2)) {
                SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash2, Composer2, composerCurrentCompoundKeyHash2, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(Composer2, composeNodeSetModifier, modifierChainMaterialize2);
            // Top to bottom inside the scrolling node come the title, then the card, then the
            // weighted text.
            ScreenTitle.title(R.string.about, null, Composer2, 0, 2);
            ModifierChain modifierChain2 = SegmentDelay.fillWidth(androidx.compose.foundation.layout.c.a, 1.0F);
            VerticalAlignSpec verticalAlignSpec = ThemeColors.VERTICAL_ALIGN;
            ModifierChain modifierChainAlign = androidx.compose.foundation.layout.b.g(AlignModifiers.align(modifierChain2, verticalAlignSpec), 16.0F);
            ShapeSpec shapeSpecUniformCorners = ShapeAppearanceUtils.uniformCorners(16.0F);
            ContentPadding colorSpecMargin = ArrangementSpec.margin(62, 8.0F);
            CardCompat.card(modifierChainAlign, shapeSpecUniformCorners, ArrangementSpec.colors(ThemeState.PRIMARY, 0L, Composer2, 6, 14), colorSpecMargin, null, ImageCompat.DEFAULT, Composer2, 196608, 16);
            // With the constant 0.05 the positive check always passes, and clamping to
            // Float.MAX_VALUE leaves the weight unchanged. The fail branch would run only for a
            // weight of zero or less.
            float weightF = 0.05F;
            if (0.05F > 0.0d) {
                DividerCompat.spacer(Composer2, new LayoutWeightElement(0.05F > Float.MAX_VALUE ? Float.MAX_VALUE : weightF, true));
                TextCompat.basicText(textContent.text, androidx.compose.foundation.layout.b.g(new HorizontalAlignElement(verticalAlignSpec), 16.0F), 0L, 0L, null, null, 0L, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, Composer2, 0, 0, 130556);
                // The two closes end the scrolling node first and then the outer box.
                Composer2.endGroup(true);
                Composer2.endGroup(true);
            } else {
                Preconditions.fail("invalid weight ", 0.05F, "; must be greater than zero");
                return null;
            }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * 거절됨, 대기 중, 서명됨 상태 필터 체크박스를 한 줄로 표시합니다.
     */
    private Object statusFilters(RequestState state, ClickHandler clickHandler, Object ColumnScope, Object Composer, Object Int) {
        // There is no skip check in this body. It always emits its row, and the Integer flags are
        // only checked for null.
        ColumnScopeCompat ColumnScope2 = (ColumnScopeCompat) ColumnScope;
        ComposerImpl Composer2 = (ComposerImpl) Composer;
        ((Integer) Int).getClass();
        ColumnScope2.getClass();
        HorizontalAlignSpec firstBaselineToTop = ThemeColors.HORIZONTAL_ALIGN;
        RowSpacing linearLayoutInfoTopToBottomOf = new RowSpacing(4.0F, true, NodeParamKey.CENTER);
        ModifierChain modifierChainK = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.a, 8.0F, 0.0F, 0.0F, 0.0F, 14);
        ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy = RowMeasurePolicy.rememberMeasurePolicy(linearLayoutInfoTopToBottomOf, firstBaselineToTop, Composer2, 54);
        int composerCurrentCompoundKeyHash = Composer2.compoundKeyHash;
        CompositionLocalMap composer4 = Composer2.currentCompositionLocalMap();
        ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(Composer2, modifierChainK);
        ComposeNodeKeys.COMPANION.getClass();
        NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
        Composer2.startNode();
        if (Composer2.inserting) {
            Composer2.createNode(composeNodeConstructor);
        } else {
            Composer2.useNode();
        }
        ComposerSetter.set(Composer2, ComposeNodeFactories.SET_MEASURE_POLICY, columnMeasurePolicyRememberMeasurePolicy);
        ComposerSetter.set(Composer2, ComposeNodeFactories.SET_LOCAL_MAP, composer4);
        NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
        if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash)) {
            SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash, Composer2, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
        }
        ComposerSetter.set(Composer2, ComposeNodeFactories.SET_MODIFIER, modifierChainMaterialize);
        boolean cVar = state.rejected;
        // Each checkbox callback is rebuilt whenever clickHandler changes, so it never keeps an
        // earlier handler. Otherwise the stored callback is reused.
        boolean zChanged = Composer2.changed(clickHandler);
        Object nextSlot = Composer2.nextSlot();
        if (zChanged || nextSlot == ComposerDefaults.EMPTY) {
            // The second argument tells the callbacks apart: 0 for rejected, 1 for waiting, 2 for
            // signed.
            nextSlot = new StateCallback(clickHandler, 0);
            Composer2.updateValue(nextSlot);
        }
        ContentWrapper.labeledCheckbox(cVar, (Callback) nextSlot, StringResolver.resolve(R.string.rejected, Composer2), Composer2, 0);
        boolean cVar2 = state.waiting;
        boolean zChanged2 = Composer2.changed(clickHandler);
        Object nextSlot2 = Composer2.nextSlot();
        if (zChanged2 || nextSlot2 == ComposerDefaults.EMPTY) {
            nextSlot2 = new StateCallback(clickHandler, 1);
            Composer2.updateValue(nextSlot2);
        }
        ContentWrapper.labeledCheckbox(cVar2, (Callback) nextSlot2, StringResolver.resolve(R.string.waiting, Composer2), Composer2, 0);
        boolean cVar3 = state.signed;
        boolean zChanged3 = Composer2.changed(clickHandler);
        Object nextSlot3 = Composer2.nextSlot();
        if (zChanged3 || nextSlot3 == ComposerDefaults.EMPTY) {
            nextSlot3 = new StateCallback(clickHandler, 2);
            Composer2.updateValue(nextSlot3);
        }
        ContentWrapper.labeledCheckbox(cVar3, (Callback) nextSlot3, StringResolver.resolve(R.string.signed, Composer2), Composer2, 0);
        // Closes the only node this body opens.
        Composer2.endGroup(true);
        return UnitResult.INSTANCE;
    }

    /**
     * 회사 초대 코드를 입력받는 화면 본문입니다.
     */
    private Object inviteCodeContent(MutableStateHolder state, MutableStateHolder state2, Object BoxScope, Object Composer, Object Int) {
        BoxScopeCompat BoxScope2 = (BoxScopeCompat) BoxScope;
        ComposerImpl Composer2 = (ComposerImpl) Composer;
        int Int2 = ((Integer) Int).intValue();
        BoxScope2.getClass();
        if ((((Int2 & 6) == 0 ? Int2 | (Composer2.changed(BoxScope2) ? 4 : 2) : Int2) & 0x13) == 18 && Composer2.getSkipping()) {
            Composer2.skipToGroupEnd();
        } else {
            ModifierCompat modifier = ModifierCompat.INSTANCE;
            ModifierChain weightModifierChain = androidx.compose.foundation.layout.b.f(modifier, BoxScope2);
            BoxMeasurePolicy boxLayoutsBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ThemeColors.CENTER_ALIGN, false);
            int composerCurrentCompoundKeyHash = Composer2.compoundKeyHash;
            CompositionLocalMap composer4 = Composer2.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize = LayoutNodeHelper.materialize(Composer2, weightModifierChain);
            ComposeNodeKeys.COMPANION.getClass();
            NodeFactory composeNodeConstructor = ComposeNodeFactories.CONSTRUCTOR;
            Composer2.startNode();
            if (Composer2.inserting) {
                Composer2.createNode(composeNodeConstructor);
            } else {
                Composer2.useNode();
            }
            NodeParamKey composeNodeSetMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(Composer2, composeNodeSetMeasurePolicy, boxLayoutsBoxMeasurePolicy);
            NodeParamKey composeNodeSetDensity = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(Composer2, composeNodeSetDensity, composer4);
            NodeParamKey composeNodeSetCompositeKey = ComposeNodeFactories.SET_KEY_HASH;
            if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash)) {
                SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash, Composer2, composerCurrentCompoundKeyHash, composeNodeSetCompositeKey);
            }
            NodeParamKey composeNodeSetModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(Composer2, composeNodeSetModifier, modifierChainMaterialize);
            FillElement modifierChainCompo5 = androidx.compose.foundation.layout.c.b;
            VerticalAlignSpec verticalAlignSpec = ThemeColors.VERTICAL_ALIGN;
            MeasurePolicyHolder rowMeasurePolicyHolder = RowLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, verticalAlignSpec, Composer2, 48);
            int composerCurrentCompoundKeyHash2 = Composer2.compoundKeyHash;
            CompositionLocalMap composer8 = Composer2.currentCompositionLocalMap();
            ModifierChain modifierChainMaterialize2 = LayoutNodeHelper.materialize(Composer2, modifierChainCompo5);
            Composer2.startNode();
            if (Composer2.inserting) {
                Composer2.createNode(composeNodeConstructor);
            } else {
                Composer2.useNode();
            }
            ComposerSetter.set(Composer2, composeNodeSetMeasurePolicy, rowMeasurePolicyHolder);
            ComposerSetter.set(Composer2, composeNodeSetDensity, composer8);
            if (Composer2.inserting || !NullSafeEquals.areEqual(Composer2.nextSlot(), composerCurrentCompoundKeyHash2)) {
                SegmentDelay.updateCompoundKey(composerCurrentCompoundKeyHash2, Composer2, composerCurrentCompoundKeyHash2, composeNodeSetCompositeKey);
            }
            ComposerSetter.set(Composer2, composeNodeSetModifier, modifierChainMaterialize2);
            ImageCompat.image(NullSafeEquals.painterResource(R.drawable.ic_invite_logo, Composer2, 0), null, null, null, null, 0.0F, Composer2, 48, 124);
            // The heading and the hint use the same single font family. The heading is 20 sp and
            // centred.
            TextCompat.basicText(StringResolver.resolve(R.string.invite_code, Composer2), null, 0L, ComposerSetter.sp(20), TextAlignConstants.CENTER, new FontFamilyWrapper(Objects.requireNonNull(Arrays.asList(FontFamilyFactory.font(R.font.iransansmobilefanum, null, 14)))), 0L, null, 0L, 0, false, 0, 0, null, Composer2, 199680, 0, 130966);
            TextCompat.basicText(StringResolver.resolve(R.string.enter_company_invite_code, Composer2), androidx.compose.foundation.layout.b.k(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, 0L, null, new FontFamilyWrapper(Objects.requireNonNull(Arrays.asList(FontFamilyFactory.font(R.font.iransansmobilefanum, null, 14)))), 0L, null, 0L, 0, false, 0, 0, null, Composer2, 48, 0, 131004);
            ModifierChain modifierChain = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.a, 32.0F, 16.0F);
            String str = (String) state.getValue();
            ShapeSpec shapeSpecUniformCorners = ShapeAppearanceUtils.uniformCorners(11.0F);
            KeyboardOptionsCompat keyboardOptionsCompat = new KeyboardOptionsCompat(1, 7, 115);
            // z is the inverse of state2's flag and is passed into the text field.
            boolean z = !((Boolean) state2.getValue()).booleanValue();
            long jD;
            // Three field colours depend on state2. When it is true they are theme primary,
            // secondary and primary; when it is false they are CLEAR, CLEAR and NEUTRAL.
            if (((Boolean) state2.getValue()).booleanValue()) {
                Composer2.startReplaceGroup(-342442816);
                jD = ((ThemeProvider) Composer2.consume(ThemeLocalKey.COLORS)).primaryColor();
                Composer2.endGroup(false);
            } else {
                // The false branch opens and closes an empty group under its own key, so both
                // branches leave the same group structure.
                Composer2.startReplaceGroup(-342441809);
                Composer2.endGroup(false);
                jD = ThemeState.CLEAR;
            }
            long jD2;
            if (((Boolean) state2.getValue()).booleanValue()) {
                Composer2.startReplaceGroup(-342438823);
                jD2 = ((ThemeProvider) Composer2.consume(ThemeLocalKey.COLORS)).secondaryColor();
                Composer2.endGroup(false);
            } else {
                Composer2.startReplaceGroup(-342438033);
                Composer2.endGroup(false);
                jD2 = ThemeState.CLEAR;
            }
            long jC;
            if (((Boolean) state2.getValue()).booleanValue()) {
                Composer2.startReplaceGroup(-342435136);
                jC = ((ThemeProvider) Composer2.consume(ThemeLocalKey.COLORS)).primaryColor();
                Composer2.endGroup(false);
            } else {
                Composer2.startReplaceGroup(-342434127);
                Composer2.endGroup(false);
                jC = ThemeState.NEUTRAL;
            }
            TextFieldColorsCompat textFieldColorsCompatTextFieldColors = ThemeColors.textFieldColors(0L, 0L, jD, jD2, 0L, ThemeState.CLEAR, 0L, 0L, jC, 0L, ThemeState.CLEAR, 0L, Composer2, 2071963647);
            // The value-change handler is created once on first composition and keeps the state
            // and state2 that were passed at that time.
            Object nextSlot = Composer2.nextSlot();
            if (nextSlot == ComposerDefaults.EMPTY) {
                nextSlot = new ValueChangeHandler(3, state, state2, false);
                Composer2.updateValue(nextSlot);
            }
            // The lambda passed here captures both state holders and is registered under a fixed
            // key.
            TextFieldCompat.TextField(str, (Callback) nextSlot, modifierChain, false, false, null, SwitchCompat.LEADING_ICON, null, SwitchCompat.TRAILING_ICON, null, ComposeKey.composableLambda(942644435, new LambdaBinding(state2, state, 2), Composer2), z, null, keyboardOptionsCompat, null, false, 0, 0, shapeSpecUniformCorners, textFieldColorsCompatTextFieldColors, Composer2, 102236592, 196992, 2051768);
            // The two closes end the row node and then the box node.
            Composer2.endGroup(true);
            Composer2.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
