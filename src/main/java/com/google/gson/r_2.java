package com.google.gson;

import java.lang.reflect.Type;

import notification.NotificationParams;

/**
 * A deserializer over the app tree: a(json, type, context) builds the object for a JSON
 * value. Registered with o_2.b(deserializer, Class), like a Gson JsonDeserializer.
 */
public interface r_2 {

    Object a(s_2 json, Type type, NotificationParams context);
}
