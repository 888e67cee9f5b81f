/*
 * Saved-state provider with two modes. With an activity owner, it lets the activity prepare and
 * returns an empty bundle. With a registry, it registers itself under the restarter key and saves
 * its set of class names as a string list.
 */
package unnamed;

import android.os.Bundle;

import com.melvomex.tiger.view.activity.MainActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestorer implements SavedStateSource {

    public final int mode;
    public final Object owner;

    public SavedStateRestorer(MultiHolder registry) {
        mode = 1;
        // Insertion-ordered set, so names are saved in the order they were added, and duplicates
        // are kept only once.
        owner = new LinkedHashSet<>();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (mode) {
            case 0:
                {
                    Bundle result = new Bundle();
                    ((MainActivity)owner).prepareForSave();
                    return result;
                }
            default:
                {
                    Bundle result = Bundles.of(Arrays.copyOf(new KeyValuePair[0], 0));
                    BundleWriter.putStrings(result, "classes_to_restore", ListConversions.toList((LinkedHashSet)owner));
                    return result;
                }
        }
    }

    public SavedStateRestorer(MainActivity owner) {
        mode = 0;
        this.owner = owner;
    }
}
