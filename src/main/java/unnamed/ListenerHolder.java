/*
 * Abstract base that holds one listener. notifyListener passes this holder to whatever getListener
 * returns, and does nothing when that is null.
 */
package unnamed;

public abstract class ListenerHolder {
    public Listener listener;

    public abstract void handle(Event event);

    public Callback getListener() {
        return listener;
    }

    public final void notifyListener() {
        Callback currentListener = getListener();
        if (currentListener != null) {
            currentListener.invoke(this);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
