package com.welvovio.api.kodik.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Always yields a map, never null, whatever shape the JSON element has.
 */
public final class BlockedSeasonsAdapter implements JsonDeserializer<HashMap<Integer, Object>> {

    @Override
    public HashMap<Integer, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsc) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(jsc, "jsc");
        HashMap map;
        // When json.isJsonObject() holds, Gson deserializes the element as typeOfT. Any failure, including
        // a non-HashMap result, gives an empty map instead of propagating.
        if (json.isJsonObject()) {

            try {
                Object deserialized = jsc.deserialize(json, typeOfT);
                Intrinsics.checkNotNullExpressionValue(deserialized, "jsc.deserialize(json, typeOfT)");
                map = (HashMap)deserialized;
            } catch (Exception e) {
                map = new HashMap();
            }

            return map;
        } else {
            map = new HashMap();
            // When json.isJsonPrimitive() holds, the single string is stored under key 0. Otherwise the
            // map stays empty.
            if (json.isJsonPrimitive()) {
                Integer key = 0;
                String value = json.getAsString();
                Intrinsics.checkNotNullExpressionValue(value, "json.asString");
                map.put(key, value);
            }

			return map;
        }
    }
}
