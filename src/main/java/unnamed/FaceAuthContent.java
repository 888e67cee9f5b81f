/*
 * Supplies the face authentication fragment's Compose content; FragmentContent skips it when
 * Compose allows, otherwise draw runs the face screen for the held fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.FaceAuthFragment;

/** The face authentication fragment's content: draws the face authentication screen. */
public final class FaceAuthContent extends FragmentContent {
    public final FaceAuthFragment fragment;

    public FaceAuthContent(FaceAuthFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        // The 0 passes no changed flags, so the screen's own parameters are treated as not known
        // to be stable or unchanged.
        FaceAuthScreen.show(fragment, composer, 0);
    }
}
