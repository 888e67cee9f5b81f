/*
 * Links a LegalCsrFragment to FragmentContent: the index goes to the base constructor, and draw
 * hands the held fragment and the composer to LegalCsrScreen.show with a changed flag of 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.LegalCsrFragment;

/** The legal certificate fragment's content: draws the legal certificate screen. */
public final class LegalCsrContent extends FragmentContent {
    public final LegalCsrFragment fragment;

    public LegalCsrContent(LegalCsrFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        LegalCsrScreen.show(fragment, composer, 0);
    }
}
