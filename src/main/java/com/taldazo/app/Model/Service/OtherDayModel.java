/*
 * Models a day option with a date text, a description and three Boolean flags, and supplies a JSON
 * deserializer that fills them tolerantly. The deserializer builds each instance through the
 * five-argument constructor. The getters and setters then give plain access, and toString prints
 * every field. The class is Serializable, so instances can travel through Java serialization with
 * their possibly null Boolean fields.
 */
package com.taldazo.app.Model.Service;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;

import java.io.Serializable;

import app.ui2.PaymentUtils;

import re.b_2;

public class OtherDayModel  implements Serializable {

    @b_2("fecha")
    private  String fecha;
    @b_2("descripcion")
    private  String descripcion;
    @b_2("hoy")
    private  Boolean hoy;
    @b_2("manana")
    private  Boolean manana;
    @b_2("otrodia")
    private  Boolean otrodia;

    /**
     * Leaves every field null, including the three flags, so unboxing getHoy, getManana or
     * getOtrodia on such an instance throws NullPointerException.
     */
    public OtherDayModel() {
    }

    /**
     * Takes descripcion before fecha, unlike the field order. Swapping the two string arguments
     * still compiles and silently exchanges the values.
     */
    public OtherDayModel(String descripcion, String fecha, Boolean hoy, Boolean manana, Boolean otrodia) {
        this.descripcion = descripcion;
        this.fecha = fecha;
        this.hoy = hoy;
        this.manana = manana;
        this.otrodia = otrodia;
    }

    // Missing, null or "null" text fields become empty strings; missing flags become false.
    public static JsonDeserializer getContentDayItem() {
        // Each string key is checked with has() before get() is reached. Each flag passes
        // isJsonNull() before getAsBoolean(), so an explicit JSON null also gives false. For
        // example, {"hoy":true} yields hoy true, manana false and otrodia false, and empty text
        // for both strings before that text goes through l4_2.Y0.
        return (json, typeOfT, context) -> {
            JsonObject jso = json.getAsJsonObject();
            OtherDayModel other_day_model  =   new OtherDayModel(
                    l4_2.Y0((jso.has("descripcion") && !(jso.get("descripcion") == null) && !PaymentUtils.jsonFieldEquals(jso, "descripcion", "null") && !(jso.get("descripcion").getAsString()== null )? jso.get("descripcion").getAsString() : "")),
                    l4_2.Y0((jso.has("fecha") && !(jso.get("fecha") == null) && !PaymentUtils.jsonFieldEquals(jso, "fecha", "null") && !(jso.get("fecha").getAsString()== null )? jso.get("fecha").getAsString() : "")),
                    jso.has("hoy") && !(jso.get("hoy") == null) && !jso.get("hoy").isJsonNull()  &&  (jso.get("hoy").getAsBoolean()),
                    jso.has("manana") &&  !(jso.get("manana") == null) && !jso.get("manana").isJsonNull()    &&  (jso.get("manana").getAsBoolean()) ,
                    jso.has("otrodia") &&  !(jso.get("otrodia") == null) && !jso.get("otrodia").isJsonNull()   &&  (jso.get("otrodia").getAsBoolean()));
            return  other_day_model;
        };
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    public Boolean getHoy() {
        return hoy;
    }

    public Boolean getManana() {
        return manana;
    }

    public Boolean getOtrodia() {
        return otrodia;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setHoy(Boolean hoy) {
        this.hoy = hoy;
    }

    public void setManana(Boolean manana) {
        this.manana = manana;
    }

    public void setOtrodia(Boolean otrodia) {
        this.otrodia = otrodia;
    }

    @Override
    public String toString() {
        return "OtherDayModel{" +
                "descripcion='" + descripcion + '\'' +
                ", fecha='" + fecha + '\'' +
                ", hoy=" + hoy +
                ", manana=" + manana +
                ", otrodia=" + otrodia +
                '}';
    }
}
