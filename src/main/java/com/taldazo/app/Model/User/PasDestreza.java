/*
 * Holds one numeric id and a description read from a JSON object. deserialize forwards to
 * parsePasDestreza, which substitutes 0 and "" for absent values and passes the description
 * through l4_2.Y0. PasFicha parses each element of its "destrezas" array through the deserializer
 * returned by getContentPASDestreza.
 */
package com.taldazo.app.Model.User;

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

import serialization.FieldName;

public class PasDestreza implements Serializable {

    /**
     * Boxed Long: it is null on a no-argument instance until setId is called, while parsed
     * instances always hold a value.
     */
    @FieldName("id")
    private Long id;
    @FieldName("descripcion")
    private String descripcion;

    public PasDestreza(Long id, String descripcion) {
        this.id = id;
        this.descripcion = descripcion;
    }

    public static PasDestreza deserialize(JsonElement jsonElement, Type type, NotificationParams notificationParams) {
        return  parsePasDestreza(jsonElement, type, notificationParams);
    }

    /**
     * A missing "id" gives 0L, never null: the int 0 is widened to long in the ternary and then
     * boxed. An explicit JSON null also gives 0L. A
     * non-numeric string throws, and nothing here catches that case.
     */
    private static PasDestreza parsePasDestreza(JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) {

        JsonObject jPerfil = jsonElement.getAsJsonObject();
        // The description falls back to "" when it is missing or PaymentUtils.jsonFieldEquals
        // reports it equal to "null". A nested object there throws from getAsString and goes
        // uncaught, like a bad id.
        return new PasDestreza(

                jPerfil.has("id")&& jPerfil.get("id") != null && !jPerfil.get("id").isJsonNull() ?
                        jPerfil.get("id").getAsLong() : 0,
                l4_2.Y0(jPerfil.has("descripcion")&& jPerfil.get("descripcion") != null &&
                        !PaymentUtils.jsonFieldEquals(jPerfil, "descripcion" ,"null") &&
                        jPerfil.get("descripcion").getAsString() != null ? jPerfil.get("descripcion").getAsString() : "")
        );

    }

    @Override
    public String toString() {
        return "PasDestreza{" +
                "id=" + id +
                ", descripcion='" + descripcion + '\'' +
                '}';
    }

    public PasDestreza() {
    }

    /**
     * Returns a new ModelDeserializer with 18 on each call; PasFicha calls it once per array
     * element.
     */
    public static JsonDeserializer getContentPASDestreza() {
        return new ModelDeserializer(18);
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Long getId() {
        return id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
