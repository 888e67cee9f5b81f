package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Keeps an activity's retained component and its saved extras for as long as the activity's
 * view model store lives.
 */
public final class RetainedComponentViewModel extends ViewModel {
    public final ComponentBase component;
    public final ExtrasHolder extrasHolder;

    public RetainedComponentViewModel(ComponentBase component, ExtrasHolder extrasHolder) {
        this.component = component;
        this.extrasHolder = extrasHolder;
    }
}
