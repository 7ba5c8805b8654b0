/*
 * Holds a Boolean flag and a description string read from the JSON keys "existeRecargo" and
 * "descripción". parseRecargo forwards to buildRecargo, which reads both values from json.g().
 * getContentRecargo supplies the ModelDeserializer that Turns.getRecargo passes to o_2.b with
 * Recargo.class.
 */
package com.taldazo.app.Model.MyServices.ScheduleTurns;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.q_2;
import com.google.gson.r_2;
import com.google.gson.s_2;
import com.google.gson.v_2;

import java.io.Serializable;
import java.lang.reflect.Type;

import com.taldazo.app.Model.ModelDeserializer;

import notification.NotificationParams;

import serialization.JsonName;

import app.ui2.PaymentUtils;

public class Recargo implements Serializable {

    @JsonName("existeRecargo")
    private Boolean existeRecargo;

    /**
     * This key carries an accented ó, unlike the plain "descripcion" key read by Turns. The
     * annotation and the lookups in buildRecargo use the same accented spelling and must change
     * together.
     */
    @JsonName("descripción")
    private String descripcion;

    public Recargo(){ }

    public Recargo(Boolean existeRecargo, String descripcion) {
        this.existeRecargo = existeRecargo;
        this.descripcion = descripcion;
    }

    public static Recargo parseRecargo(s_2 json, Type typeOfT, NotificationParams context) {
        return buildRecargo(json, typeOfT, context);
    }

    private static Recargo buildRecargo(s_2 json, Type typeOfT, q_2 context) {
        final v_2 jsonObject = json.g();

        // existeRecargo is false unless every check passes, and the null test sits before b() so
        // b() is never called on a null p result. descripcion falls back to "" and then goes
        // through l4_2.Y0.
        return new Recargo(jsonObject.r("existeRecargo") && jsonObject.p("existeRecargo") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "existeRecargo", "null") && jsonObject.p("existeRecargo").b(),
                l4_2.Y0(jsonObject.r("descripción") && jsonObject.p("descripción") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "descripción", "null") && jsonObject.p("descripción").k() != null ? jsonObject.p("descripción").k() : ""));

    }

    /**
     * Each call builds a new ModelDeserializer with the argument 22.
     */
    public static r_2 getContentRecargo() {
        return new ModelDeserializer(22);
    }

    public Boolean getExisteRecargo() {
        return existeRecargo;
    }

    public void setExisteRecargo(Boolean existeRecargo) {
        this.existeRecargo = existeRecargo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
