package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1) under the picker's obfuscated name. */
public interface fh1 extends Function1<Object, Object> {
}
