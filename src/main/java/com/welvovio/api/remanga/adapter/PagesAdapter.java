/*
 * Gson deserializer that turns a JSON array into a list of page lists. Each nested array becomes
 * one inner list, and any other element becomes a one-page list, so callers always see
 * List<List<Page>>.
 */
package com.welvovio.api.remanga.adapter;

import com.welvovio.api.remanga.model.chapter.Page;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PagesAdapter implements JsonDeserializer<List<? extends List<? extends Page>>> {

    @Override
    public List<List<Page>> deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext jsc) {
        // For example, [[p1,p2],p3] yields [[p1,p2],[p3]].
        List<List<Page>> list = new ArrayList<>();
        // getAsJsonArray throws if the pages value is not a JSON array.
        for (JsonElement element : json.getAsJsonArray()) {
            if (element.isJsonArray()) {
                // The TypeToken is needed because List<Page> loses its element type at runtime;
                // without it Gson would not know to build Page objects.
                Type type = new TypeToken<List<? extends Page>>() {
                }.getType();
                Object deserialized = jsc.deserialize(element, type);
                List<Page> pages = (List<Page>) deserialized;
                list.add(pages);
            } else {
                // a single page is wrapped into its own list
                List<Page> single = new ArrayList<>();
                Object page = jsc.deserialize(element, Page.class);
                single.add((Page) page);
                list.add(single);
            }
        }
        return list;
    }
}
