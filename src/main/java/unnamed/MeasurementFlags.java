/*
 * Creates boolean feature flags under the measurement package's flag URI, each defaulting to true.
 * Three flags are created, but only the two store-safelist flags are kept in fields.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {

    public static final FeatureFlag storeNullSafelistFlag;
    public static final FeatureFlag storeSafelistFlag;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        factory.booleanFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = factory.booleanFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.booleanFlag("measurement.service.store_safelist", true);
    }
}
