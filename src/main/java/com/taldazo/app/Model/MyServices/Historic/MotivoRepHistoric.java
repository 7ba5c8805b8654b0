/*
 * Models one reason attached to a historic report, an integer id plus a description, and builds it
 * from a JSON object. parseMotivo checks each key for presence, a non-null value and the
 * PaymentUtils "null" comparison before reading it. It sends only the description, or its ""
 * fallback, through l4_2.Y0, not the id. TipoRepHistoric hands getContentMotivo's deserializer to
 * a builder for each element of a "motivos" array.
 */
package com.taldazo.app.Model.MyServices.Historic;

import com.google.gson.v_2;
import com.google.gson.s_2;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.SerialName;

public class MotivoRepHistoric {
    /**
     * Boxed Integer, so objects from the no-argument constructor or setMotivoid(null) can hold
     * null, unlike those returned by parseMotivo.
     */
    @SerialName("motivoid")
    private Integer motivoid;
    @SerialName("descripcion")
    private String descripcion;

    // Missing values default to 0 and an empty description
    public static MotivoRepHistoric parseMotivo(JsonElement json, Type typeOfT, NotificationParams context){
        // The id branch yields a primitive int, either the cast value or 0, which is autoboxed
        // into the Integer parameter, so a parsed object never holds a null motivoid.
        v_2 jsonObj = s_2.of(json).g();
        // An absent or null motivoid gives 0, so 0 cannot be told apart from a real id of 0.
        return (
                new MotivoRepHistoric(
                        (jsonObj.r("motivoid")&& (jsonObj.p("motivoid") !=null) && !PaymentUtils.jsonFieldEquals(jsonObj, "motivoid", "null")) ? (int) jsonObj.p("motivoid").e() : 0,
                        l4_2.Y0(
                                (jsonObj.r("descripcion") && (jsonObj.p("descripcion") !=null &&
                                        !PaymentUtils.jsonFieldEquals(jsonObj, "descripcion", "null") &&
                                        (jsonObj.p("descripcion").k() !=null)))
                                        ? jsonObj.p("descripcion").k() : ""
                        )
                )
        );
    }

    @Override
    public String toString() {
        return "MotivoRepHistoric{" +
                "motivoid=" + motivoid +
                ", descripcion='" + descripcion + '\'' +
                '}';
    }

    public MotivoRepHistoric() {
    }

    public MotivoRepHistoric(Integer motivoid, String descripcion) {
        this.motivoid = motivoid;
        this.descripcion = descripcion;
    }

    /**
     * Creates a new ModelFactory with code 17 per call; TipoRepHistoric uses it when converting
     * each reason.
     */
    public static JsonDeserializer getContentMotivo() {
        return new deserializer.ModelFactory(17);
    }


    public String getDescripcion() {
        return descripcion;
    }

    public Integer getMotivoid() {
        return motivoid;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setMotivoid(Integer motivoid) {
        this.motivoid = motivoid;
    }
}
