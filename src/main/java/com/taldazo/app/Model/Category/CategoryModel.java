/*
 * Holds one category read from JSON and builds it from a Gson JsonObject. getObjCategoryModel
 * hands out a JsonDeserializer whose lambda calls parseCategoryModel. That method reads each key
 * with a fallback, builds the object through the five-argument constructor, and then sets
 * estadodescr and estadovalor directly. A missing categoriaId gives 0, and a missing estadodescr
 * or estadovalor gives null. The three text fields pass through l4_2.Y0, and empresa comes from
 * l4_2.X0. Afterwards the getters and setters give plain access to the same fields.
 */
package com.taldazo.app.Model.Category;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.android.gms.internal.measurement.l4_2;

import java.io.Serializable;
import java.lang.reflect.Type;

import app.ui2.PaymentUtils;

import serialization.JsonKey;

public class CategoryModel implements Serializable {

    /**
     * Leaves estadodescr and estadovalor null; parseCategoryModel assigns them right after this
     * call.
     */
    public CategoryModel(Integer categoriaId,String descripcion,String titulo,String ruta, Boolean empresa){
        this.categoriaId=categoriaId;
        this.descripcion=descripcion;
        this.titulo=titulo;
        this.ruta=ruta;
        this.empresa=empresa;
    }

    /**
     * typeOfT and context are never read, so the result depends only on json, which must be a JSON
     * object because getAsJsonObject runs before any fallback.
     */
    private static CategoryModel parseCategoryModel(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        JsonObject jsonObject = json.getAsJsonObject();
        Integer categoriaId = 0;
        String descripcion = "";
        String titulo = "";
        String ruta = "";
        Boolean empresa = false;
        // Gson stores a JSON null as JsonNull, not Java null, so it passes the null test and its
        // getAsInt throws; the catch turns that into 0, as it does for text like "abc", while "12"
        // reads as 12.
        try{
            categoriaId = jsonObject.has("categoriaId") && jsonObject.get("categoriaId") != null ?
                    jsonObject.get("categoriaId").getAsInt() : 0;
        }catch (Exception ex){
            // keeps 0 when the value cannot be read as an int
        }
        // These reads sit outside any try, so an exception from getAsString leaves the method. A
        // value for which PaymentUtils.jsonFieldEquals with "null" is true falls back to the empty
        // string before l4_2.Y0 receives it.
        descripcion = l4_2.Y0(jsonObject.has("descripcion") && jsonObject.get("descripcion") != null &&
                !PaymentUtils.jsonFieldEquals(jsonObject, "descripcion", "null") &&
                jsonObject.get("descripcion").getAsString() != null ? jsonObject.get("descripcion").getAsString() : "");
        titulo = l4_2.Y0(jsonObject.has("titulo") && jsonObject.get("titulo") != null &&
                !PaymentUtils.jsonFieldEquals(jsonObject, "titulo", "null") &&
                jsonObject.get("titulo").getAsString() != null ? jsonObject.get("titulo").getAsString() : "");
        ruta = l4_2.Y0(jsonObject.has("ruta") && jsonObject.get("ruta") != null &&
                !PaymentUtils.jsonFieldEquals(jsonObject, "ruta", "null") &&
                jsonObject.get("ruta").getAsString() != null ? jsonObject.get("ruta").getAsString() : "");
        empresa = l4_2.X0(jsonObject, "empresa");

        CategoryModel category = new CategoryModel(categoriaId, descripcion, titulo, ruta, empresa);
        // The coupon a category may carry: its code and the dialog's image
        category.estadodescr = jsonObject.has("estadodescr") && !jsonObject.get("estadodescr").isJsonNull() ? jsonObject.get("estadodescr").getAsString() : null;
        category.estadovalor = jsonObject.has("estadovalor") && !jsonObject.get("estadovalor").isJsonNull() ? jsonObject.get("estadovalor").getAsString() : null;
        return category;
    }

    /**
     * Each key in these annotations matches the key parseCategoryModel reads for the same field.
     */
    @JsonKey(value = "categoriaId")
    private Integer categoriaId;

    @JsonKey(value = "descripcion")
    private String descripcion;

    @JsonKey(value = "titulo")
    private String titulo;

    @JsonKey(value = "ruta")
    private String ruta;

    @JsonKey(value = "estadodescr")
    private String estadodescr;

    @JsonKey(value = "estadovalor")
    private String estadovalor;

    @JsonKey(value = "empresa")
    private Boolean empresa;

    public CategoryModel() {
    }

    public Integer getCategoriaId() {
        return categoriaId;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getRuta() {
        return ruta;
    }
    public Boolean getEmpresa() { return empresa; }

    public String getEstadodescr() {
        return estadodescr;
    }

    public String getEstadovalor() {
        return estadovalor;
    }

    public void setCategoriaId(Integer categoriaId) {
        this.categoriaId = categoriaId;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public void setEstadodescr(String estadodescr) {
        this.estadodescr = estadodescr;
    }

    public void setEstadovalor(String estadovalor) {
        this.estadovalor = estadovalor;
    }

    public void setEmpresa(Boolean empresa) {
        this.empresa = empresa;
    }

    @Override
    public String toString() {
        // Leaves out estadodescr and estadovalor, so two categories that print the same can still
        // differ in those fields.
        return "CategoryModel{" +
                "categoriaId=" + categoriaId +
                ", descripcion='" + descripcion + '\'' +
                ", titulo='" + titulo + '\'' +
                ", ruta='" + ruta + '\'' +
                ", empresa='" + empresa + '\'' +
                '}';
    }
    /**
     * The lambda keeps no state and only forwards to parseCategoryModel, so one returned instance
     * can serve any number of parses.
     */
    public static JsonDeserializer getObjCategoryModel() {
        return (json, typeOfT, context) -> parseCategoryModel(json, typeOfT, context);
    }
}
