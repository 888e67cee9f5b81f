/*
 * Wraps a value in a new Event whose content is handed out once.
 */
package com.melvomex.tiger.model.response;

public final class EventKt {

    public static final <T> Event<T> toEvent(T t) {
        return new Event<>(t);
    }
}
