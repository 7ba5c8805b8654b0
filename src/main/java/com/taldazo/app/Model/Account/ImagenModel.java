/*
 * Represents one image with a numeric id, name, type and path, and offers a Gson deserializer that
 * fills it from a JSON object with defaults for missing fields. DatosPersonalesModel registers
 * getContentImagenPerfil for each entry of its "imagenes" array, so every profile image it parses
 * passes through buildImagenModel.
 */
package com.taldazo.app.Model.Account;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import app.ui2.PaymentUtils;

public class ImagenModel {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    /**
     * Bound to the JSON key "ruta", so the route property maps to that key, not to "route".
     */
    @SerializedName("ruta")
    private String route;

    public ImagenModel() { }

    public ImagenModel(Integer id, String name, String type, String route) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.route = route;
    }

    /**
     * Requires a JSON object; otherwise getAsJsonObject throws, and getContentImagen's catch turns
     * that into an empty list. id becomes 0 when absent or JSON null, while name, type and ruta
     * become "" when absent or when PaymentUtils.jsonFieldEquals matches them against "null",
     * before l4_2.Y0 is applied. Example: {"id":3,"ruta":"p"} gives id 3, name and type from ""
     * and route from "p".
     */
    private static ImagenModel buildImagenModel(JsonElement json, Type t, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jObject = json.getAsJsonObject();

        return new ImagenModel(((jObject.has(("id")))&&(jObject.get("id")!=null)&&!jObject.get("id").isJsonNull())?jObject.get("id").getAsInt():0,
                l4_2.Y0(((jObject.has(("name")))&&(jObject.get("name")!=null)&&!(PaymentUtils.jsonFieldEquals(jObject, "name", "null"))) && (jObject.get("name").getAsString() != null)? jObject.get("name").getAsString():""),
                l4_2.Y0(((jObject.has(("type")))&&(jObject.get("type")!=null)&&!(PaymentUtils.jsonFieldEquals(jObject, "type",  "null"))) && (jObject.get("type").getAsString() != null)? jObject.get("type").getAsString():""),
                l4_2.Y0(((jObject.has(("ruta")))&&(jObject.get("ruta")!=null)&&!(PaymentUtils.jsonFieldEquals(jObject, "ruta", "null"))) && (jObject.get("ruta").getAsString() != null)? jObject.get("ruta").getAsString():"")
        );
    }

    // MÉTODOS
    @Override
    public String toString() {
        return "ImagenModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", route='" + route + '\'' +
                '}';
    }

    /**
     * Each call returns a new lambda that delegates to buildImagenModel.
     */
    public static JsonDeserializer<ImagenModel> getContentImagenPerfil() {
        return (json, t, jsonDeserializationContext) -> buildImagenModel(json, t, jsonDeserializationContext);
    }

    // GETTERS
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoute() {
        return route;
    }

    public String getType() {
        return type;
    }

    // SETTERS
    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setType(String type) {
        this.type = type;
    }

}
