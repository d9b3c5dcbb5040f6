package com.welvovio.api.desu.adapter;

import com.welvovio.api.desu.model.details.DesuTranslator;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Only elements for which isJsonArray() is true are parsed. Any other element yields an empty, mutable
 * list, because there is no string form as in the genre adapter.
 */
public final class DesuTranslatorsAdapter implements JsonDeserializer<List<? extends DesuTranslator>> {
    @Override
    public List<DesuTranslator> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsc");
        // Gson's default handling of the list type is used here, so this field-level adapter is
        // not re-entered.
        if (jsonElement.isJsonArray()) {
            List<DesuTranslator> list = (List) jsonDeserializationContext.deserialize(jsonElement, type);
            Intrinsics.checkNotNullExpressionValue(list, "jsc.deserialize(json, typeOfT)");
            return list;
        }
        return new ArrayList();
    }
}
