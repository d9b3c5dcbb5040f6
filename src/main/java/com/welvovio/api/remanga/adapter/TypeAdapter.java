/*
 * Gson deserializer for Type that accepts either a JSON object or a bare string name. Objects are
 * delegated to the context. A string becomes a new Type whose name is that string and whose id
 * comes from getIdForName.
 */
package com.welvovio.api.remanga.adapter;

import com.welvovio.api.remanga.model.info.Type;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class TypeAdapter implements JsonDeserializer<Type> {
  
  @Override
  public Type deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext jsc) {
    if (json.isJsonObject()) {
      try {
        Object object = jsc.deserialize(json, typeOfT);
        return (Type)object;
      } catch (Exception e) {
        Type type = new Type();
        String str = json.getAsString();
        type.setId(getIdForName(str));
        type.setName(json.getAsString());
        return type;
      }
    } 
    // plain type name: build the type from it
    Type info = new Type();
    String string = json.getAsString();
    info.setId(getIdForName(string));
    info.setName(json.getAsString());
    return info;
  }
  
  /**
   * Maps seven known type names to ids 0 through 6 by exact, case-sensitive match. For example,
   * "Новелла" gives 6, and any name not listed gives -1.
   */
  public final int getIdForName(String name) {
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
    } 
    return -1;
  }
}
