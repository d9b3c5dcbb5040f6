/*
 * Serves the genres field of DesuManga, which names it in a field annotation, so that both array
 * and string forms of the genres key map to a list of DesuGenre.
 */
package com.welvovio.api.desu.adapter;

import com.welvovio.api.desu.model.details.DesuGenre;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringReplacer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes the element to Gson when isJsonArray() is true. When isJsonPrimitive() is true, it splits the text into
 * names. Any other element gives an empty list, never null.
 */
public final class DesuGenresAdapter implements JsonDeserializer<List<? extends DesuGenre>> {
    @Override
    public List<DesuGenre> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsc");
        if (jsonElement.isJsonArray()) {
            // The adapter is bound through a field annotation, not the List type, so this call
            // resolves the list with Gson's own collection handling instead of coming back here.
            List<DesuGenre> list = (List) jsonDeserializationContext.deserialize(jsonElement, type);
            Intrinsics.checkNotNullExpressionValue(list, "jsc.deserialize(json, typeOfT)");
            return list;
        } else if (!jsonElement.isJsonPrimitive()) {
            return new ArrayList();
        } else {
            // Genres given as one ", "-separated string
            ArrayList<DesuGenre> genres = new ArrayList<>();
            // For a number or boolean primitive, getAsString gives its text, which then becomes a
            // single genre name.
            String asString = jsonElement.getAsString();
            Intrinsics.checkNotNullExpressionValue(asString, "json.asString");
            // Example: "Drama, Horror" gives two DesuGenre objects whose russian values are
            // "Drama" and "Horror", with id 0 and kind and text left null.
            for (String genreName : (List<String>) StringReplacer.split(asString, new String[]{", "}, false, 0, 6, null)) {
                DesuGenre desuGenre = new DesuGenre();
                desuGenre.setRussian(genreName);
                genres.add(desuGenre);
            }
            return genres;
        }
    }
}
