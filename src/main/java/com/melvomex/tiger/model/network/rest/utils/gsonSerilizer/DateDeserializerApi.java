/*
 * Gson deserializer that parses zone-less millisecond timestamps into a Date in the device's
 * default time zone.
 */
package com.melvomex.tiger.model.network.rest.utils.gsonSerilizer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class DateDeserializerApi implements JsonDeserializer<Date> {
    public static final int $stable = 0;

    public Date deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext context) {
        try {
            // A new SimpleDateFormat per call keeps this non-thread-safe class from being shared
            // between concurrent parses.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(jsonValue.getAsString());
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the ParseException leaves unwrapped; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
