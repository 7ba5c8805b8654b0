package com.google.gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * GsonBuilder as the app uses it: h = date pattern, b(adapter, type) = registerTypeAdapter
 * (a Gson adapter or an r_2 deserializer over the app tree), a() = create.
 */
public final class o_2 {

    // Date pattern of the created Gson (null: Gson's default).
    public String h;

    public final List<Object[]> adapters = new ArrayList<>();

    public o_2() {
    }

    // Starts from the settings of an existing Gson (n_2 keeps none beyond the defaults).
    public o_2(n_2 base) {
    }

    public final o_2 b(Object adapter, Type type) {
        adapters.add(new Object[]{adapter, type});
        return this;
    }

    public final n_2 a() {
        GsonBuilder builder = n_2.naming(new GsonBuilder());
        if (h != null) {
            builder.setDateFormat(h);
        }
        for (Object[] entry : adapters) {
            Object adapter = entry[0];
            Type type = (Type) entry[1];
            // An r_2 is a JsonDeserializer too.
            builder.registerTypeAdapter(type, adapter);
        }
        return new n_2(builder.create());
    }
}
