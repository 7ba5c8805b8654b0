package com.google.gson;

import java.lang.reflect.Type;

import notification.NotificationParams;

/**
 * A deserializer over the app tree: a(json, type, context) builds the object for a JSON
 * value. It is also a Gson JsonDeserializer (the Gson element is read as the app tree), so it
 * registers with o_2.b or with GsonBuilder.registerTypeAdapter alike.
 */
public interface r_2 extends JsonDeserializer<Object> {

    Object a(s_2 json, Type type, NotificationParams context);

    @Override
    default Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return a(s_2.of(json), typeOfT, context instanceof NotificationParams ? (NotificationParams) context : new NotificationParams(context));
    }
}
