package unnamed;

import com.melvomex.tiger.view.fragment.ValidateOtpFragment;

/**
 * index picks the behaviour: 0 wraps the content in the theme, and any other value draws the OTP
 * screen.
 */
public final class ValidateOtpLambda implements ClickHandler {
    public final int index;
    public final ValidateOtpFragment fragment;

    public ValidateOtpLambda(ValidateOtpFragment validateOtpFragment, int i) {
        this.index = i;
        this.fragment = validateOtpFragment;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        ValidateOtpFragment validateOtpFragment = this.fragment;
        switch (i) {
            case 0:
                // When the low two flag bits equal 2 and the composer allows skipping, the group
                // is jumped over instead of being rebuilt.
                if ((((Integer) obj2).intValue() & 3) == 2 && ((UiComposer) obj).isSkipping()) {
                    ((UiComposer) obj).skipToGroupEnd();
                } else {
                    // The theme content is the index 1 variant of this same class, bound to the
                    // same fragment.
                    ThemeLocalKey.provide(validateOtpFragment.requireContext(), ComposeKey.composableLambda(1752606806, new ValidateOtpLambda(validateOtpFragment, 1), (UiComposer) obj), (UiComposer) obj, 48, 0);
                }
                return kotlinUnit;
            default:
                LazyValue delegate = validateOtpFragment.viewModelDelegate;
                UiComposer composer = (UiComposer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each field reads the delegate's current state separately.
                    String str = ((ValidateOtpState) delegate.getValue()).primaryText;
                    String str2 = ((ValidateOtpState) delegate.getValue()).secondaryText;
                    String str3 = ((ValidateOtpState) delegate.getValue()).tertiaryText;
                    long j = ((ValidateOtpState) delegate.getValue()).number;
                    // The first action is rebuilt whenever the fragment instance changes. The
                    // second is created once and kept for the composer's lifetime.
                    boolean changed = composer.changed(validateOtpFragment);
                    Object action = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (changed || action == empty) {
                        action = new DispatchingLambda(26, validateOtpFragment);
                        composer.updateRememberedValue(action);
                    }
                    ComposeAction composeAction = (ComposeAction) action;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new IndexedLambda(27);
                        composer.updateRememberedValue(secondAction);
                    }
                    ValidateOtpScreen.show(null, str, str2, str3, j, composeAction, (ComposeAction) secondAction, composer, 1572864);
                }
                return kotlinUnit;
        }
    }
}
