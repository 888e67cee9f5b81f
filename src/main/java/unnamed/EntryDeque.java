/*
 * An ArrayList with deque-style names: addLast appends and last reads the newest entry, throwing
 * IndexOutOfBoundsException when empty.
 */
package unnamed;

import java.util.ArrayList;

/** A back stack's entries, oldest first. */
public final class EntryDeque extends ArrayList<Object> {
    public EntryDeque() {
    }

    public EntryDeque(int capacity) {
        super(capacity);
    }

    public void addLast(Object entry) {
        add(entry);
    }

    public Object last() {
        return get(size() - 1);
    }
}
