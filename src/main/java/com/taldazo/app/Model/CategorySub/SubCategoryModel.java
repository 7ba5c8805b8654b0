/*
 * Describes a subcategory node that can hold child nodes of the same type, and parses it from a
 * Gson JsonObject. getSubCateModel returns a JsonDeserializer that calls parseSubCategoryModel.
 * For each element of the hijos array, that parser sets up a new builder around getSubCateModel
 * and reparses the element's JSON text, so children at any depth go through the same code. Scalar
 * keys are read afterwards with fallbacks: 0 for numbers, false for flags, and for text the empty
 * string, passed through l4_2.Y0. The fourteen-argument constructor receives everything in one
 * call.
 */
package com.taldazo.app.Model.CategorySub;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui2.PaymentUtils;

import serialization.JsonKey;

public class SubCategoryModel implements Serializable {

    /**
     * Parameters are stored as given, with no checks. parseSubCategoryModel passes them in this
     * order, and because several neighbours are Strings, swapping two arguments still compiles and
     * silently exchanges fields.
     */
    public SubCategoryModel(String icono, List<SubCategoryModel> hijos, Integer subCategoriaId, Integer conteo, String descripcion, String nombre, String nombre2, String orden, Integer estado_id, String estado_descripcion, Boolean contiene_hijos, Boolean tiene_servicios, String precio_desde, Boolean empresa){
        this.icono=icono;
        this.hijos=hijos;
        this.subCategoriaId=subCategoriaId;
        this.conteo=conteo;
        this.descripcion=descripcion;
        this.nombre=nombre;
        this.nombre2=nombre2;
        this.orden=orden;
        this.estado_id=estado_id;
        this.estado_descripcion=estado_descripcion;
        this.contiene_hijos=contiene_hijos;
        this.tiene_servicios=tiene_servicios;
        this.precio_desde = precio_desde;
        this.empresa = empresa;
    }

    /**
     * typeOfT and context are unused; json must be a JSON object because getAsJsonObject runs
     * before any try.
     */
    private static SubCategoryModel parseSubCategoryModel(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        JsonObject jsonObject = json.getAsJsonObject();

        List<SubCategoryModel> hijosAray = new ArrayList<>();

        // One try covers the whole hijos loop. If the third of five children throws, the two
        // already parsed are dropped and hijos ends up empty.
        try{
            if (jsonObject.has("hijos") && jsonObject.get("hijos") != null) {
                JsonElement jsonHijos = jsonObject.get("hijos");

                // A hijos value that is JSON null, an object or a primitive is not a JsonArray, so
                // it yields no children and raises no error.
                if(jsonHijos instanceof JsonArray){
                    Iterator<JsonElement> iterator = jsonObject.get("hijos").getAsJsonArray().iterator();
                    while (iterator.hasNext()){
                        // The pattern and builder are recreated for every element, so a tree gets
                        // one builder per child node. Recursion stops at nodes with no non-empty
                        // hijos array.
                        String object = "M/d/yy hh:mm a";
                        n_2 gsonBuilder = new n_2();
                        o_2 builder = new o_2(gsonBuilder);
                        builder.h = object;
                        builder.b(SubCategoryModel.getSubCateModel(), SubCategoryModel.class);
                        SubCategoryModel model = builder.a().b(SubCategoryModel.class, iterator.next().toString());
                        hijosAray.add(model);
                    }
                }
            }
        }catch (Exception ex){
            hijosAray = new ArrayList<>();
        }

        String icono = l4_2.Y0(jsonObject.has("icono") && jsonObject.get("icono") != null &&
                !PaymentUtils.jsonFieldEquals(jsonObject, "icono", "null") &&
                jsonObject.get("icono").getAsString() != null ? jsonObject.get("icono").getAsString() : "");
        // Both branches give a non-null list, so every parsed node has a hijos list, possibly
        // empty; the no-argument constructor leaves it null instead.
        List<SubCategoryModel> hijos = hijosAray.size() > 0 ? hijosAray : new ArrayList<>();
        // Absent or JSON-null numbers give 0. A string like "7" reads as 7, but "x" throws
        // NumberFormatException out of the method, since these reads lie outside the try.
        Integer subCategoriaId = jsonObject.has("subCategoriaId") && jsonObject.get("subCategoriaId") != null && !jsonObject.get("subCategoriaId").isJsonNull() ? jsonObject.get("subCategoriaId").getAsInt() : 0;
        Integer conteo = jsonObject.has("conteo") && jsonObject.get("conteo") != null && !jsonObject.get("conteo").isJsonNull() ? jsonObject.get("conteo").getAsInt() : 0;
        // A value for which PaymentUtils.jsonFieldEquals with "null" is true falls back to the
        // empty string. A numeric value such as 3 reads as the text "3", which is how orden gets
        // filled from a number.
        String descripcion = l4_2.Y0(jsonObject.has("descripcion") && jsonObject.get("descripcion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "descripcion", "null") &&
                jsonObject.get("descripcion").getAsString() != null ? jsonObject.get("descripcion").getAsString() : "");
        String nombre = l4_2.Y0(jsonObject.has("nombre") &&
                jsonObject.get("nombre") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre", "null") &&
                jsonObject.get("nombre").getAsString() != null ? jsonObject.get("nombre").getAsString() : "");
        String nombre2 = l4_2.Y0(jsonObject.has("nombre2") &&
                jsonObject.get("nombre2") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre2", "null") &&
                jsonObject.get("nombre2").getAsString() != null ? jsonObject.get("nombre2").getAsString() : "");
        String orden = l4_2.Y0(jsonObject.has("orden") &&
                jsonObject.get("orden") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "orden", "null") &&
                jsonObject.get("orden").getAsString() != null ? jsonObject.get("orden").getAsString() : "");
        Integer estado_id = jsonObject.has("estado_id") && jsonObject.get("estado_id") != null && !jsonObject.get("estado_id").isJsonNull() ? jsonObject.get("estado_id").getAsInt() : 0;
        String estado_descripcion = l4_2.Y0(jsonObject.has("estado_descripcion") &&
                jsonObject.get("estado_descripcion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "estado_descripcion", "null") &&
                jsonObject.get("estado_descripcion").getAsString() != null ? jsonObject.get("estado_descripcion").getAsString() : "");
        // getAsBoolean on a non-boolean primitive parses its text, so "true" gives true while 1 or
        // "yes" give false; an absent key or JSON null gives false. contiene_hijos is read
        // separately from hijos, so it can be true while hijos is empty.
        Boolean contiene_hijos = jsonObject.has("contiene_hijos") &&
                jsonObject.get("contiene_hijos") != null && !jsonObject.get("contiene_hijos").isJsonNull() ? jsonObject.get("contiene_hijos").getAsBoolean(): false;
        Boolean tiene_servicios = jsonObject.has("tiene_servicios") &&
                jsonObject.get("tiene_servicios") != null && !jsonObject.get("tiene_servicios").isJsonNull() ? jsonObject.get("tiene_servicios").getAsBoolean(): false;
        // Read as text, so a JSON number like 12.5 becomes "12.5" before l4_2.Y0 receives it.
        String precio_desde = l4_2.Y0(jsonObject.has("precio_desde") &&
                jsonObject.get("precio_desde") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "precio_desde", "null") &&
                jsonObject.get("precio_desde").getAsString() != null ? jsonObject.get("precio_desde").getAsString() : "");
        Boolean empresa = jsonObject.has("empresa") &&
                jsonObject.get("empresa") != null && !jsonObject.get("empresa").isJsonNull() ? jsonObject.get("empresa").getAsBoolean(): false;
        return new SubCategoryModel(
                icono,
                hijos,
                subCategoriaId,
                conteo,
                descripcion,
                nombre,
                nombre2,
                orden,
                estado_id,
                estado_descripcion,
                contiene_hijos,
                tiene_servicios,
                precio_desde,
                empresa
        );
    }

    @JsonKey(value = "icono")
    private String icono;

    /**
     * The parser always fills this with a non-null list, and each element is a full
     * SubCategoryModel with its own hijos.
     */
    @JsonKey(value = "hijos")
    private List<SubCategoryModel> hijos;

    @JsonKey(value = "subCategoriaId")
    private Integer subCategoriaId;

    @JsonKey(value = "conteo")
    private Integer conteo;

    @JsonKey(value = "descripcion")
    private String descripcion;

    @JsonKey(value = "nombre")
    private String nombre;

    @JsonKey(value = "nombre2")
    private String nombre2;

    @JsonKey(value = "orden")
    private String orden;

    @JsonKey(value = "estado_id")
    private Integer estado_id;

    @JsonKey(value = "estado_descripcion")
    private String estado_descripcion;

    @JsonKey(value = "contiene_hijos")
    private Boolean contiene_hijos;

    @JsonKey(value = "tiene_servicios")
    private Boolean tiene_servicios;

    @JsonKey(value = "precio_desde")
    private String precio_desde;

    @JsonKey(value = "empresa")
    private Boolean empresa;

    /**
     * Leaves every field null, including hijos; SubCategoryContentInd falls back to this when its
     * parse fails or finds no object.
     */
    public SubCategoryModel() {
    }

    public String getIcono() {
        return icono;
    }

    public List<SubCategoryModel> getHijos() {
        return hijos;
    }

    public Integer getSubCategoriaId() {
        return subCategoriaId;
    }

    public Integer getConteo() {
        return conteo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNombre2() {
        return nombre2;
    }

    public String getOrden() {
        return orden;
    }

    public Integer getEstado_id() {
        return estado_id;
    }

    public String getEstado_descripcion() {
        return estado_descripcion;
    }

    public Boolean getContiene_hijos() {
        return contiene_hijos;
    }

    public Boolean getTiene_servicios() {
        return tiene_servicios;
    }

    public String getPrecio_desde() {
        return precio_desde;
    }

    public void setIcono(String icono) {
        this.icono = icono;
    }

    public void setHijos(List<SubCategoryModel> hijos) {
        this.hijos = hijos;
    }

    public void setSubCategoriaId(Integer subCategoriaId) {
        this.subCategoriaId = subCategoriaId;
    }

    public void setConteo(Integer conteo) {
        this.conteo = conteo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNombre2(String nombre2) {
        this.nombre2 = nombre2;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public void setEstado_id(Integer estado_id) {
        this.estado_id = estado_id;
    }

    public void setEstado_descripcion(String estado_descripcion) {
        this.estado_descripcion = estado_descripcion;
    }

    public void setContiene_hijos(Boolean contiene_hijos) {
        this.contiene_hijos = contiene_hijos;
    }

    public void setTiene_servicios(Boolean tiene_servicios) {
        this.tiene_servicios = tiene_servicios;
    }

    public void setPrecio_desde(String precio_desde) {
        this.precio_desde = precio_desde;
    }

    public Boolean getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Boolean empresa) {
        this.empresa = empresa;
    }

    @Override
    public String toString() {
        // Prints hijos through each child's toString, so a deep tree yields a long, nested string.
        return "SubCategoryModel{" +
                "icono='" + icono + '\'' +
                ", hijos=" + hijos +
                ", subCategoriaId=" + subCategoriaId +
                ", conteo=" + conteo +
                ", descripcion='" + descripcion + '\'' +
                ", nombre='" + nombre + '\'' +
                ", nombre2='" + nombre2 + '\'' +
                ", orden='" + orden + '\'' +
                ", estado_id=" + estado_id +
                ", estado_descripcion='" + estado_descripcion + '\'' +
                ", contiene_hijos=" + contiene_hijos +
                ", tiene_servicios=" + tiene_servicios +
                ", precio_desde='" + precio_desde + '\'' +
                ", empresa=" + empresa +
                '}';
    }
    /**
     * parseSubCategoryModel and SubCategoryContentInd call this for every builder they set up,
     * which is what makes child parsing recursive.
     */
    public static JsonDeserializer getSubCateModel() {
        return (json, typeOfT, context) -> parseSubCategoryModel(json, typeOfT, context);
    }
}
