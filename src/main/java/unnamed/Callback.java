package unnamed;

import kotlin.jvm.functions.Function1;

/** A screen's callback taking one value (a changed text, a toggled switch). */
public interface Callback extends Function1<Object, Object> {
}
