package unnamed;

import com.melvomex.tiger.ui.register.RegisterViewModel;

/**
 * The register form's effect for a server error: once the error is on screen it is marked shown
 * (ErrorDismissedState), so the form goes back to its first state.
 */
public final class RegisterEffectCallback implements ComposeBlock2 {
    public final RegisterViewModel viewModel;
    public final String message;

    public RegisterEffectCallback(RegisterViewModel viewModel, String message, Object continuation, int index) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.registerState.setValue(ErrorDismissedState.INSTANCE);
        return KotlinUnit.INSTANCE;
    }
}
