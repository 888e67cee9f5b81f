/*
 * Passes lifecycle events to one observer while tracking the state field around the call.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher {
    public final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State stateAfter = event.getTargetState();
        Lifecycle.State currentState = this.state;
        // Throws NullPointerException if no state has been set yet.
        currentState.getClass();
        // During the callback, state holds the lower of the old and target states. For example,
        // ON_START from CREATED keeps CREATED until the observer returns, then becomes STARTED.
        if (stateAfter.compareTo(currentState) < 0) {
            currentState = stateAfter;
        }
        this.state = currentState;
        this.observer.onStateChanged(owner, event);
        this.state = stateAfter;
    }

    public LifecycleEventObserver observer;
    public Lifecycle.State state;
}
