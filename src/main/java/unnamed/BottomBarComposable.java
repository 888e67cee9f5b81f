package unnamed;

public final class BottomBarComposable extends c12 implements hh1 {
    public final hh1 leadingSlot;

    public final hh1 trailingSlot;

    public final dx3 shape;

    public final long containerColor;

    public final long firstContentColor;

    public final long secondContentColor;

    public final long thirdContentColor;

    public final hh1 innerSlot;
    public final cc0 innerContent;

    public BottomBarComposable(hh1 leading, hh1 trailing, dx3 dx3Value, long j, long j2, long j3, long j4, hh1 inner, cc0 content) {
        super(2);
        leadingSlot = leading;
        trailingSlot = trailing;
        shape = dx3Value;
        containerColor = j;
        firstContentColor = j2;
        secondContentColor = j3;
        thirdContentColor = j4;
        innerSlot = inner;
        innerContent = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fd0 composer = (fd0) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            cc0 wrapper = wv.E(1163543932, new w6(innerSlot, innerContent, 1), composer);
            long tokenColor = s90.d(26, composer);
            c7.a(wrapper, null, leadingSlot, trailingSlot, shape, containerColor, tokenColor, firstContentColor, secondContentColor, thirdContentColor, composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
