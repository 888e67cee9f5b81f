/*
 * Copies a navigation back-stack entry's destination into a NavTarget and its arguments into an
 * AtomicReference, which can later be read or replaced.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

import java.util.concurrent.atomic.AtomicReference;

/** A back-stack entry with its destination and arguments. */
public final class StackEntry {
    public final NavTarget destination;
    public final AtomicReference<Bundle> argumentsHolder;

    public StackEntry(NavBackStackEntry entry) {
        this.destination = new NavTarget(entry.getDestination());
        // getArguments may return null, and the holder then starts out empty.
        this.argumentsHolder = new AtomicReference<>(entry.getArguments());
    }
}
