package unnamed;

/**
 * Builds the view model component of one activity from the app's component and its retained
 * component; scope is the view model scope's id.
 */
public final class ComponentBuilder {
    public final ComponentBase appComponent;
    public final int scope;
    public final ComponentBase retainedComponent;

    public ComponentBuilder(ComponentBase appComponent, int scope, ComponentBase retainedComponent) {
        this.appComponent = appComponent;
        this.scope = scope;
        this.retainedComponent = retainedComponent;
    }
}
