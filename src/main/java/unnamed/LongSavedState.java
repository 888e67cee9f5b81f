/*
 * View saved state that carries one long, written after the superclass's data and read back in
 * that same order by the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class LongSavedState extends View.BaseSavedState {
    public long value;
    public static final Parcelable.Creator<LongSavedState> CREATOR = new p4(29);

    public LongSavedState(Parcel parcel) {
        super(parcel);
        value = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeLong(value);
    }

    public LongSavedState(Parcelable superState) {
        // value stays 0 here until the caller assigns it.
        super(superState);
    }

}
