package unnamed;

/** A field's click, chosen by index: 6 runs the captured action (the register form's picker). */
public final class ClickAction implements ComposeAction {
    public final int index;
    public final ComposeAction action;

    public ClickAction(int index, ComposeAction action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (index != 6) {
            throw new AssertionError(index);
        }
        return action.invoke();
    }
}
