/*
 * Gives the three things a view-model lookup needs from one fragment, picked by index. Each invoke
 * reads the fragment again, so nothing is cached here.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The register fragment's view-model producers: 0 its store, 1 its extras, 2 its factory. */
public final class RegisterLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int index;

    public RegisterLambda(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Any index other than 0 or 1 returns the factory, so 2 and 7 both do.
        return switch (index) {
            case 0 -> fragment.getViewModelStore();
            case 1 -> fragment.getDefaultViewModelCreationExtras();
            default -> fragment.getDefaultViewModelProviderFactory();
        };
    }
}
