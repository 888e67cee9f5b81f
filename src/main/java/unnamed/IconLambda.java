package unnamed;

/** A field's trailing icon, chosen by index: 4 is the picker's button, which runs the action. */
public final class IconLambda implements ComposeBlock2 {
    public final ComposeAction action;
    public final int index;

    public IconLambda(ComposeAction action, int index, byte unused) {
        this.action = action;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (index != 4) {
            throw new AssertionError(index);
        }
        Widgets.iconButton(action, com.melvomex.tiger.R.drawable.description_icon, (ComposerImpl) composer);
        return KotlinUnit.INSTANCE;
    }
}
