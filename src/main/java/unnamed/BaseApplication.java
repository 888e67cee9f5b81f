package unnamed;

import android.app.Application;

/**
 * The application's base: it owns the app's dependency component, which the activity and the
 * fragments reach through ComponentOwner.
 */
public abstract class BaseApplication extends Application implements ComponentOwner {
    public ComponentBase component;

    @Override
    public final Object generatedComponent() {
        return component;
    }
}
