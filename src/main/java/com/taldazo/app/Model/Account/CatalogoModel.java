/*
 * Holds one catalog entry (numeric id, description and string value) plus a selection flag, and
 * supplies a Gson deserializer that fills it from a JSON object. Gson calls the lambda returned by
 * getContentCatalogoMovil once per entry, and that lambda hands the element to buildCatalogoModel,
 * which reads each field with a default for missing values. The select flag is not part of the
 * JSON mapping and changes only through setSelect.
 */
package com.taldazo.app.Model.Account;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

import app.ui2.PaymentUtils;

public class CatalogoModel implements Serializable {

    @SerializedName("catalogoId")
    private Integer catalogoId;
    @SerializedName("descripcion")
    private String description;
    @SerializedName("valorString")
    private String valueString;
    private Boolean select;

    // GETTERS
    public Integer getCatalogoId() {
        return catalogoId;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getSelect() {
        return select;
    }

    public String getValueString() {
        return valueString;
    }

    // SETTERS
    public void setCatalogoId(Integer catalogoId) {
        this.catalogoId = catalogoId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    // CONSTRUCTORES
    public CatalogoModel(Integer catalogoId, String description, String valueString) {
        this.catalogoId = catalogoId;
        this.description = description;
        this.valueString = valueString;
    }

    public CatalogoModel() {}

    /**
     * Requires json to be a JSON object, otherwise getAsJsonObject throws IllegalStateException. A
     * missing or JSON-null catalogoId becomes 0, and getAsInt also accepts a numeric string. Text
     * fields fall back to "" when absent or when PaymentUtils.jsonFieldEquals matches them against
     * "null", and either value goes through l4_2.Y0. Example:
     * {"catalogoId":5,"descripcion":"Caja"} gives id 5, description from "Caja" and valueString
     * from "".
     */
    private static CatalogoModel buildCatalogoModel(JsonElement json, Type t, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jObject = json.getAsJsonObject();

        return new CatalogoModel(((jObject.has(("catalogoId"))) && (jObject.get("catalogoId") != null) && !jObject.get("catalogoId").isJsonNull()) ? jObject.get("catalogoId").getAsInt() : 0,
                l4_2.Y0(((jObject.has(("descripcion"))) && (jObject.get("descripcion") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "descripcion", "null")) && (jObject.get("descripcion").getAsString() != null)) ? jObject.get("descripcion").getAsString() : ""),
                l4_2.Y0(((jObject.has(("valorString"))) && (jObject.get("valorString") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "valorString", "null")) && (jObject.get("valorString").getAsString() != null)) ? jObject.get("valorString").getAsString() : "")
        );
    }

    // MÉTODOS
    @Override
    public String toString() {
        return "CatalogoModel{" +
                "catalogoId=" + catalogoId +
                ", description='" + description + '\'' +
                ", valueString='" + valueString + '\'' +
                ", select=" + select +
                '}';
    }

    /**
     * Register the result with GsonBuilder.registerTypeAdapter(CatalogoModel.class, ...) so Gson
     * builds entries through buildCatalogoModel and its defaults rather than by reflection.
     */
    public static JsonDeserializer<CatalogoModel> getContentCatalogoMovil() {
        return (json, t, jsonDeserializationContext) -> buildCatalogoModel(json, t, jsonDeserializationContext);
    }

}
