/*
 * Composable content for the splash fragment that hands drawing straight to SplashScreen.show.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.SplashFragment;

/** The splash fragment's content: draws the splash screen. */
public final class SplashContent extends FragmentContent {
    public final SplashFragment fragment;

    public SplashContent(SplashFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        // The screen gets its view model and navigation from the fragment, so nothing else is
        // passed.
        SplashScreen.show(fragment, composer, 0);
    }
}
