/*
 * Holds one profile record of five text fields, three Long counts, a list of PasDestreza entries,
 * a Double calificacion and two more text fields, all read from one JSON object. deserialize
 * forwards to parseFichaPAS, which first builds the destrezas list through getContentDestrezasPAS
 * and then reads every other key inline, substituting "" for absent text and 0 for absent numbers.
 * Each nested entry is parsed again on its own through a fresh o_2 given PasDestreza's
 * deserializer, so a change to PasDestreza's parsing changes what ends up in destrezas.
 */
package com.taldazo.app.Model.User;

import com.taldazo.app.Model.ModelDeserializer;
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
import java.util.List;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.FieldName;

public class PasFicha implements Serializable {

    @FieldName("codigo")
    private String codigo;
    @FieldName("nombres")
    private String nombres;
    @FieldName("apellidos")
    private String apellidos;
    @FieldName("identificacion")
    private String identificacion;
    @FieldName("telefono")
    private String telefono;
    /**
     * Read through getAsLong, which Gson also applies to numeric strings and fractions: "edad":
     * "31" and "edad": 31.9 both store 31.
     */
    @FieldName("edad")
    private Long edad;
    @FieldName("aniosExperiencia")
    private Long aniosExperiencia;
    @FieldName("servicios")
    private Long servicios;
    /**
     * After parsing this is never null. It is empty when the key is absent, is not an array, is an
     * empty array, or has any element that fails to parse.
     */
    @FieldName("destrezas")
    private List<PasDestreza> destrezas;
    /**
     * Read with getAsDouble, so an integer such as 4 is stored as 4.0.
     */
    @FieldName("calificacion")
    private Double calificacion;
    @FieldName("descripcion")
    private String descripcion;
    @FieldName("foto")
    private String foto;

    /**
     * Stores every argument as given, the list by reference, with no null checks; parseFichaPAS
     * supplies a non-null value for each of the twelve.
     */
    public PasFicha(String codigo, String nombres, String apellidos, String identificacion, String telefono, Long edad, Long aniosExperiencia, Long servicios, List<PasDestreza> destrezas, Double calificacion, String descripcion, String foto) {
        this.codigo = codigo;
        this.nombres = nombres;
        this.apellidos = apellidos;
        this.identificacion = identificacion;
        this.telefono = telefono;
        this.edad = edad;
        this.aniosExperiencia = aniosExperiencia;
        this.servicios = servicios;
        this.destrezas = destrezas;
        this.calificacion = calificacion;
        this.descripcion = descripcion;
        this.foto = foto;
    }

    /**
     * Passes notificationParams as the JsonDeserializationContext argument, which requires
     * NotificationParams to be assignable to that type.
     */
    public static PasFicha deserialize(JsonElement jsonElement, Type type, NotificationParams notificationParams) {
        return parseFichaPAS( jsonElement, type, notificationParams);
    }

    /**
     * Returns a new list, never null, whose entries keep the array order. Only a non-empty JSON
     * array under "destrezas" is read, and each element is turned back into text with toString and
     * parsed again as a PasDestreza. One element that fails, such as {"id": "x"}, lands in the
     * catch and empties the whole list, dropping the entries already parsed.
     */
    private static List<PasDestreza> getContentDestrezasPAS(JsonObject profileObject) {

        List<PasDestreza> detailList = null;

        try {
            detailList = new ArrayList<>();
            if (profileObject.has("destrezas") && profileObject.get("destrezas") != null && profileObject.get("destrezas") instanceof JsonArray && profileObject.get("destrezas").getAsJsonArray().size() > 0) {

                for (JsonElement item : profileObject.get("destrezas").getAsJsonArray()) {

                    // each skill is parsed with its own registered deserializer
                    o_2 gsonBuilder = new o_2(new n_2());
                    // For every element a new o_2 is built and given this pattern in h and the
                    // PasDestreza deserializer through b; a() is called only after both are set.
                    gsonBuilder.h = "M/d/yy hh:mm a";
                    gsonBuilder.b(PasDestreza.getContentPASDestreza(), PasDestreza.class);
                    // The element text from item.toString() is passed with PasDestreza.class to b
                    // on the result of a(), and what comes back is cast to PasDestreza. A result
                    // of another type would throw ClassCastException into the catch.
                    detailList.add((PasDestreza) gsonBuilder.a().b(PasDestreza.class, item.toString()));
                }
            }
        }catch (Exception ignored){
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    /**
     * A non-object element throws from getAsJsonObject before the list is built. Each text field
     * is "" when it is missing or PaymentUtils.jsonFieldEquals reports it equal to "null", and the
     * chosen value passes through l4_2.Y0. A numeric field holding text that getAsLong or
     * getAsDouble cannot parse, such as "edad": "abc", throws out of this method, and so does a
     * nested object in a text field.
     */
    private static PasFicha parseFichaPAS(JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) {

        JsonObject profileObject = jsonElement.getAsJsonObject();

        PasFicha pasFicha = null;
        // dList always ends as a list: either the helper's result or, if the helper throws, a new
        // empty one.
        List<PasDestreza> dList;
        try {
            dList = getContentDestrezasPAS(profileObject);
        } catch (Exception e) {
            dList = new ArrayList<>();
        }

        // The argument order must match the constructor exactly: five Strings, three Longs, the
        // list, a Double, then two Strings. A swap inside a run of the same type compiles and
        // silently mislabels data. Missing numbers become 0L or 0.0, so an absent age or rating
        // looks the same as a real zero. An explicit JSON null in a numeric field is treated as
        // missing and also becomes 0L or 0.0.
        pasFicha = new PasFicha(

                l4_2.Y0(profileObject.has("codigo")&& profileObject.get("codigo") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "codigo" ,"null") &&
                        profileObject.get("codigo").getAsString() != null ? profileObject.get("codigo").getAsString() : ""),

                l4_2.Y0(profileObject.has("nombres")&& profileObject.get("nombres") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "nombres" ,"null") &&
                        profileObject.get("nombres").getAsString() != null ? profileObject.get("nombres").getAsString() : ""),

                l4_2.Y0(profileObject.has("apellidos")&& profileObject.get("apellidos") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "apellidos" ,"null") &&
                        profileObject.get("apellidos").getAsString() != null ? profileObject.get("apellidos").getAsString() : ""),

                l4_2.Y0(profileObject.has("identificacion")&& profileObject.get("identificacion") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "identificacion" ,"null") &&
                        profileObject.get("identificacion").getAsString() != null ? profileObject.get("identificacion").getAsString() : ""),

                l4_2.Y0(profileObject.has("telefono")&& profileObject.get("telefono") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "telefono" ,"null") &&
                        profileObject.get("telefono").getAsString() != null ? profileObject.get("telefono").getAsString() : ""),

                profileObject.has("edad")&& profileObject.get("edad") != null && !profileObject.get("edad").isJsonNull() ?
                        profileObject.get("edad").getAsLong() : 0,

                profileObject.has("aniosExperiencia")&& profileObject.get("aniosExperiencia") != null && !profileObject.get("aniosExperiencia").isJsonNull() ?
                        profileObject.get("aniosExperiencia").getAsLong() : 0,

                profileObject.has("servicios")&& profileObject.get("servicios") != null && !profileObject.get("servicios").isJsonNull() ?
                        profileObject.get("servicios").getAsLong() : 0,

                dList != null ? (dList.size() > 0 ? dList : new ArrayList<>()) : new ArrayList<>(),

                profileObject.has("calificacion")&& profileObject.get("calificacion") != null && !profileObject.get("calificacion").isJsonNull() ?
                        profileObject.get("calificacion").getAsDouble() : 0.0,

                l4_2.Y0(profileObject.has("descripcion")&& profileObject.get("descripcion") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "descripcion" ,"null") &&
                        profileObject.get("descripcion").getAsString() != null ? profileObject.get("descripcion").getAsString() : ""),

                l4_2.Y0(profileObject.has("foto")&& profileObject.get("foto") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "foto" ,"null") &&
                        profileObject.get("foto").getAsString() != null ? profileObject.get("foto").getAsString() : "")

        );

        // Never null here: any failure while building the arguments throws instead of leaving
        // pasFicha unset.
        return pasFicha;
    }

    /**
     * destrezas is printed through each PasDestreza's toString, so a single entry gives
     * destrezas=[PasDestreza{id=3, descripcion='x'}].
     */
    @Override
    public String toString() {
        return "PasFicha{" +
                "codigo='" + codigo + '\'' +
                ", nombres='" + nombres + '\'' +
                ", apellidos='" + apellidos + '\'' +
                ", identificacion='" + identificacion + '\'' +
                ", telefono='" + telefono + '\'' +
                ", edad=" + edad +
                ", aniosExperiencia=" + aniosExperiencia +
                ", servicios=" + servicios +
                ", destrezas=" + destrezas +
                ", calificacion=" + calificacion +
                ", descripcion='" + descripcion + '\'' +
                ", foto='" + foto + '\'' +
                '}';
    }

    public PasFicha() {
    }


    /**
     * Returns a new ModelDeserializer with 19 on each call.
     */
    public static JsonDeserializer getFichaPAS() {
        return new ModelDeserializer(19);
    }

    public Long getAniosExperiencia() {
        return aniosExperiencia;
    }

    public String getApellidos() {
        return apellidos;
    }

    public Double getCalificacion() {
        return calificacion;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Returns the stored list itself, so changes the caller makes through it show up in this
     * object.
     */
    public List<PasDestreza> getDestrezas() {
        return destrezas;
    }

    public Long getEdad() {
        return edad;
    }

    public String getFoto() {
        return foto;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public String getNombres() {
        return nombres;
    }

    public Long getServicios() {
        return servicios;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setAniosExperiencia(Long aniosExperiencia) {
        this.aniosExperiencia = aniosExperiencia;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public void setCalificacion(Double calificacion) {
        this.calificacion = calificacion;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setDestrezas(List<PasDestreza> destrezas) {
        this.destrezas = destrezas;
    }

    public void setEdad(Long edad) {
        this.edad = edad;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    public void setServicios(Long servicios) {
        this.servicios = servicios;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
