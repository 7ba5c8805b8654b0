/*
 * Holds an image record with id, name, type and ruta, and builds it from a Gson JsonObject.
 * getObjImageCategory returns a JsonDeserializer that forwards to parseImagenCategoria, which
 * reads each key with a fallback and then calls the four-argument constructor.
 */
package com.taldazo.app.Model.Category;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import serialization.JsonKey;

public class ImagenCategoria implements Serializable {

    public ImagenCategoria(Integer id,String name,String type, String ruta){
        this.id = id;
        this.name = name;
        this.type = type;
        this.ruta = ruta;
    }

    @JsonKey(value = "id")
    private Integer id;

    @JsonKey(value = "name")
    private String name;

    @JsonKey(value = "type")
    private String type;

    @JsonKey(value = "ruta")
    private String ruta;

    /**
     * Leaves every field null, unlike parsing, which gives 0 or empty strings for absent keys.
     */
    public ImagenCategoria() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRuta() {
        return ruta;
    }

    public String getType() {
        return type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ImagenCategoria{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", ruta='" + ruta + '\'' +
                '}';
    }

    /**
     * The lambda passes its arguments straight through, so the result depends only on the JSON
     * element given.
     */
    public static JsonDeserializer getObjImageCategory() {
        return (json, typeOfT, context) -> parseImagenCategoria(json, typeOfT, context);
    }

    /**
     * json must be a JSON object; getAsJsonObject runs before any fallback is applied.
     */
    private static ImagenCategoria parseImagenCategoria(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        JsonObject jsonObject = json.getAsJsonObject();
        // An absent or JSON-null id gives 0. A non-numeric string such as "x" makes getAsInt
        // throw, and nothing here catches it.
        Integer id = jsonObject.has("id") && jsonObject.get("id") != null && !jsonObject.get("id").isJsonNull() ? jsonObject.get("id").getAsInt() : 0;
        // Unlike id, these three reads have no isJsonNull test. A JSON null is stored as JsonNull,
        // which passes the != null check, and its getAsString throws, so only an absent key yields
        // the empty string.
        String name = jsonObject.has("name") && jsonObject.get("name") != null &&
                jsonObject.get("name").getAsString() != null ? jsonObject.get("name").getAsString() : "";
        String type = jsonObject.has("type") && jsonObject.get("type") != null &&
                jsonObject.get("type").getAsString() != null ? jsonObject.get("type").getAsString() : "";
        String ruta = jsonObject.has("ruta") && jsonObject.get("ruta") != null &&
                jsonObject.get("ruta").getAsString() != null ? jsonObject.get("ruta").getAsString() : "";
        return new ImagenCategoria(id, name, type, ruta);
    }
}
