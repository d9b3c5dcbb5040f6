/*
 * Gson deserializer that builds a set of Genre objects from an array of strings or objects, or
 * from one comma-separated string; any other JSON gives an empty set.
 */
package com.welvovio.api.mdl.adapter

import com.welvovio.api.mdl.model.constants.Genre
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class GenresAdapter : JsonDeserializer<Set<Genre>> {

    private fun toGenre(s: String): Genre {
        val genre = Genre()
        genre.name = s
        // Slug is the name lowercased with the JVM default locale, so it can differ between
        // locales.
        genre.slug = s.lowercase(Locale.getDefault())
        return genre
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, jsc: JsonDeserializationContext): Set<Genre> {
        return if (json.isJsonArray) {
            val set = HashSet<Genre>()
            for (element in json.asJsonArray)
                if (element.isJsonPrimitive) set.add(toGenre(element.asString))
                else set.add(jsc.deserialize(element, Genre::class.java))
            set
        } else if (json.isJsonPrimitive) {
            val set = HashSet<Genre>()

            // Splits only on comma plus space, so "Action,Drama" stays one genre.
            for (s in json.asString.split(", "))
                set.add(toGenre(s))
            set
        } else HashSet()
    }
}
