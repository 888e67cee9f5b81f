package unnamed;

/** A switch's change, chosen by index: 3 stores the new value in the captured state. */
public final class ToggleLambda implements Callback {
    public final MutableStateHolder state;
    public final int index;

    public ToggleLambda(MutableStateHolder state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object checked) {
        if (index != 3) {
            throw new AssertionError(index);
        }
        state.setValue(checked);
        return KotlinUnit.INSTANCE;
    }
}
