/*
 * Two-argument Compose block (arity 2 passed to c12). When there is work to do, it wraps the inner
 * slot and content in a keyed composable. It then hands that wrapper to c7.a along with the
 * leading and trailing slots, the shape, the container color, a color read from the composer and
 * the three content colors.
 */
package unnamed;

public final class BottomBarComposable extends c12 implements ComposeBlock2 {
    public final ComposeBlock2 leadingSlot;

    public final ComposeBlock2 trailingSlot;

    public final dx3 shape;

    public final long containerColor;

    public final long firstContentColor;

    public final long secondContentColor;

    public final long thirdContentColor;

    public final ComposeBlock2 innerSlot;
    public final cc0 innerContent;

    public BottomBarComposable(ComposeBlock2 leading, ComposeBlock2 trailing, dx3 shape, long containerColor, long firstContentColor, long secondContentColor, long thirdContentColor, ComposeBlock2 inner, cc0 content) {
        super(2);
        leadingSlot = leading;
        trailingSlot = trailing;
        this.shape = shape;
        this.containerColor = containerColor;
        this.firstContentColor = firstContentColor;
        this.secondContentColor = secondContentColor;
        this.thirdContentColor = thirdContentColor;
        innerSlot = inner;
        innerContent = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The low two bits of changed equal to 2 mean no argument changed, so if the composer is
        // also skipping, the group is skipped and nothing is emitted.
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            cc0 wrapper = wv.E(1163543932, new w6(innerSlot, innerContent, 1), composer);
            // This color is not a field: it is read from the composer on every run and passed to
            // c7.a between containerColor and the three content colors.
            long tokenColor = s90.d(26, composer);
            c7.a(wrapper, null, leadingSlot, trailingSlot, shape, containerColor, tokenColor, firstContentColor, secondContentColor, thirdContentColor, composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
