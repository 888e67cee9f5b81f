package unnamed;

import java.util.Set;

/**
 * An activity's component: the app's component and the component retained across the
 * activity's recreation.
 */
public final class AppEntryPoint implements FactoryEntryPoint, RegisterFragmentInjector, ProfileParentFragmentInjector, FragmentComponent {
    public final ComponentBase appComponent;
    public final ComponentBase retainedComponent;

    public AppEntryPoint(ComponentBase appComponent, ComponentBase retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final Set<String> keySet() {
        return appComponent.viewModelKeys();
    }
}
