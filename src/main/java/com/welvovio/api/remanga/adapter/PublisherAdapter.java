/*
 * Gson deserializer that yields a Publisher list only when the JSON is an array. Any other JSON
 * value, or an array whose delegated parse throws, gives a new empty ArrayList instead of an
 * error.
 */
package com.welvovio.api.remanga.adapter;

import com.welvovio.api.remanga.model.info.Publisher;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PublisherAdapter implements JsonDeserializer<List<? extends Publisher>> {

    @Override
    public List<Publisher> deserialize(JsonElement json, Type typeOfT,
                                       JsonDeserializationContext jsc) {
        if (json.isJsonArray()) {
            List<Publisher> list;
            try {
                // Hands the whole array back to the context, using the declared field type.
                Object deserialized = jsc.deserialize(json, typeOfT);
                list = (List<Publisher>) deserialized;
            } catch (Exception e) {
                list = new ArrayList<>();
            }
            return list;
        }
        return new ArrayList<>();
    }
}
