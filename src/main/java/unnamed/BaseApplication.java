package unnamed;

import android.app.Application;

/**
 * The application's base: it owns the app's dependency component, which the activity and the
 * fragments reach through ComponentOwner.
 */
public abstract class BaseApplication extends Application implements ComponentOwner {
    public ComponentBase component;

    /** Builds the app's component before anything else in the app runs. */
    @Override
    public void onCreate() {
        super.onCreate();
        component = new NetworkComponent(new ComponentArgs(this));
    }

    @Override
    public final Object generatedComponent() {
        return component;
    }
}
