package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The register fragment's content: draws the register screen. */
public final class RegisterContent implements Function2<Composer, Integer, Unit> {
    public final RegisterFragment fragment;
    public final int index;

    public RegisterContent(RegisterFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RegisterScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
