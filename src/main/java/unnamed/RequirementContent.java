/*
 * Connects the requirement fragment to its Compose screen. The index goes to the superclass, and
 * draw passes the fragment to RequirementScreen.show with a zero changed-mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melvomex.tiger.view.fragment.RequirementFragment;

/** The requirement fragment's content: draws the requirement screen. */
public final class RequirementContent extends FragmentContent {
    public final RequirementFragment fragment;

    public RequirementContent(RequirementFragment fragment, int index) {
        super(index);
        this.fragment = fragment;
    }

    @Override
    protected void draw(Composer composer) {
        RequirementScreen.show(fragment, composer, 0);
    }
}
