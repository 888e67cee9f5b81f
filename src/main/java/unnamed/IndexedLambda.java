package unnamed;

/** An action without captures, chosen by index: 27 is the OTP screen's resend notice, which has nothing more to do. */
public final class IndexedLambda implements ComposeAction {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index != 27) {
            throw new AssertionError(index);
        }
        return KotlinUnit.INSTANCE;
    }
}
