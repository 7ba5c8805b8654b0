/*
 * Gives the app's JSON tree Gson's JsonElement interface. of converts a Gson element into v_2,
 * p_2, x_2 or NullValue nodes, parse does the same from text, and each subclass supplies toGson.
 * Every Gson getter, equality, hashing, printing and copying goes through toGson, so the Gson form
 * decides results and exceptions. The short getters are aliases, but f and g return the node
 * itself.
 */
package com.google.gson;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

/**
 * A JSON value in the app's own small tree (v_2 object, p_2 array, x_2 primitive, or null),
 * which is also a Gson JsonElement: code written against Gson reads it through the usual
 * getters. Short-named getters: b boolean, d float, e int, h long, k string, f array, g object.
 */
public abstract class s_2 extends JsonElement {

    // The same value as a Gson element.
    public abstract JsonElement toGson();

    /**
     * The app tree for a Gson element (Java null stays null).
     */
    public static s_2 of(JsonElement element) {
        // Java null stays null, unlike Gson's JsonNull, which falls through to NullValue.INSTANCE
        // at the end.
        if (element == null) {
            return null;
        }
        // Checked before the kind tests because an app-tree node also answers isJsonObject or
        // isJsonArray; without this check it would be rebuilt instead of returned as is.
        if (element instanceof s_2) {
            return (s_2) element;
        }
        // Objects and arrays convert recursively, so {"a":[1,null]} becomes a v_2 whose "a" is a
        // p_2 holding an x_2 and NullValue.INSTANCE.
        if (element.isJsonObject()) {
            v_2 object = new v_2();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.A.put(entry.getKey(), of(entry.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            p_2 array = new p_2();
            for (JsonElement item : element.getAsJsonArray()) {
                array.A.add(of(item));
            }
            return array;
        }
        if (element.isJsonPrimitive()) {
            return new x_2(element.getAsJsonPrimitive());
        }
        return NullValue.INSTANCE;
    }

    // Parses JSON text into the app tree.
    public static s_2 parse(String json) {
        return of(JsonParser.parseString(json));
    }

    public final boolean b() {
        return getAsBoolean();
    }

    public final float d() {
        return getAsFloat();
    }

    public final int e() {
        return getAsInt();
    }

    public final long h() {
        return getAsLong();
    }

    public final String k() {
        return getAsString();
    }

    /**
     * Returns this node itself, so changes to A reach the tree; a node of any other kind throws
     * instead of converting.
     */
    public final p_2 f() {
        if (this instanceof p_2) {
            return (p_2) this;
        }
        throw new IllegalStateException("No es un arreglo JSON: " + this);
    }

    public final v_2 g() {
        if (this instanceof v_2) {
            return (v_2) this;
        }
        throw new IllegalStateException("No es un objeto JSON: " + this);
    }

    // JsonElement, read through the Gson form.

    @Override
    public boolean isJsonArray() {
        return this instanceof p_2;
    }

    @Override
    public boolean isJsonObject() {
        return this instanceof v_2;
    }

    @Override
    public boolean isJsonPrimitive() {
        return this instanceof x_2;
    }

    /**
     * Only NullValue counts as JSON null; a Java null reference is not a node at all.
     */
    @Override
    public boolean isJsonNull() {
        return this instanceof NullValue;
    }

    @Override
    public JsonObject getAsJsonObject() {
        return toGson().getAsJsonObject();
    }

    /**
     * Returns an element of the Gson form rather than this node; for a p_2 that is a newly built
     * JsonArray, so changes to it do not reach A.
     */
    @Override
    public JsonArray getAsJsonArray() {
        return toGson().getAsJsonArray();
    }

    @Override
    public JsonPrimitive getAsJsonPrimitive() {
        return toGson().getAsJsonPrimitive();
    }

    @Override
    public JsonNull getAsJsonNull() {
        return toGson().getAsJsonNull();
    }

    @Override
    public boolean getAsBoolean() {
        return toGson().getAsBoolean();
    }

    @Override
    public Number getAsNumber() {
        return toGson().getAsNumber();
    }

    @Override
    public String getAsString() {
        return toGson().getAsString();
    }

    @Override
    public double getAsDouble() {
        return toGson().getAsDouble();
    }

    @Override
    public float getAsFloat() {
        return toGson().getAsFloat();
    }

    @Override
    public long getAsLong() {
        return toGson().getAsLong();
    }

    /**
     * Primitive reads follow Gson's rules on the converted form: a p_2 holding only 5 gives
     * getAsInt 5, and other shapes throw as Gson does.
     */
    @Override
    public int getAsInt() {
        return toGson().getAsInt();
    }

    @Override
    public byte getAsByte() {
        return toGson().getAsByte();
    }

    @Override
    public BigDecimal getAsBigDecimal() {
        return toGson().getAsBigDecimal();
    }

    @Override
    public BigInteger getAsBigInteger() {
        return toGson().getAsBigInteger();
    }

    @Override
    public short getAsShort() {
        return toGson().getAsShort();
    }

    /**
     * Copies the Gson form, then of() rebuilds new app-tree nodes from that copy.
     */
    @Override
    public s_2 deepCopy() {
        return of(toGson().deepCopy());
    }

    // The JSON text.
    @Override
    public String toString() {
        return toGson().toString();
    }

    /**
     * Compares by Gson form, so two separately built trees for the same JSON are equal; hashCode
     * uses the same form to keep the equals and hashCode contract.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && toGson().equals(((s_2) other).toGson());
    }

    @Override
    public int hashCode() {
        return toGson().hashCode();
    }

    /**
     * JSON null.
     */
    public static final class NullValue extends s_2 {

        /**
         * There is one shared instance behind a private constructor, so every JSON null that of()
         * returns is this object.
         */
        public static final NullValue INSTANCE = new NullValue();

        private NullValue() {
        }

        @Override
        public JsonElement toGson() {
            return JsonNull.INSTANCE;
        }
    }
}
