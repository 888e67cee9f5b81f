package unnamed;

import androidx.navigation.NavBackStackEntry;

/** A back-stack entry (Navigation's NavBackStackEntry) with its destination's id. */
public final class BackStackEntry {
    public final NavBackStackEntry entry;
    public final Destination destination;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = new Destination(entry.getDestination().getId());
    }

    /** A destination as the screens read it. */
    public static final class Destination {
        public final int id;

        Destination(int id) {
            this.id = id;
        }
    }
}
