package com.google.gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Gson as the app uses it: b(Class, json) = fromJson. Field names follow the model
 * annotations (serialization.JsonKey, FieldName, JsonName, SerialName, JsonFieldName,
 * JsonField, re.b_2), as Gson's own @SerializedName.
 */
public final class n_2 {

    public final Gson gson;

    public n_2() {
        this(naming(new GsonBuilder()).create());
    }

    public n_2(Gson gson) {
        this.gson = gson;
    }

    // Object of the class from JSON text.
    public final <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    // The same as b(type, json), under the name several screens use.
    public final <T> T parse(Class<T> type, String json) {
        return b(type, json);
    }

    // Sets the field naming that reads the model annotations.
    public static GsonBuilder naming(GsonBuilder builder) {
        return builder.setFieldNamingStrategy(n_2::jsonName);
    }

    /**
     * The JSON name of a field: the value of its naming annotation, else the field name.
     */
    public static String jsonName(Field field) {
        for (Annotation annotation : field.getAnnotations()) {
            String type = annotation.annotationType().getName();
            if (type.startsWith("serialization.") || type.equals("re.b_2")) {
                try {
                    Method value = annotation.annotationType().getMethod("value");
                    Object name = value.invoke(annotation);
                    if (name instanceof String && !((String) name).isEmpty()) {
                        return (String) name;
                    }
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return field.getName();
    }
}
