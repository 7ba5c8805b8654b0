/*
 * Holds one float amount (precio_final), two strings and a flag, filled from a Gson JsonObject by
 * buildFooter, which parseFooter and the adapter from getContentFooter both call. When a key is
 * absent or JSON null, the number falls back to 0.0f, the flag to false and each string to an
 * empty string handed to l4_2.Y0, so a parsed Footer never holds a null number or flag. The no-arg
 * constructor, by contrast, leaves every field null. getPriceBaseInteger and getPriceBaseDecimal
 * turn precio_final into a whole-number string and a two-place fraction string.
 */
package com.taldazo.app.Model.MyServices.ScheduleTurns.SyroVan;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.JsonName;

public class Footer implements Serializable {
    @JsonName("b_descuento")
    private Boolean b_descuento;
    @JsonName("palabra_descuento")
    private String palabra_descuento;
    @JsonName("precio_final")
    private Float precio_final;
    @JsonName("valor_descontado")
    private String valor_descontado;

    /**
     * Passes a NotificationParams to buildFooter as its JsonDeserializationContext argument, which
     * compiles only because NotificationParams is of that type.
     */
    public static Footer parseFooter(JsonElement element, Type type, NotificationParams context) {
        return buildFooter(element, type, context);

    }

    public Footer(){}

    /**
     * The argument order (price, discounted amount, word, flag) differs from the field order, and
     * buildFooter passes its values in this order.
     */
    public Footer(Float precio_final, String valor_descontado,String palabra_descuento, Boolean b_descuento) {
        this.precio_final = precio_final;
        this.valor_descontado = valor_descontado;
        this.palabra_descuento = palabra_descuento;
        this.b_descuento = b_descuento;
    }


    // Missing fields and "null" strings fall back to defaults
    private static Footer buildFooter(JsonElement element, Type type, JsonDeserializationContext context) {
        // Gson throws IllegalStateException here when the element is not a JSON object, and
        // nothing in this method catches it.
        JsonObject jsonObject = element.getAsJsonObject();

        // The short-circuit checks pick the defaults, so "precio_final": null gives 0.0f and a
        // missing "b_descuento" gives false without getAsBoolean being called. A string such as
        // "12.5" still parses through getAsFloat, but "abc" throws NumberFormatException out of
        // this method.
        return new Footer(
                Float.valueOf(jsonObject.has("precio_final") && jsonObject.get("precio_final") != null && !jsonObject.get("precio_final").isJsonNull() ? jsonObject.get("precio_final").getAsFloat() : 0.0f),
                l4_2.Y0(jsonObject.has("valor_descontado") && jsonObject.get("valor_descontado") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "valor_descontado", "null") && jsonObject.get("valor_descontado").getAsString() != null ? jsonObject.get("valor_descontado").getAsString() : ""),
                l4_2.Y0(jsonObject.has("palabra_descuento") && jsonObject.get("palabra_descuento") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "palabra_descuento", "null") && jsonObject.get("palabra_descuento").getAsString() != null ? jsonObject.get("palabra_descuento").getAsString() : ""),
                Boolean.valueOf(jsonObject.has("b_descuento") && jsonObject.get("b_descuento") != null && !jsonObject.get("b_descuento").isJsonNull() && jsonObject.get("b_descuento").getAsBoolean())
        );
    }

    public Boolean getB_descuento() {
        return b_descuento;
    }

    public String getPalabra_descuento() {
        return palabra_descuento;
    }

    public Float getPrecio_final() {
        return precio_final;
    }

    /**
     * Subtracts intValue, which truncates toward zero, then formats the rest to two places in the
     * default locale. So 12.75 gives "0.75", or "0,75" under a locale that uses a comma; a null
     * precio_final throws NullPointerException.
     */
    public String getPriceBaseDecimal(){
        return String.format("%.02f",(getPrecio_final()-getPrecio_final().intValue())).trim();
    }

    /**
     * Rounded to cents first, as getPriceBaseDecimal rounds, then truncated toward zero, so 12.75
     * gives "12", 12.999 gives "13" and -3.5 gives "-3". precio_final must be non-null.
     */
    public String getPriceBaseInteger(){
        return (Math.round(getPrecio_final() * 100) / 100+"").trim();
    }

    public String getValor_descontado() {
        return valor_descontado;
    }

    public void setB_descuento(Boolean b_descuento) {
        this.b_descuento = b_descuento;
    }

    public void setPalabra_descuento(String palabra_descuento) {this.palabra_descuento = palabra_descuento;}

    public void setPrecio_final(Float precio_final) {
        this.precio_final = precio_final;
    }

    public void setValor_descontado(String valor_descontado) {
        this.valor_descontado = valor_descontado;
    }

    @Override
    public String toString() {
        return "Footer{" +
                "precio_final=" + precio_final +
                ", valor_descontado=" + valor_descontado +
                ", b_descuento=" + b_descuento +
                '}';
    }

    /**
     * Wraps buildFooter as a raw Gson JsonDeserializer, the same shape the Notify models pass to
     * o_2 together with their class.
     */
    public static JsonDeserializer getContentFooter(){
        return (element, type, context) -> buildFooter(element, type, context);
    }

}
