/*
 * Represents one step-and-description pair and provides the JSON deserializer that
 * ServiceDetailContent registers for each element of its two arrays. The deserializer reads the
 * paso and descripcion keys. It passes both through l4_2.Y0 before the two-argument constructor
 * stores them.
 */
package com.taldazo.app.Model.Service;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;

import java.io.Serializable;

import app.ui2.PaymentUtils;

import re.b_2;

public class ServiceDetail  implements Serializable {
    @b_2("paso")
    private String step;
    @b_2("descripcion")
    private String desciption;

    public ServiceDetail(String step, String desciption) {
        this.step = step;
        this.desciption = desciption;
    }

    public ServiceDetail() {
    }

    // Missing, null or "null" fields become empty strings.
    public static JsonDeserializer getContenItemCondition() {
        // Checking has() first keeps get() from running on absent keys. For {"paso":"2"}, the step
        // comes from "2" and the description from the empty string.
        return (json, typeOfT, context) -> {
            JsonObject jso = json.getAsJsonObject();
            return new ServiceDetail(
                    l4_2.Y0((jso.has("paso") && !(jso.get("paso") == null) && !PaymentUtils.jsonFieldEquals(jso, "paso", "null") && !(jso.get("paso").getAsString()== null )? jso.get("paso").getAsString() : "")),
                    l4_2.Y0((jso.has("descripcion") && !(jso.get("descripcion") == null) && !PaymentUtils.jsonFieldEquals(jso, "descripcion", "null") && !(jso.get("descripcion").getAsString()== null )? jso.get("descripcion").getAsString() : ""))
            );
        };
    }

    public String getDesciption() {
        return desciption;
    }

    public String getStep() {
        return step;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
