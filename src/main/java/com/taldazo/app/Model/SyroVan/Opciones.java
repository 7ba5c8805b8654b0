/*
 * Models one option of a Formulario question: an option record of an id, texts, flags and two
 * float amounts. readOpcion builds one from a JSON object. It gives absent or JSON-null numbers 0,
 * booleans false and strings "". Formulario passes getContentOpcion() together with Opciones.class
 * for every element of its "opciones" array. toString yields only the description, while
 * strToString prints most of the fields.
 */
package com.taldazo.app.Model.SyroVan;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.JsonKey;

public class Opciones implements Serializable {
    @JsonKey("item_id")
    private Integer item_id;
    @JsonKey("descripcion")
    private String descripcion;
    @JsonKey("mensaje")
    private String mensaje;
    @JsonKey("clave")
    private String clave;
    @JsonKey("tiene_mensaje")
    private Boolean tiene_mensaje;
    @JsonKey("retroceder")
    private Boolean retroceder;

    private Boolean isSelect;
    /**
     * inc_dolares and valor_descuento are primitive floats, so a no-arg instance holds 0f for them
     * while every boxed field is null.
     */
    @JsonKey("inc_dolares")
    private float inc_dolares;

    @JsonKey("valor_descuento")
    private float valor_descuento;

    public Opciones(Integer item_id, String descripcion, String mensaje, String clave, Boolean tiene_mensaje, Boolean retroceder, Boolean isSelect, float inc_dolares, float valor_descuento) {
        this.item_id = item_id;
        this.descripcion = descripcion;
        this.mensaje = mensaje;
        this.clave = clave;
        this.tiene_mensaje = tiene_mensaje;
        this.retroceder = retroceder;
        this.isSelect = isSelect;
        this.inc_dolares = inc_dolares;
        this.valor_descuento = valor_descuento;
    }

    /**
     * Forwards to readOpcion. typeOfT and context are passed along but never read.
     */
    public static Opciones deserializeOpciones(JsonElement json, Type typeOfT, NotificationParams context) {
        return readOpcion(json, typeOfT, context);
    }

    private static Opciones readOpcion(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Opciones opciones;
        // getAsJsonObject throws IllegalStateException when json is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();

        // Unlike Formulario and SyroVan, nothing here runs inside a try block, so a mistyped value
        // such as "item_id": "x" throws to the caller. Each number and boolean uses the same test:
        // the key is present and its value is not JSON null, otherwise the default applies. A
        // fractional "item_id": 1.5 is cut to 1 by getAsInt.
        opciones = new Opciones(
                jsonObject.has("item_id") && jsonObject.get("item_id") != null && !jsonObject.get("item_id").isJsonNull() ?
                        jsonObject.get("item_id").getAsInt() : 0,
                l4_2.Y0(!jsonObject.has("descripcion") || jsonObject.get("descripcion") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "descripcion",
                                "null") || jsonObject.get("descripcion").getAsString() == null
                        ? ""
                        : jsonObject.get("descripcion").getAsString()),

                l4_2.Y0(!jsonObject.has("mensaje") || jsonObject.get("mensaje") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "mensaje",
                                "null") || jsonObject.get("mensaje").getAsString() == null
                        ? ""
                        : jsonObject.get("mensaje").getAsString()),

                l4_2.Y0(!jsonObject.has("clave") || jsonObject.get("clave") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "clave",
                                "null") || jsonObject.get("clave").getAsString() == null
                        ? ""
                        : jsonObject.get("clave").getAsString()),

                jsonObject.has("tiene_mensaje") && jsonObject.get("tiene_mensaje") != null && !jsonObject.get("tiene_mensaje").isJsonNull() ?
                        jsonObject.get("tiene_mensaje").getAsBoolean() : false,

                jsonObject.has("retroceder") && jsonObject.get("retroceder") != null && !jsonObject.get("retroceder").isJsonNull() ?
                        jsonObject.get("retroceder").getAsBoolean() : false,

                jsonObject.has("isSelect") && jsonObject.get("isSelect") != null && !jsonObject.get("isSelect").isJsonNull() ?
                        jsonObject.get("isSelect").getAsBoolean() : false,

                jsonObject.has("inc_dolares") && jsonObject.get("inc_dolares") != null && !jsonObject.get("inc_dolares").isJsonNull() ?
                        jsonObject.get("inc_dolares").getAsFloat() : 0f,

                jsonObject.has("valor_descuento") && jsonObject.get("valor_descuento") != null && !jsonObject.get("valor_descuento").isJsonNull() ?
                        jsonObject.get("valor_descuento").getAsFloat() : 0f


        );


        return opciones;
    }


    /**
     * Each call returns a new ModelDeserializer built with 15. Formulario fetches a fresh one for
     * every option it reads.
     */
    public static JsonDeserializer getContentOpcion() {
        return new ModelDeserializer(15);
    }

    /**
     * Leaves the boxed fields null and the two floats at 0f.
     */
    public Opciones() {
    }


    public String getClave() {
        return clave;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public float getInc_dolares() {
        return inc_dolares;
    }

    public Integer getItem_id() {
        return item_id;
    }

    public String getMensaje() {
        return mensaje;
    }

    public Boolean getRetroceder() {
        return retroceder;
    }

    public Boolean getTiene_mensaje() {
        return tiene_mensaje;
    }

    public float getValor_descuento() {
        return valor_descuento;
    }

    /**
     * Returns the stored Boolean, which is null on a no-arg instance. Unboxing it in a condition
     * would then throw NullPointerException.
     */
    public Boolean isSelect() {
        return isSelect;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setInc_dolares(float inc_dolares) {
        this.inc_dolares = inc_dolares;
    }

    public void setItem_id(Integer item_id) {
        this.item_id = item_id;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public void setRetroceder(Boolean retroceder) {
        this.retroceder = retroceder;
    }

    /**
     * Writes the field that isSelect() returns. A null argument makes isSelect() return null.
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public void setTiene_mensaje(Boolean tiene_mensaje) {
        this.tiene_mensaje = tiene_mensaje;
    }

    public void setValor_descuento(float valor_descuento) {
        this.valor_descuento = valor_descuento;
    }

    @Override
    public String toString() {
        // Concatenating with "" turns a null descripcion into the text "null". SyroVan.toString,
        // by contrast, gives "" for a null descripcion.
        return  "" + descripcion;
    }

    public String strToString() {
        // Lists every field except clave and valor_descuento.
        return "Opciones{" +
                "item_id=" + item_id +
                ", descripcion='" + descripcion + '\'' +
                ", mensaje='" + mensaje + '\'' +
                ", tiene_mensaje=" + tiene_mensaje +
                ", retroceder=" + retroceder +
                ", isSelect=" + isSelect +
                ", inc_dolares=" + inc_dolares +
                '}';
    }
}
