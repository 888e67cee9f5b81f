package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A fragment's compose content, chosen by index: 6 is the policy (rules) screen. The view is the
 * compose host the content is set on.
 */
public final class FragmentViewLambda implements Function2<Composer, Integer, Unit> {
    public final Fragment fragment;
    public final int index;
    public final View view;

    public FragmentViewLambda(Fragment fragment, int index, View view) {
        this.fragment = fragment;
        this.index = index;
        this.view = view;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (index == 6) {
            PolicyScreen.show(fragment, composer, 0);
        } else {
            throw new AssertionError(index);
        }
        return Unit.INSTANCE;
    }
}
