package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A fragment's compose content: skipped when Compose allows it, else its screen drawn. */
public abstract class FragmentContent implements Function2<Composer, Integer, Unit> {
    public final int index;

    protected FragmentContent(int index) {
        this.index = index;
    }

    /** Draws the fragment's screen. */
    protected abstract void draw(Composer composer);

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            draw(composer);
        }
        return Unit.INSTANCE;
    }
}
