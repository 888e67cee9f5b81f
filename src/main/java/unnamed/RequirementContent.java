package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.RequirementFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The requirement fragment's content: draws the requirement screen. */
public final class RequirementContent implements Function2<Composer, Integer, Unit> {
    public final RequirementFragment fragment;
    public final int index;

    public RequirementContent(RequirementFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RequirementScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
