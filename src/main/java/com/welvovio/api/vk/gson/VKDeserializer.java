/*
 * Unwraps a payload under a top-level response member, or reads the whole object when that member
 * is absent, and falls back to parsing {} when parsing fails.
 */
package com.welvovio.api.vk.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
public final class VKDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
        // A non-object root throws here, outside the try, so the {} fallback does not cover it.
        JsonElement result = je.getAsJsonObject().get("response");
        try {
            return new Gson().fromJson(result != null ? result : je, type);
        } catch (Exception e) {
            return new Gson().fromJson("{}", type);
        }
    }
}
