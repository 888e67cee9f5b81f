package unnamed;

/** A screen's click, chosen by index: 8 runs the captured action (the requirement screen's policy link). */
public final class ClickLambda implements ComposeAction {
    public final int index;
    public final Object capture;

    public ClickLambda(int index, Object capture) {
        this.index = index;
        this.capture = capture;
    }

    @Override
    public Object invoke() {
        if (index == 8) {
            return ((ComposeAction) capture).invoke();
        }
        throw new AssertionError(index);
    }
}
