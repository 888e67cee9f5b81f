package unnamed;

import kotlin.jvm.functions.Function2;

/** A block taking two arguments: composable content (composer, changed) or an effect (scope, continuation). */
public interface ComposeBlock2 extends Function2<Object, Object, Object> {
}
