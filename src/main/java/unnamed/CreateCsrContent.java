package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.CreateCsrFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The certificate request fragment's content: draws the certificate request screen. */
public final class CreateCsrContent implements Function2<Composer, Integer, Unit> {
    public final CreateCsrFragment fragment;
    public final int index;

    public CreateCsrContent(CreateCsrFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CreateCsrScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
