/*
 * Gson deserializer for a publishers field that tolerates malformed input. Any value that is not
 * an array, and any array Gson fails to read, becomes an empty list. Arrays are handed back to the
 * deserialization context with the field's own type, so Gson still parses the elements.
 */
package com.welvovio.api.renovels.adapter;

import com.welvovio.api.renovels.model.info.Publisher;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PublisherAdapter implements JsonDeserializer<List<? extends Publisher>> {

    @Override
    public List<Publisher> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsc) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(jsc, "jsc");
        // An object, string or number in place of the array, for example "publishers": {}, gives
        // an empty list instead of an error.
        if (!json.isJsonArray()) {
            return new ArrayList<>();
        }
        // Fall back to an empty list when the array cannot be parsed
        List<Publisher> list;
        try {
            Object deserialize = jsc.deserialize(json, typeOfT);
            Intrinsics.checkExpressionValueIsNotNull(deserialize, "jsc.deserialize(json, typeOfT)");
            list = (List<Publisher>) deserialize;
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }
}
