package com.google.gson;

import app.collections.MemberMap;

import java.util.Map;

/**
 * A JSON object of the app tree: members in A; r(name) = has, p(name) = get.
 */
public final class v_2 extends s_2 {

    public final MemberMap A = new MemberMap();

    public v_2() {
    }

    public final boolean r(String name) {
        return A.containsKey(name);
    }

    public final s_2 p(String name) {
        return A.get(name);
    }

    @Override
    public JsonElement toGson() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, s_2> entry : A.entrySet()) {
            object.add(entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : entry.getValue().toGson());
        }
        return object;
    }
}
