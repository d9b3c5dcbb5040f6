/*
 * Gson deserializer attached by @JsonAdapter to Details.nextHentaiVideo, so that list field
 * accepts either a JSON array of videos or a single video object. Arrays go back to the context,
 * and a lone object is wrapped into a one-element list.
 */
package com.welvovio.api.hanime.adapter;

import com.welvovio.api.hanime.model.details.HentaiVideo;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ListAdapter implements JsonDeserializer<List<? extends HentaiVideo>> {

    @Override
    public List<HentaiVideo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsc) {
        HentaiVideo hentaiVideo;
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(jsc, "jsc");
        // When json.isJsonArray() holds, the element goes back to the context with the declared list
        // type.
        if (json.isJsonArray()) {
            Object deserialize = jsc.deserialize(json, typeOfT);
            Intrinsics.checkNotNullExpressionValue(deserialize, "jsc.deserialize(json, typeOfT)");
            // The unchecked cast relies on typeOfT being the declared list type of the annotated
            // field.
            return (List) deserialize;
        }
        // A single object is wrapped into a one-element list
        List<HentaiVideo> arrayList = new ArrayList<>();
        // Input that is neither an array nor an object, such as a string, a number or JSON null,
        // makes getAsJsonObject throw.
        JsonObject jsonObject = json.getAsJsonObject();
        // A new default Gson parses the object, so adapters registered on the outer Gson do not
        // apply to it.
        hentaiVideo = new Gson().fromJson(jsonObject, HentaiVideo.class);
        arrayList.add(hentaiVideo);
        return arrayList;
    }
}
