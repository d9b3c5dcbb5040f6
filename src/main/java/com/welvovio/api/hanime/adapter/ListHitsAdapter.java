/*
 * Gson deserializer for a list of items that arrives either as a JSON array or as a string holding
 * JSON text. Arrays go straight to the context. A string is first parsed into a JsonElement tree,
 * and the list type is then applied to that tree.
 */
package com.welvovio.api.hanime.adapter;

import com.welvovio.api.hanime.model.list.HentaiItem;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ListHitsAdapter implements JsonDeserializer<List<? extends HentaiItem>> {

    @Override
    public List<HentaiItem> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsc) {
        List<HentaiItem> list;
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(jsc, "jsc");
        if (json.isJsonArray()) {
            Object deserialize = jsc.deserialize(json, typeOfT);
            Intrinsics.checkNotNullExpressionValue(deserialize, "jsc.deserialize(json, typeOfT)");
            return (List) deserialize;
        }
        // The hits may arrive as a JSON document encoded in a string
        Object fromJson = new Gson().fromJson(json.getAsString(), JsonElement.class);
        // If fromJson returns null instead of a tree, this check throws.
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(json.asS\u2026 JsonElement::class.java)");
        JsonElement jsonElement = (JsonElement) fromJson;
        // Parsed text is deserialized only when it passes isJsonArray(). Anything else gives an empty
        // list rather than an error.
        if (jsonElement.isJsonArray()) {
            // The parsed tree goes back to the outer context, not to the local Gson, so adapters
            // registered on the outer Gson apply to each item.
            Object deserialize2 = jsc.deserialize(jsonElement, typeOfT);
            Intrinsics.checkNotNullExpressionValue(deserialize2, "jsc.deserialize(element, typeOfT)");
            list = (List) deserialize2;
        } else {
            list = new ArrayList<>();
        }
        return list;
    }
}
