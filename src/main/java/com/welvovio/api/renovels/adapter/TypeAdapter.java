/*
 * Gson deserializer for the Type model that accepts either a full object or a bare title string. A
 * string becomes a Type whose name is that string. Its id comes from getIdForName, a fixed table
 * of seven titles numbered 0 to 6. An object is passed back to the deserialization context with
 * the same target type.
 */
package com.welvovio.api.renovels.adapter;

import com.welvovio.api.renovels.model.info.Type;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAdapter implements JsonDeserializer<Type> {

    // Maps a type title to its numeric id, -1 for unknown titles
    public final int getIdForName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // Matching uses String.equals, so any other case, spacing or spelling falls to default; a
        // title with a trailing space, for example, yields -1.
        switch (name) {
            case "Манга":
                return 0;
            case "Манхва":
                return 1;
            case "Маньхуа":
                return 2;
            case "Западный комикс":
                return 3;
            case "Рукомикс":
                return 4;
            case "Индонезийский комикс":
                return 5;
            case "Новелла":
                return 6;
            default:
                return -1;
        }
    }

    @Override
    public Type deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext jsc) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(jsc, "jsc");
        // A plain title string instead of an object: build the type from it
        if (!json.isJsonObject()) {
            Type type = new Type();
            // getAsString also accepts numbers and booleans, so a JSON 5 becomes the title "5"
            // and, matching no case, gets id -1.
            String str = json.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(str, "json.asString");
            type.setId(getIdForName(str));
            // The name keeps the raw string even when the id is -1, so unknown titles still carry
            // their text.
            type.setName(json.getAsString());
            return type;
        }
        Type type;
        try {
            Object deserialize = jsc.deserialize(json, typeOfT);
            Intrinsics.checkExpressionValueIsNotNull(deserialize, "jsc.deserialize(json, typeOfT)");
            type = (Type) deserialize;
        } catch (Exception e) {
            type = new Type();
            String str = json.getAsString();
            Intrinsics.checkExpressionValueIsNotNull(str, "json.asString");
            type.setId(getIdForName(str));
            type.setName(json.getAsString());
        }
        return type;
    }
}
