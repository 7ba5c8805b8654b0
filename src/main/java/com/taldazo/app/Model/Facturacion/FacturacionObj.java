/*
 * Wraps a flag and a nested FacturacionDetailObj read from one JSON object. parseFacturacionObj
 * parses "detalle" separately with the detail type's ModelFactory and falls back to an empty
 * detail on any problem. It then reads "condatos" as a boolean. getContentFacturacion supplies
 * this type's own ModelFactory.
 */
package com.taldazo.app.Model.Facturacion;

import com.google.gson.n_2;
import com.google.gson.o_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import deserializer.ModelFactory;

import com.google.gson.annotations.SerializedName;

public class FacturacionObj implements Serializable {
    @SerializedName("condatos")
    private Boolean condatos;
    @SerializedName("detalle")
    private FacturacionDetailObj detalle;
    public FacturacionObj(Boolean condatos, FacturacionDetailObj detalle) {
        this.condatos = condatos;
        this.detalle = detalle;
    }

    public static JsonDeserializer getContentFacturacion() {
        return new ModelFactory(11);
    }

    public static FacturacionObj parseFacturacionObj(JsonElement element, Type type, NotificationParams notificationParams) {
        JsonObject obj = element.getAsJsonObject();
        FacturacionDetailObj detailFact;
        try {
            // Only a JSON object qualifies: an array, a primitive or a JsonNull skips to the empty
            // detail. The catch also turns any parsing exception into an empty detail, so the
            // outer object still builds.
            if (obj.has("detalle") && obj.get("detalle") != null && (obj.get("detalle") instanceof JsonObject)) {
                // Nested object is parsed with the detail deserializer
                n_2 gson = new n_2();
                o_2 g = new o_2(gson);
                g.h = "M/d/yy hh:mm a";
                g.b(FacturacionDetailObj.getContentFacturacionDetalle(), FacturacionDetailObj.class);
                detailFact = (FacturacionDetailObj) g.a().b(FacturacionDetailObj.class, obj.get("detalle").toString());
            } else {
                detailFact = new FacturacionDetailObj();
            }
        } catch (Exception e) {
            detailFact = new FacturacionDetailObj();
        }

        FacturacionObj facObj = new FacturacionObj(
                (obj.has("condatos") && obj.get("condatos") != null && !obj.get("condatos").isJsonNull() && obj.get("condatos").getAsBoolean()) ? true : false,
                detailFact
        );

        return facObj;
    }

    /**
     * Leaves condatos and detalle null, unlike parseFacturacionObj, which always sets both.
     */
    public FacturacionObj() {
    }

    public Boolean getCondatos() {
        return condatos;
    }

    public FacturacionDetailObj getDetalle() {
        return detalle;
    }

    public void setCondatos(Boolean condatos) {
        this.condatos = condatos;
    }

    public void setDetalle(FacturacionDetailObj detalle) {
        this.detalle = detalle;
    }

    @Override
    public String toString() {
        return "FacturacionObj{" +
                "condatos=" + condatos +
                ", detalle=" + detalle +
                '}';
    }
}
