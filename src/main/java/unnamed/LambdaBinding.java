package unnamed;

/** A field's supporting text, chosen by index: 2 is the invite code's, which asks for the code while it is missing. */
public final class LambdaBinding implements ComposeBlock2 {
    public final MutableStateHolder valid;
    public final MutableStateHolder text;
    public final int index;

    public LambdaBinding(MutableStateHolder valid, MutableStateHolder text, int index) {
        this.valid = valid;
        this.text = text;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (index != 2) {
            throw new AssertionError(index);
        }
        if (!(Boolean) valid.getValue()) {
            Widgets.label(com.melvomex.tiger.R.string.enter_company_invite_code, ComposerImpl.of(composer));
        }
        return KotlinUnit.INSTANCE;
    }
}
