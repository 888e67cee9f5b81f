/*
 * rf1 subclass holding a LinkedHashSet, which keeps insertion order and drops duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SetBackedComponent extends rf1 {
    public final LinkedHashSet items = new LinkedHashSet<>();
}
