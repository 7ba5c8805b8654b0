/*
 * Holds a status flag and an icon string read from the JSON keys "status" and "icono".
 * parseComplete forwards to buildComplete, which reads both values from json.g().
 * getContentComplete supplies the ModelDeserializer that Turns.getComplete passes to o_2.b with
 * Complete.class.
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

public class Complete implements Serializable {

    @JsonName("status")
    private Boolean status;

    @JsonName("icono")
    private String icono;

    public Complete(){ }

    public Complete(Boolean status, String icono) {
        this.status = status;
        this.icono = icono;
    }

    public static Complete parseComplete(s_2 json, Type typeOfT, NotificationParams context) {
        return buildComplete(json, typeOfT, context);
    }

    private static Complete buildComplete(s_2 json, Type typeOfT, q_2 context) {
        final v_2 jsonObject = json.g();

        // As in Active, the short-circuit order keeps b() and k() from being called on a null p
        // result. status is false and icono is "" unless every check passes, and the icon string
        // then goes through l4_2.Y0.
        return new Complete(jsonObject.r("status") && jsonObject.p("status") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "status", "null") && jsonObject.p("status").b(),
                l4_2.Y0(jsonObject.r("icono") && jsonObject.p("icono") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "icono", "null") && jsonObject.p("icono").k() != null ? jsonObject.p("icono").k() : ""));
    }

    /**
     * Each call builds a new ModelDeserializer with the argument 20.
     */
    public static r_2 getContentComplete() {
        return new ModelDeserializer(20);
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getIcono() {
        return icono;
    }

    public void setIcono(String icono) {
        this.icono = icono;
    }
}
