package com.melvomex.tiger.model.network.rest.utils.gsonSerilizer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.JsonPrimitiveValue;
import unnamed.JsonValue;
import unnamed.SerializationContext;

public final class DateSerializerApi {
    public static final int $stable = 0;

    public JsonValue serialize(Date date, Type type, SerializationContext context) {
        // Same pattern as DateDeserializerApi, so written dates read back; no zone offset is
        // written.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        if (date != null) {
            return new JsonPrimitiveValue(simpleDateFormat.format(date));
        }
        return new JsonPrimitiveValue("null");
    }
}
