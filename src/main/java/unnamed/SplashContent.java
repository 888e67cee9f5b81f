package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The splash fragment's content: draws the splash screen.
 */
public final class SplashContent implements Function2<Composer, Integer, Unit> {
    public final SplashFragment fragment;
    public final int index;

    public SplashContent(SplashFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SplashScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
