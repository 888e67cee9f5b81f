package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.LegalCsrFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The legal certificate fragment's content: draws the legal certificate screen. */
public final class LegalCsrContent implements Function2<Composer, Integer, Unit> {
    public final LegalCsrFragment fragment;
    public final int index;

    public LegalCsrContent(LegalCsrFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LegalCsrScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
