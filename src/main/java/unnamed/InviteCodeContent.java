package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.InviteCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The invite code fragment's content: draws the invite code screen. */
public final class InviteCodeContent implements Function2<Composer, Integer, Unit> {
    public final InviteCodeFragment fragment;
    public final int index;

    public InviteCodeContent(InviteCodeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InviteCodeScreen.show(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
