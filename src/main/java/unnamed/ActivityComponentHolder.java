package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds an activity's component once. kind 0 is the activity's own holder, whose owner is the
 * holder of kind 1; kind 1 keeps the retained component in the activity's view model store.
 */
public final class ActivityComponentHolder {
    public final Object owner;
    public final ComponentActivity storeOwner;
    private volatile Object component;

    public ActivityComponentHolder(ComponentActivity activity, int kind) {
        this.storeOwner = activity;
        this.owner = kind == 0 ? new ActivityComponentHolder(activity, 1) : activity;
    }

    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    ComponentActivity activity = storeOwner;
                    ComponentBase retained = new ViewModelProvider(activity.getViewModelStore(),
                        new SwitchingViewModelFactory(0, activity), activity.getDefaultViewModelCreationExtras())
                        .get(RetainedComponentViewModel.class).component;
                    component = new AppEntryPoint(EntryPointLookup.get(ComponentBase.class, activity.getApplication()), retained);
                }
            }
        }
        return component;
    }
}
