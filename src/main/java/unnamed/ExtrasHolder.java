package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras kept for an activity across recreation; state is true when the holder
 * belongs to a ComponentActivity.
 */
public final class ExtrasHolder {
    public boolean state;
    public CreationExtras extras;
}
