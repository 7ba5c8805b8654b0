/*
 * Holds a status flag and two colour strings read from the JSON keys "status", "colorfuente" and
 * "colorfondo". parseActive forwards to buildActive, which builds the instance straight from the
 * object returned by json.g(). getContentActive supplies the ModelDeserializer that
 * Turns.getActive passes, with Active.class, to o_2.b before converting an "activo" element into
 * this type.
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

public class Active implements Serializable {

    @JsonName("status")
    private Boolean status;

    @JsonName("colorfuente")
    private String colorFuente;

    @JsonName("colorfondo")
    private String colorFondo;

    public Active(){ }

    public Active(Boolean status, String colorFuente, String colorFondo) {
        this.status = status;
        this.colorFuente = colorFuente;
        this.colorFondo = colorFondo;
    }

    /**
     * The NotificationParams argument is handed on where buildActive expects a q_2, so
     * NotificationParams must be assignable to q_2.
     */
    public static Active parseActive(s_2 json, Type typeOfT, NotificationParams context) {
        return buildActive(json, typeOfT, context);
    }

    private static Active buildActive(s_2 json, Type typeOfT, q_2 context) {
        final v_2 jsonObject = json.g();

        // Each && chain short-circuits, so p(key).b() or p(key).k() runs only after the != null
        // test passes. Any failed check gives false for status or "" for a colour, and each colour
        // string then goes through l4_2.Y0. For example, an object holding only "status" leaves
        // both colours as l4_2.Y0("").
        return new Active(jsonObject.r("status") && jsonObject.p("status") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "status", "null") && jsonObject.p("status").b(),
                l4_2.Y0(jsonObject.r("colorfuente") && jsonObject.p("colorfuente") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "colorfuente", "null") && jsonObject.p("colorfuente").k() != null ? jsonObject.p("colorfuente").k() : ""),
                l4_2.Y0(jsonObject.r("colorfondo") && jsonObject.p("colorfondo") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "colorfondo", "null") && jsonObject.p("colorfondo").k() != null ? jsonObject.p("colorfondo").k() : ""));
    }

    /**
     * Each call builds a new ModelDeserializer with the argument 19.
     */
    public static r_2 getContentActive() {
        return new ModelDeserializer(19);
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getColorFuente() {
        return colorFuente;
    }

    public void setColorFuente(String colorFuente) {
        this.colorFuente = colorFuente;
    }

    public String getColorFondo() {
        return colorFondo;
    }

    public void setColorFondo(String colorFondo) {
        this.colorFondo = colorFondo;
    }
}
