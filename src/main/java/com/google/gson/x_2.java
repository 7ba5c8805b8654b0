/*
 * Wraps a Gson JsonPrimitive as a leaf of the s_2 tree. The typed constructors build the primitive
 * from a raw value, and toGson returns that same instance.
 */
package com.google.gson;

/**
 * A JSON string, number or boolean of the app tree.
 */
public final class x_2 extends s_2 {

    public final JsonPrimitive value;

    public x_2(String value) {
        this.value = new JsonPrimitive(value);
    }

    public x_2(Number value) {
        this.value = new JsonPrimitive(value);
    }

    public x_2(Boolean value) {
        this.value = new JsonPrimitive(value);
    }

    public x_2(JsonPrimitive value) {
        this.value = value;
    }

    @Override
    public JsonElement toGson() {
        return value;
    }
}
