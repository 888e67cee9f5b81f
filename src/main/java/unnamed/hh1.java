package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (Kotlin's Function2) under the picker's obfuscated name. */
public interface hh1 extends Function2<Object, Object, Object> {
}
