/*
 * Composes a registration form into a box scope and returns Unit. A full-size box holds an
 * optional loading indicator and a centered column containing an image, a title, two editable text
 * fields with error lines, a helper line, a clickable field showing the given phone number, and a
 * submit button. The uiState field drives the side paths: a loading state adds the indicator, a
 * dismissed-error state calls onErrorDismissed, and a server-error state binds a remembered effect
 * built from the view model and message. Text and validity values live in six remembered states
 * created on first composition. They are shared by the field change callbacks and the submit
 * lambda.
 */
package unnamed;

import com.melvomex.tiger.R;
import com.melvomex.tiger.ui.register.RegisterViewModel;

import java.util.Arrays;
import java.util.Objects;

public final class RegisterFormScreen implements ComposeBlock3 {

    public final UiState uiState;
    public final ComposeAction onErrorDismissed;
    public final String phoneNumber;
    public final RegisterViewModel viewModel;
    public final ComposeAction onNavigateBack;
    public final ComposeAction onNextClick;
    public final ComposeBlock3 footer;
    /**
     * Used twice: as the click action of the phone-number field and inside its trailing icon
     * lambda.
     */
    public final ComposeAction onNationalIdChanged;

    public RegisterFormScreen(UiState uiState, ComposeAction onErrorDismissed, ComposeAction onNavigateBack, RegisterViewModel viewModel, ComposeAction onNationalIdChanged, String phoneNumber, ComposeAction onNextClick, ComposeBlock3 footer) {
        this.uiState = uiState;
        this.onErrorDismissed = onErrorDismissed;
        this.onNavigateBack = onNavigateBack;
        this.viewModel = viewModel;
        this.onNationalIdChanged = onNationalIdChanged;
        this.phoneNumber = phoneNumber;
        this.onNextClick = onNextClick;
        this.footer = footer;
    }

    /**
     * The three arguments are the box scope, the composer and the change bitmask. Because every
     * remembered value, group and node is matched by position, the sequence of composer calls
     * below must stay the same between compositions.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScreenDefaults policy = ScreenDefaults.equalityPolicy;
        BoxScopeCompat boxScope = (BoxScopeCompat) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        HorizontalAlignment startAlignment = ScreenDefaults.startAlignment;
        // If the low bits (mask 6) are unset, the scope's own comparison fills them in, 4 for
        // changed or 2 for unchanged. For example, changed 16 with an equal scope becomes 18, and
        // 18 & 0x13 is 18, so the body is skipped while the composer allows skipping. A changed
        // scope gives 20, and 20 & 0x13 is 16, so everything recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer box modifier combines the window insets with the box scope.
            ModifierCompat rootModifier = androidx.compose.foundation.layout.b.f(InsetsHelper.combine(androidx.compose.foundation.layout.c.b, InsetsHelper.current(composer)),
                    boxScope);
            MeasurePolicy boxPolicy = BoxHelper.boxMeasure(ScreenDefaults.BOX_ALIGN, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            ModifierCompat boxModifier = LayoutNodeHelper.materialize(composer, rootModifier);
            NodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused, and the setters below only apply values that differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeParamKey setMeasure = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasure, boxPolicy);
            NodeParamKey setLocals = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocals, boxLocals);
            NodeParamKey setHash = ComposeNodeFactories.SET_KEY_HASH;
            // The compound key hash is written only when inserting or when it differs from the
            // value remembered for this node, which avoids a redundant update on each
            // recomposition.
            if (composer.inserting || !NullSafeEquals.areEqual(composer.rememberedValue(), boxHash)) {
                LayoutSupport.updateCompoundKey(boxHash, composer, boxHash, setHash);
            }
            NodeParamKey setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, boxModifier);
            UiState uiState = this.uiState;
            // Both branches open a group and one shared endGroup closes it, so the slot structure
            // has the same shape whether or not the indicator is drawn.
            boolean loading = uiState instanceof LoadingState;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (loading) {
                composer.startGroup(-1742064692);
                long indicatorColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getContentColor();
                Alignment center = ScreenDefaults.centerAlignment;
                ProgressIndicators.show(androidx.compose.foundation.layout.a.a.a(emptyModifier, center), indicatorColor, 0.0F, 0L, 0, composer, 0, 28);
            } else {
                composer.startGroup(-1748784996);
            }
            composer.endGroup(false);
            // This runs during composition itself, so onErrorDismissed is called on every pass
            // that sees this state.
            if (uiState instanceof ErrorDismissedState) {
                onErrorDismissed.invoke();
            }
            boolean serverError = uiState instanceof ServerErrorState;
            ComposerStateKey empty = ComposerDefaults.EMPTY;
            // The effect object is rebuilt only when the view model or the message changes.
            // Otherwise the remembered one is passed to bindEffect along with the current state.
            if (serverError) {
                composer.startGroup(-1741612836);
                String message = ((ServerErrorState) uiState).message;
                RegisterViewModel viewModel = this.viewModel;
                boolean effectChanged = composer.changed(viewModel) | composer.changed(message);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new RegisterEffectCallback(viewModel, message, null, 0);
                    composer.updateRememberedValue(effect);
                }
                ArrangementSpec.bindEffect(composer, (ComposeBlock2) effect, uiState);
            } else {
                composer.startGroup(-1748784996);
            }
            composer.endGroup(false);
            HorizontalAlignment centerAlignment = ScreenDefaults.centerHorizontally;
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
            // The column reuses the box's node factory and setter keys, applying its own measure
            // policy, locals, hash and full-width modifier.
            MeasurePolicyHolder columnPolicy = ColumnLayoutFactory.rememberMeasurePolicy(ArrangementSpec.TOP, centerAlignment, composer, 48);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ModifierCompat columnModifier = LayoutNodeHelper.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasure, columnPolicy);
            ComposerSetter.set(composer, setLocals, columnLocals);
            if (composer.inserting || !NullSafeEquals.areEqual(composer.rememberedValue(), columnHash)) {
                LayoutSupport.updateCompoundKey(columnHash, composer, columnHash, setHash);
            }
            ComposerSetter.set(composer, setModifier, columnModifier);
            DensityProvider density = (DensityProvider) composer.consume(CompositionLocals.LOCAL_DENSITY);

            // Remembered form state: three texts and three validity flags
            Object nationalIdState = composer.rememberedValue();
            // Each remembered state is created once with an empty string or true and then read
            // back from the same slot on later passes. Adding, removing or reordering these six
            // reads would hand a state to the wrong variable.
            if (nationalIdState == empty) {
                nationalIdState = StateFactory.create("", policy);
                composer.updateRememberedValue(nationalIdState);
            }
            MutableStateHolder nationalId = (MutableStateHolder) nationalIdState;
            Object thirdFieldTextState = composer.rememberedValue();
            if (thirdFieldTextState == empty) {
                thirdFieldTextState = StateFactory.create("", policy);
                composer.updateRememberedValue(thirdFieldTextState);
            }
            MutableStateHolder thirdFieldText = (MutableStateHolder) thirdFieldTextState;
            Object phoneTextState = composer.rememberedValue();
            if (phoneTextState == empty) {
                phoneTextState = StateFactory.create("", policy);
                composer.updateRememberedValue(phoneTextState);
            }
            MutableStateHolder phoneText = (MutableStateHolder) phoneTextState;
            Object nationalIdValidState = composer.rememberedValue();
            if (nationalIdValidState == empty) {
                nationalIdValidState = StateFactory.create(Boolean.TRUE, policy);
                composer.updateRememberedValue(nationalIdValidState);
            }
            MutableStateHolder nationalIdValid = (MutableStateHolder) nationalIdValidState;
            Object thirdFieldValidState = composer.rememberedValue();
            if (thirdFieldValidState == empty) {
                thirdFieldValidState = StateFactory.create(Boolean.TRUE, policy);
                composer.updateRememberedValue(thirdFieldValidState);
            }
            MutableStateHolder thirdFieldValid = (MutableStateHolder) thirdFieldValidState;
            Object phoneValidState = composer.rememberedValue();
            if (phoneValidState == empty) {
                phoneValidState = StateFactory.create(Boolean.TRUE, policy);
                composer.updateRememberedValue(phoneValidState);
            }
            MutableStateHolder phoneValid = (MutableStateHolder) phoneValidState;

            ImageCompat.image(NullSafeEquals.painterResource(R.drawable.ic_signo, composer, 0), null,
                    androidx.compose.foundation.layout.b.k(emptyModifier, 0.0F, 29.0F, 0.0F, 0.0F, 13), null, null, 0.0F, composer, 432,
                    120);
            String title = StringResolver.stringResource(R.string.register, composer);
            ModifierCompat titleModifier = androidx.compose.foundation.layout.b.k(emptyModifier, 0.0F, 16.0F, 0.0F, 24.0F, 5);
            FontEntry[] fonts = {FontFamilyFactory.font(R.font.ayandeh_bold, null, 14)};
            FontFamilyWrapper fontFamily = new FontFamilyWrapper(Objects.requireNonNull(Arrays.asList(fonts)));
            TextCompat.text(title, titleModifier, 0L, ComposerSetter.sp(18), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 130996);

            // Each of the three colors picks the theme's content color while the field is valid
            // and fixed ThemeState colors once it is invalid. Each choice is wrapped in its own
            // keyed group so the two branches keep separate slots.
            ModifierCompat nationalIdModifier = androidx.compose.foundation.layout.b.i(fillWidth, 32.0F, 0.0F, 2);
            String nationalIdValue = (String) nationalId.getValue();
            RoundedShape nationalIdShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            KeyboardConfig nationalIdKeyboard = new KeyboardConfig(3, 6, 115);
            long nationalIdContentColor;
            if ((Boolean) nationalIdValid.getValue()) {
                composer.startGroup(-2030982288);
                nationalIdContentColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getContentColor();
                composer.endGroup(false);
            } else {
                composer.startGroup(-2030981281);
                composer.endGroup(false);
                nationalIdContentColor = ThemeState.DISABLED_COLOR;
            }
            long nationalIdSecondaryColor;
            if ((Boolean) nationalIdValid.getValue()) {
                composer.startGroup(-2030978103);
                nationalIdSecondaryColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getDisabledColor();
                composer.endGroup(false);
            } else {
                composer.startGroup(-2030977313);
                composer.endGroup(false);
                nationalIdSecondaryColor = ThemeState.DISABLED_COLOR;
            }
            long nationalIdAccentColor;
            if ((Boolean) nationalIdValid.getValue()) {
                composer.startGroup(-2030974224);
                nationalIdAccentColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getContentColor();
                composer.endGroup(false);
            } else {
                composer.startGroup(-2030973215);
                composer.endGroup(false);
                nationalIdAccentColor = ThemeState.DEFAULT_COLOR;
            }
            TextFieldColorsHolder nationalIdColors = ScreenDefaults.textFieldColors(0L, 0L, nationalIdContentColor, nationalIdSecondaryColor, 0L, 0L, 0L, 0L, nationalIdAccentColor, 0L, 0L, 0L, composer, 2139088895);
            // The change callback captures the national-id text and validity states plus the
            // density. It is rebuilt only when the density instance changes, since the states
            // themselves stay the same objects across passes.
            boolean densityChanged = composer.changedInstance(density);
            Object onNationalIdChange = composer.rememberedValue();
            if (densityChanged || onNationalIdChange == empty) {
                onNationalIdChange = new FocusCallback(nationalIdValid, density, nationalId, 1);
                composer.updateRememberedValue(onNationalIdChange);
            }
            TextFieldHelper.textField(nationalIdValue, (ComposeBlock1) onNationalIdChange, nationalIdModifier, false, false, null, ArrangementSpec.NATIONAL_ID_LEADING, null, ArrangementSpec.NATIONAL_ID_TRAILING, null, null, false, null, nationalIdKeyboard, null,
                    false, 0, 0, nationalIdShape, nationalIdColors, composer, 102239616, 196608, 2064048);
            // The error line appears only when the validity flag is false. It is start-aligned
            // with the same horizontal padding as the field.
            if (!(Boolean) nationalIdValid.getValue()) {
                composer.startGroup(1464442914);
                String errorText = StringResolver.stringResource(R.string.invalid_national_id_error, composer);
                long errorColor = ThemeState.DISABLED_COLOR;
                long errorSize = ComposerSetter.sp(12);
                TextCompat.text(errorText,
                        androidx.compose.foundation.layout.b.i(emptyModifier, 32.0F, 0.0F, 2)
                        .then(new HorizontalAlignElement(startAlignment)), errorColor, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131056);
            } else {
                composer.startGroup(1454201382);
            }
            composer.endGroup(false);

            // The phone field mirrors the national-id field: same shape and color scheme, a
            // different keyboard config, and its own states passed to a FocusCallback of kind 0.
            ModifierCompat phoneModifier = androidx.compose.foundation.layout.b.k(fillWidth, 32.0F, 17.0F, 32.0F, 0.0F, 8);
            String phoneValue = (String) phoneText.getValue();
            RoundedShape phoneShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            KeyboardConfig phoneKeyboard = new KeyboardConfig(3, 7, 115);
            long phoneContentColor;
            if ((Boolean) phoneValid.getValue()) {
                composer.startGroup(-2030800816);
                phoneContentColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getContentColor();
                composer.endGroup(false);
            } else {
                composer.startGroup(-2030799809);
                composer.endGroup(false);
                phoneContentColor = ThemeState.DISABLED_COLOR;
            }
            long phoneSecondaryColor;
            if ((Boolean) phoneValid.getValue()) {
                composer.startGroup(-2030796599);
                phoneSecondaryColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getDisabledColor();
                composer.endGroup(false);
            } else {
                composer.startGroup(-2030795809);
                composer.endGroup(false);
                phoneSecondaryColor = ThemeState.DISABLED_COLOR;
            }
            long phoneAccentColor;
            if ((Boolean) phoneValid.getValue()) {
                composer.startGroup(-2030792688);
                phoneAccentColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getContentColor();
                composer.endGroup(false);
            } else {
                composer.startGroup(-2030791679);
                composer.endGroup(false);
                phoneAccentColor = ThemeState.DEFAULT_COLOR;
            }
            TextFieldColorsHolder phoneColors = ScreenDefaults.textFieldColors(0L, 0L, phoneContentColor, phoneSecondaryColor, 0L, 0L, 0L, 0L, phoneAccentColor, 0L, 0L, 0L, composer, 2139088895);
            boolean phoneDensityChanged = composer.changedInstance(density);
            Object onPhoneChange = composer.rememberedValue();
            if (phoneDensityChanged || onPhoneChange == empty) {
                onPhoneChange = new FocusCallback(phoneValid, density, phoneText, 0);
                composer.updateRememberedValue(onPhoneChange);
            }
            TextFieldHelper.textField(phoneValue, (ComposeBlock1) onPhoneChange, phoneModifier, false, false, null, ArrangementSpec.PHONE_LEADING, null, ArrangementSpec.PHONE_TRAILING, null, null, false, null, phoneKeyboard, null,
                    false, 0, 0, phoneShape, phoneColors, composer, 102239232, 196608, 2064048);
            // The invalid-phone error line uses the same else group key as the national-id error,
            // which is possible because the two sit at different positions.
            if (!(Boolean) phoneValid.getValue()) {
                composer.startGroup(1470071553);
                String errorText = StringResolver.stringResource(R.string.invalid_phone_number_error, composer);
                long errorColor = ThemeState.DISABLED_COLOR;
                long errorSize = ComposerSetter.sp(12);
                TextCompat.text(errorText, androidx.compose.foundation.layout.b.i(emptyModifier, 32.0F, 0.0F, 2).then(new HorizontalAlignElement(startAlignment)),
                        errorColor, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
            } else {
                composer.startGroup(1454201382);
            }
            composer.endGroup(false);
            // The helper text takes a larger start padding than the fields, 56 against 32.
            ModifierCompat helperModifier = androidx.compose.foundation.layout.b.k(fillWidth, 56.0F, 8.0F, 0.0F, 0.0F, 12);
            TextCompat.text(StringResolver.stringResource(R.string.register_fragment_text_input_phone_number_helper, composer), helperModifier, 0L, ComposerSetter.sp(14), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060);

            // Read-only field that opens its picker on click
            ModifierCompat pickerPadding = androidx.compose.foundation.layout.b.k(fillWidth, 32.0F, 17.0F, 32.0F, 0.0F, 8);
            // The click action is rebuilt only when the onNationalIdChanged instance changes, and
            // it is applied to the field through a clickable modifier wrapped around the padding.
            ComposeAction onNationalIdChanged = this.onNationalIdChanged;
            boolean actionChanged = composer.changed(onNationalIdChanged);
            Object clickAction = composer.rememberedValue();
            if (actionChanged || clickAction == empty) {
                clickAction = new ClickAction(6, onNationalIdChanged);
                composer.updateRememberedValue(clickAction);
            }
            ModifierCompat pickerModifier = androidx.compose.foundation.a.d(6, (ComposeAction) clickAction, pickerPadding, null, false);
            RoundedShape pickerShape = ShapeAppearanceUtils.uniformCorners(11.0F);
            KeyboardConfig pickerKeyboard = new KeyboardConfig(3, 7, 115);
            LocalKey colorSchemeKey = ColorSchemes.LOCAL_COLOR_SCHEME;
            // This field's colors come from the color scheme local rather than the validity
            // states, so it never switches to the error colors.
            long contentColor = ((ColorPalette) composer.consume(colorSchemeKey)).contentColor;
            long containerColor = ((ColorPalette) composer.consume(colorSchemeKey)).containerColor;
            long borderColor = ((ColorPalette) composer.consume(colorSchemeKey)).borderColor;
            long secondaryColor = ((ThemeProvider) composer.consume(ThemeLocalKey.LOCAL_CONTENT_COLOR)).getDisabledColor();
            TextFieldColorsHolder pickerColors = ScreenDefaults.textFieldColors(contentColor, 0L, 0L, 0L, containerColor, 0L, ((ColorPalette) composer.consume(colorSchemeKey)).borderColor, ((ColorPalette) composer.consume(colorSchemeKey)).borderColor, 0L, secondaryColor, 0L, borderColor, composer,
                    1574821883);
            String phoneNumber = this.phoneNumber;
            // The field shows this.phoneNumber, not the remembered phone state, and its change
            // callback is rebuilt when that string or the density changes.
            boolean pickerChanged = composer.changed(phoneNumber) | composer.changedInstance(density);
            Object onPickerChange = composer.rememberedValue();
            if (pickerChanged || onPickerChange == empty) {
                onPickerChange = new TextChangeCallback(phoneNumber, 9, density);
                composer.updateRememberedValue(onPickerChange);
            }
            TextFieldHelper.textField(phoneNumber, (ComposeBlock1) onPickerChange, pickerModifier, false, true, null, ArrangementSpec.PICKER_LABEL, null, ComposeKey.composableLambda(-589659348, new IconLambda(onNationalIdChanged, 4, (byte) 0), composer),
                    null, null, false, null, pickerKeyboard, null, false, 0, 0, pickerShape, pickerColors, composer, 102263808, 196608, 2064032);
            SpacerCompat.spacer(composer, androidx.compose.foundation.layout.c.b(emptyModifier, 18.0F));
            // onNextClick is handed to ButtonCompat.button before the styled submit button is
            // composed.
            ButtonCompat.button(this.onNextClick, composer, 0);
            RoundedShape buttonShape = ShapeAppearanceUtils.uniformCorners(10.0F);
            ContentPadding buttonPadding = new ContentPadding(76.0F, 16.0F, 76.0F, 16.0F);
            ModifierCompat buttonModifier = androidx.compose.foundation.layout.b.h(fillWidth, 34.0F, 49.0F);
            // The submit lambda captures all six remembered states together with the phone number
            // and footer. Only a change to the phone number or the footer rebuilds it, because the
            // states stay the same objects.
            boolean valueChanged = composer.changed(phoneNumber);
            ComposeBlock3 footer = this.footer;
            boolean submitChanged = valueChanged | composer.changed(footer);
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                onSubmit = new ValidationLambda(nationalIdValid, thirdFieldValid, phoneValid, phoneNumber, footer, nationalId, thirdFieldText, phoneText);
                composer.updateRememberedValue(onSubmit);
            }
            ImageCompat.primaryButton((ComposeAction) onSubmit, buttonModifier, false, buttonShape, null, null, null, buttonPadding, ArrangementSpec.SUBMIT_BUTTON_CONTENT, composer, 817889664, 368);
            // The two closing calls end the column node and then the box node, in the reverse of
            // the order in which they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return KotlinUnit.INSTANCE;
    }
}
