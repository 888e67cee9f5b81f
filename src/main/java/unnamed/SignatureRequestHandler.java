package unnamed;

import kotlin.jvm.functions.Function1;

/** What the signature screen does when a signature is asked for and missing: it is given the message. */
public interface SignatureRequestHandler extends Function1<Object, Object> {
}
