package com.melvomex.tiger.model.response;

/**
 * One-shot wrapper so a consumer acts on a value only once, even when the value is delivered
 * again.
 */
public class Event<T> {
    public static final int $stable = 8;

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public final T getContentIfNotHandled() {
        // Only the first call returns content. Every later call returns null, so null content and
        // an already-handled event look the same to the caller.
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    public final T peekContent() {
        return content;
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }
}
