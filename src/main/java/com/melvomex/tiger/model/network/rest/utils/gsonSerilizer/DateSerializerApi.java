/*
 * Gson serializer writing a Date as text in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS, in the default
 * time zone and with no zone suffix.
 */
package com.melvomex.tiger.model.network.rest.utils.gsonSerilizer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class DateSerializerApi implements JsonSerializer<Date> {
    public static final int $stable = 0;

    public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        if (date != null) {
            return new JsonPrimitive(simpleDateFormat.format(date));
        }
        // A null date becomes the four-character JSON string "null", not a JSON null.
        return new JsonPrimitive("null");
    }
}
