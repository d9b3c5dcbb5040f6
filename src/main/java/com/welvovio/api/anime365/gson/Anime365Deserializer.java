/*
 * Lets one model class read both wrapped and bare responses: it parses the value under the "data"
 * key when that key exists, and the whole element otherwise. If that parse throws, it returns the
 * result of parsing "{}" into the same type instead.
 */
package com.welvovio.api.anime365.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class Anime365Deserializer<T> implements JsonDeserializer<T> {
    // Unwraps the "data" envelope when present; falls back to an empty object if parsing fails
    @Override
    public T deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
        Intrinsics.checkNotNullParameter(je, "je");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jdc, "jdc");
        // getAsJsonObject is outside the try, so a top-level array or primitive throws here and
        // never reaches the "{}" fallback.
        JsonElement content = je.getAsJsonObject().get("data");
        Object t;
        try {
            // A fresh Gson is used instead of jdc, so only default adapters and @JsonAdapter
            // annotations apply to the inner parse.
            t = (new Gson()).fromJson(content != null ? content : je, type);
        } catch (Exception e) {
            t = (new Gson()).fromJson("{}", type);
        }
        return (T) t;
    }
}
