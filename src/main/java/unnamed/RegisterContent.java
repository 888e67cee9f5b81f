/*
 * Connects the register fragment to its Compose screen. The index goes to the superclass, and draw
 * passes the fragment to RegisterScreen.show with a zero changed-mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.RegisterFragment;

/** The register fragment's content: draws the register screen. */
public final class RegisterContent extends FragmentContent {
    public final RegisterFragment fragment;

    public RegisterContent(RegisterFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        RegisterScreen.show(fragment, composer, 0);
    }
}
