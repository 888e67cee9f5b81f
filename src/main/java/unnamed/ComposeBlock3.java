package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable content with a receiver: (scope, composer, changed). */
public interface ComposeBlock3 extends Function3<Object, Object, Object, Object> {
}
