package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.FaceAuthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The face authentication fragment's content: draws the face authentication screen. */
public final class FaceAuthContent implements Function2<Composer, Integer, Unit> {
    public final FaceAuthFragment fragment;
    public final int index;

    public FaceAuthContent(FaceAuthFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FaceAuthScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
