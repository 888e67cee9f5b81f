package unnamed;

import kotlin.jvm.functions.Function0;

/** A screen's action without arguments (a click, a dismiss). */
public interface ComposeAction extends Function0<Object> {
}
