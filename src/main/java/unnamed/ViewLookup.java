package unnamed;

import android.view.View;

/** A view binding's lookup of a child view by id. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildById(View root, int id) {
        return root.findViewById(id);
    }
}
