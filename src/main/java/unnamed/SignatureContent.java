/*
 * Composable content for the signature fragment that hands drawing straight to
 * SignatureScreen.show.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.SignatureFragment;

/** The signature fragment's content: draws the signature screen. */
public final class SignatureContent extends FragmentContent {
    public final SignatureFragment fragment;

    public SignatureContent(SignatureFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        // The screen finds its own view model through the fragment, so the fragment is all this
        // class needs to keep.
        SignatureScreen.show(fragment, composer, 0);
    }
}
