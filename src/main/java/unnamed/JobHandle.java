/*
 * Declares a cancellable job handle: completion and cancellation handlers, awaiting a result
 * through a continuation, cancelling with a cause, state queries, explicit start and attaching
 * child tasks.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle extends ContextElement {
    CompletionRegistration onCompletion(Callback callback);

    Object awaitResult(SegmentContinuation continuation);

    void cancel(CancellationException cause);

    boolean isActive();

    boolean isCancelled();

    CompletionRegistration registerHandler(boolean onCancelling, boolean invokeImmediately, HandlerNode handler);

    boolean start();

    ChildAttachment attachChild(ChildTask child);

    CancellationException getCancellationCause();
}
