/*
 * Gson deserializer that builds a set of Tag objects from an array of strings or objects, or from
 * one comma-separated string; other JSON yields an empty set.
 */
package com.welvovio.api.mdl.adapter

import com.welvovio.api.mdl.model.constants.Tag
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class TagsAdapter : JsonDeserializer<Set<Tag>> {

    private fun toTag(s: String): Tag {
        val tag = Tag()
        tag.name = s
        tag.slug = s.lowercase(Locale.getDefault())
        return tag
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, jsc: JsonDeserializationContext): Set<Tag> {
        return if (json.isJsonArray) {
            val set = HashSet<Tag>()
            for (element in json.asJsonArray)
                // String entries become tags built from the name; other elements go through Gson's
                // own Tag mapping.
                if (element.isJsonPrimitive) set.add(toTag(element.asString))
                else set.add(jsc.deserialize(element, Tag::class.java))
            set
        } else if (json.isJsonPrimitive) {
            val set = HashSet<Tag>()

            // "a, b" gives two tags, but "a,b" gives one.
            for (s in json.asString.split(", "))
                set.add(toTag(s))
            set
        } else HashSet()
    }
}
