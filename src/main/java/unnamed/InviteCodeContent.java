/*
 * Supplies the invite code fragment's Compose content; FragmentContent skips it when Compose
 * allows, otherwise draw runs the invite code screen for the held fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.InviteCodeFragment;

/** The invite code fragment's content: draws the invite code screen. */
public final class InviteCodeContent extends FragmentContent {
    public final InviteCodeFragment fragment;

    public InviteCodeContent(InviteCodeFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        // The 0 passes no changed flags, so the screen's own parameters are not treated as known
        // to be unchanged.
        InviteCodeScreen.show(fragment, composer, 0);
    }
}
