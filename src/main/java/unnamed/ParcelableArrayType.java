/*
 * Navigation argument type for arrays of one Parcelable class. The constructor checks the element
 * class and resolves its array class by name. getName reports the array class name, and put checks
 * values against the array class before storing them in the bundle. The array class is the only
 * state, so equality and hash depend on it alone. Default values can't be parsed from strings.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends NavType {
    public final Class arrayClass;

    public ParcelableArrayType(Class argClass) {
        super(true);
        // A class that doesn't implement Parcelable is rejected before any array lookup.
        if(!Parcelable.class.isAssignableFrom(argClass)) {
            ErrorUtils.failClass(argClass, " does not implement Parcelable.");
            throw null;
        }
        try {
            // Builds the JVM array name: element class com.x.Item gives "[Lcom.x.Item;", which
            // resolves to Item[].class.
            Class cls0 = Class.forName("[L" + argClass.getName() + ";");
            this.arrayClass = cls0;
        }
        catch(ClassNotFoundException classNotFoundException0) {
            ErrorUtils.fail(classNotFoundException0);
            throw null;
        }
    }

    @Override
    public final Object get(Bundle bundle0, String key) {
        bundle0.getClass();
        // The stored value is cast to Parcelable[], so a non-array entry under the key throws
        // ClassCastException.
        return (Parcelable[])bundle0.get(key);
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Arrays don\'t support default values.");
    }

    @Override
    public final void put(Bundle bundle0, String key, Object value) {
        Parcelable[] parcelableArray = (Parcelable[])value;
        key.getClass();
        // A value whose runtime array class differs from the expected one throws
        // ClassCastException before anything is stored.
        this.arrayClass.cast(parcelableArray);
        bundle0.putParcelableArray(key, parcelableArray);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        // Requires the exact runtime class, so null and any other type compare unequal.
        if(object0 != null && ParcelableArrayType.class.equals(object0.getClass())) {
            return NullSafeEquals.areEqual(this.arrayClass, ((ParcelableArrayType)object0).arrayClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
