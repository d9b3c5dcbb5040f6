/*
 * Gson deserializer for the authors field of Translations, which the JSON gives either as an array
 * of strings or as an object of key/value pairs. Both shapes become a flat list of strings, so
 * callers of getAuthorsList see one type.
 */
package com.welvovio.api.anime365.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AuthorsDeserializer implements JsonDeserializer<List<? extends String>> {
    @Override
    public List<String> deserialize(JsonElement je, Type typeOfT, JsonDeserializationContext jsc) {
        Intrinsics.checkNotNullParameter(je, "je");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(jsc, "jsc");
        List<String> result;
        if (je.isJsonArray()) {
            // Array case: ["A","B"] is parsed by a fresh Gson into the declared list type and
            // yields [A, B].
            Object parsed = (new Gson()).fromJson(je, typeOfT);
            // Throws if fromJson returned null rather than returning a null list.
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(je, typeOfT)");
            result = (List) parsed;
        } else {
            // Authors given as an object: collect the values of all its keys
            ArrayList<String> authors = new ArrayList<>();
            // Anything that is neither an array nor an object, such as a bare string, throws
            // IllegalStateException here.
            JsonObject json = je.getAsJsonObject();
            Set<String> keys = json.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "keySet");
            // JsonObject keeps keys in document order, so {"1":"X","2":"Y"} yields [X, Y].
            for (String it : keys) {
                // Each value must be a primitive; a nested object, array or JSON null throws
                // ClassCastException. A number such as 7 becomes "7" through getAsString.
                JsonPrimitive value = json.getAsJsonPrimitive(it);
                Intrinsics.checkNotNullExpressionValue(value, "json.getAsJsonPrimitive(it)");
                authors.add(value.getAsString());
            }

            result = authors;
        }

        return result;
    }
}
