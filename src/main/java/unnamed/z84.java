package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's suspend lambda (its compiled base class) under the obfuscated name a state machine extends. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class z84 extends SuspendLambda {
    protected z84(int arity, Continuation completion) {
        super(arity, completion);
    }
}
