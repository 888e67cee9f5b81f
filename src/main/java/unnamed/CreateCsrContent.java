/*
 * Wraps the certificate request fragment as FragmentContent: the index goes to the base class, and
 * draw hands the fragment to the screen composable each time it runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.CreateCsrFragment;

/** The certificate request fragment's content: draws the certificate request screen. */
public final class CreateCsrContent extends FragmentContent {
    public final CreateCsrFragment fragment;

    public CreateCsrContent(CreateCsrFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        CreateCsrScreen.show(fragment, composer, 0);
    }
}
