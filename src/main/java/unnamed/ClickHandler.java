package unnamed;

import kotlin.jvm.functions.Function2;

/** A screen's handler taking two values (an item and what goes with it). */
public interface ClickHandler extends Function2<Object, Object, Object> {
}
