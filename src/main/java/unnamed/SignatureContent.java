package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.SignatureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The signature fragment's content: draws the signature screen. */
public final class SignatureContent implements Function2<Composer, Integer, Unit> {
    public final SignatureFragment fragment;
    public final int index;

    public SignatureContent(SignatureFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SignatureScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
