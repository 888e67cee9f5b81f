package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks of the dependency plumbing: a state precondition, and the Application behind a context;
 * the requirement screen's button label.
 */
public final class ColorSpec {
    public static final ComposeBlock3 buttonContent = (scope, composer, changed) -> {
        Widgets.label(com.melvomex.tiger.R.string.next, ComposerImpl.of(composer));
        return KotlinUnit.INSTANCE;
    };

    private ColorSpec() {
    }

    public static void require(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Application getApplication(Context context) {
        Context current = context;
        while (!(current instanceof Application) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Application) current;
    }
}
