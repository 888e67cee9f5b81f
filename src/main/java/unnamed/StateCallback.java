package unnamed;

/** A status filter's checkbox: hands its status (0 rejected, 1 waiting, 2 signed) and the new value to the handler. */
public final class StateCallback implements Callback {
    public final ClickHandler handler;
    public final int status;

    public StateCallback(ClickHandler handler, int status) {
        this.handler = handler;
        this.status = status;
    }

    @Override
    public Object invoke(Object checked) {
        return handler.invoke(status, checked);
    }
}
