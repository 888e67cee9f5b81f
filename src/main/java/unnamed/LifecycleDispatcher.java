package unnamed;

public final class LifecycleDispatcher {
    public final void dispatchEvent(w62 owner, n62 event) {
        o62 stateAfter = event.a();
        o62 currentState = this.state;
        currentState.getClass();
        if (stateAfter.compareTo(currentState) < 0) {
            currentState = stateAfter;
        }
        this.state = currentState;
        this.observer.d(owner, event);
        this.state = stateAfter;
    }

    public t62 observer;
    public o62 state;
}
