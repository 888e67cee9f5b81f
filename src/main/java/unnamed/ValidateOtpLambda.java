/*
 * Compose content lambda for the OTP screen, branching on its index. Index 0 applies the theme
 * around a nested index 1 instance. Any other index reads the view model state and shows
 * ValidateOtpScreen with two remembered actions.
 */
package unnamed;

import com.melvomex.tiger.view.fragment.ValidateOtpFragment;

public final class ValidateOtpLambda implements ClickHandler {
    public final int index;
    public final ValidateOtpFragment fragment;

    public ValidateOtpLambda(ValidateOtpFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                // Skips the whole group when the low two bits of the change mask equal 2 and the
                // composer reports it can skip; otherwise the content is emitted.
                if ((((Integer) changedArg).intValue() & 3) == 2 && ((UiComposer) composerArg).isSkipping()) {
                    ((UiComposer) composerArg).skipToGroupEnd();
                } else {
                    // Wraps a new instance with index 1, so the theme's content runs the screen
                    // branch below.
                    ThemeLocalKey.provide(fragment.requireContext(), ComposeKey.composableLambda(1752606806, new ValidateOtpLambda(fragment, 1), (UiComposer) composerArg), (UiComposer) composerArg, 48, 0);
                }
                return KotlinUnit.INSTANCE;
            default:
                LazyValue delegate = fragment.viewModelDelegate;
                UiComposer composer = (UiComposer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each field re-reads the delegate's value, so all four come from whatever
                    // getValue returns at each call.
                    String nationalId = ((ValidateOtpState) delegate.getValue()).nationalId;
                    String phoneNumber = ((ValidateOtpState) delegate.getValue()).phoneNumber;
                    String birthDate = ((ValidateOtpState) delegate.getValue()).birthDate;
                    long startTime = ((ValidateOtpState) delegate.getValue()).startTime;
                    boolean changed = composer.changed(fragment);
                    Object action = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // The first action is rebuilt when the fragment changed or nothing is
                    // remembered yet, so it dispatches to the current fragment.
                    if (changed || action == empty) {
                        action = new DispatchingLambda(26, fragment);
                        composer.updateRememberedValue(action);
                    }
                    ComposeAction composeAction = (ComposeAction) action;
                    Object secondAction = composer.rememberedValue();
                    // The second action captures no fragment, so it is created only when its slot
                    // is empty.
                    if (secondAction == empty) {
                        secondAction = new IndexedLambda(27);
                        composer.updateRememberedValue(secondAction);
                    }
                    ValidateOtpScreen.show(null, nationalId, phoneNumber, birthDate, startTime, composeAction, (ComposeAction) secondAction, composer, 1572864);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
