/*
 * Executor that defers each command to the next display frame by wrapping it in a frame callback
 * posted to the given Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {

    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        choreographer.postFrameCallback(new RunnableFrameCallback(command));
    }
}
