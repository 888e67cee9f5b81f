package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's suspend lambda (its compiled base class, internal to Kotlin code), for the state machines to extend. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
