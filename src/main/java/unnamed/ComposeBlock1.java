package unnamed;

import kotlin.jvm.functions.Function1;

/** A block taking one argument. */
public interface ComposeBlock1 extends Function1<Object, Object> {
}
