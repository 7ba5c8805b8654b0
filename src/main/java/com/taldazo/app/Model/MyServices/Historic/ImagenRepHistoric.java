/*
 * Models one image of a historic report by its path string and builds it from a JSON object.
 * parseImagen reads "ruta" through the same guard chain the other Historic models use, then passes
 * the chosen value, or the "" fallback, through l4_2.Y0 before constructing the object.
 * TipoRepHistoric turns each element of an "imagenes" array into one of these.
 */
package com.taldazo.app.Model.MyServices.Historic;

import com.google.gson.v_2;
import com.google.gson.s_2;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.SerialName;

/**
 * Marked Serializable; its only field is a String, which is itself serializable.
 */
public class ImagenRepHistoric implements Serializable {
    @SerialName("ruta")private String ruta;

    // Missing, null or "null" values become an empty path
    public static ImagenRepHistoric parseImagen(JsonElement json, Type typeOfT, NotificationParams context){
        v_2 jsonObj = s_2.of(json).g();
        // The conditions are joined with &&, so evaluation stops at the first failed check; k() is
        // reached only when the key exists, its value is non-null and the PaymentUtils comparison
        // is false.
        return  (
                new ImagenRepHistoric(
                        l4_2.Y0(
                                (jsonObj.r("ruta") && (jsonObj.p("ruta") !=null &&
                                        !PaymentUtils.jsonFieldEquals(jsonObj, "ruta", "null") &&
                                        (jsonObj.p("ruta").k() !=null)))
                                        ? jsonObj.p("ruta").k() : ""
                        )
                )
        );
    }

    @Override
    public String toString() {
        return "ImagenRepHistoric{" +
                "ruta='" + ruta + '\'' +
                '}';
    }

    public ImagenRepHistoric() {
    }

    public ImagenRepHistoric(String ruta) {
        this.ruta = ruta;
    }

    /**
     * Creates a new ModelFactory with code 16 on each call; TipoRepHistoric hands it to a builder
     * alongside ImagenRepHistoric.class.
     */
    public static JsonDeserializer getContentImagen() {
        return new deserializer.ModelFactory(16);
    }

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }
}
