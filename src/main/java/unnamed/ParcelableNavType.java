/*
 * Navigation argument type for one Parcelable or Serializable class. The constructor rejects other
 * classes, put stores a value with the matching Bundle method and get reads it back. Default
 * values parsed from strings are not supported.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends BaseNavType {
    public final Class type;

    public ParcelableNavType(Class cls) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            ErrorUtils.raiseFor(cls, " does not implement Parcelable or Serializable.");
            // Construction never completes for an unsuitable class; this throw ends it even if
            // raiseFor returns.
            throw null;
        }
        this.type = cls;
    }

    @Override // unnamed.BaseNavType
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        return bundle.get(str);
    }

    @Override // unnamed.BaseNavType
    public final String getName() {
        return this.type.getName();
    }

    @Override // unnamed.BaseNavType
    public final Object parseValue(String str) {
        str.getClass();
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override // unnamed.BaseNavType
    public final void put(Bundle bundle, String str, Object obj) {
        str.getClass();
        // Class.cast throws ClassCastException for a non-null value of another type, before
        // anything is stored.
        this.type.cast(obj);
        // Null is stored as a null Parcelable; a value that is both Parcelable and Serializable
        // takes the Parcelable path.
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subclass, before comparing the wrapped types.
        if (obj == null || !ParcelableNavType.class.equals(obj.getClass())) {
            return false;
        }
        return this.type.equals(((ParcelableNavType) obj).type);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.type.hashCode();
    }
}
