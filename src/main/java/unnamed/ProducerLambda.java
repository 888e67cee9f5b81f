package unnamed;

import kotlin.jvm.functions.Function0;

/** A view model's owner, chosen by index: 24 is the fragment itself, 25 what the captured producer gives. */
public final class ProducerLambda implements Function0<Object> {
    public final int index;
    public final Object capture;

    public ProducerLambda(int index, Object capture) {
        this.index = index;
        this.capture = capture;
    }

    @Override
    public Object invoke() {
        return index == 25 ? ((Function0<?>) capture).invoke() : capture;
    }
}
