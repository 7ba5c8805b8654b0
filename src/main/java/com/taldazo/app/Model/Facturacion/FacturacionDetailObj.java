/*
 * Holds the five billing detail fields that FacturacionObj reads from its nested "detalle" object.
 * parseDetailObj fills the full constructor from a JsonObject by the same per-key rule as the
 * other models: a missing or rejected key becomes "" before l4_2.Y0. The argument order must
 * follow the constructor. getContentFacturacionDetalle supplies the ModelFactory that
 * FacturacionObj passes along when it parses the nested object.
 */
package com.taldazo.app.Model.Facturacion;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import deserializer.ModelFactory;

import com.google.gson.annotations.SerializedName;

public class FacturacionDetailObj  implements Serializable {

    /**
     * These keys use correo and identificacion where Facturacion uses email and cedula_ruc, so the
     * two types do not read the same payload shape.
     */
    @SerializedName("nombre")
    private String nombre;
    @SerializedName("correo")
    private String correo;
    @SerializedName("telefono")
    private String telefono;
    @SerializedName("direccion")
    private String direccion;
    @SerializedName("identificacion")
    private String identificacion;

    public FacturacionDetailObj(String nombre, String correo, String telefono, String direccion, String identificacion) {
        this.nombre = nombre;
        this.correo = correo;
        this.telefono = telefono;
        this.direccion = direccion;
        this.identificacion = identificacion;
    }

    /**
     * Builds a new ModelFactory with 10 on each call; FacturacionObj.parseFacturacionObj calls
     * this once for each nested detail it parses.
     */
    public static JsonDeserializer getContentFacturacionDetalle() {
        return new ModelFactory(10);
    }

    public static FacturacionDetailObj parseDetailObj(JsonElement element, Type type, NotificationParams notificationParams) {
        JsonObject obj = element.getAsJsonObject();
        // A value is taken only when the key exists, obj.get is non-null, jsonFieldEquals(obj,
        // key, "null") is false and getAsString is non-null. For example, {"telefono": 42} gives
        // "42" and a missing "correo" gives "". The order is nombre, correo, telefono, direccion,
        // identificacion.
        FacturacionDetailObj facObj = new FacturacionDetailObj(
                l4_2.Y0((obj.has("nombre") && obj.get("nombre") != null && !PaymentUtils.jsonFieldEquals(obj, "nombre", "null") && obj.get("nombre").getAsString() != null) ? obj.get("nombre").getAsString() : ""),
                l4_2.Y0((obj.has("correo") && obj.get("correo") != null && !PaymentUtils.jsonFieldEquals(obj, "correo", "null") && obj.get("correo").getAsString() != null) ? obj.get("correo").getAsString() : ""),
                l4_2.Y0((obj.has("telefono") && obj.get("telefono") != null && !PaymentUtils.jsonFieldEquals(obj, "telefono", "null") && obj.get("telefono").getAsString() != null) ? obj.get("telefono").getAsString() : ""),
                l4_2.Y0((obj.has("direccion") && obj.get("direccion") != null && !PaymentUtils.jsonFieldEquals(obj, "direccion", "null") && obj.get("direccion").getAsString() != null) ? obj.get("direccion").getAsString() : ""),
                l4_2.Y0((obj.has("identificacion") && obj.get("identificacion") != null && !PaymentUtils.jsonFieldEquals(obj, "identificacion", "null") && obj.get("identificacion").getAsString() != null) ? obj.get("identificacion").getAsString() : "")
        );

        return facObj;
    }

    @Override
    public String toString() {
        return "FacturacionDetailObj{" +
                "nombre='" + nombre + '\'' +
                ", correo='" + correo + '\'' +
                ", telefono='" + telefono + '\'' +
                ", direccion='" + direccion + '\'' +
                ", identificacion='" + identificacion + '\'' +
                '}';
    }

    /**
     * All fields stay null; FacturacionObj uses this as the fallback detail when "detalle" is
     * absent, is not an object, or fails to parse.
     */
    public FacturacionDetailObj() {
    }

    public String getCorreo() {
        return correo;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
