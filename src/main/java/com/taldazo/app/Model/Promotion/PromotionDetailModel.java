/*
 * Models one promotion entry and builds it from JSON through a Gson deserializer that replaces
 * missing or null values with zero, false or an empty string. getDetailPromotion reads each key by
 * its literal name and passes the twelve values to the full constructor by position.
 * PromotionModel registers this deserializer for each element of its detalle array. The other
 * members are plain getters and setters over boxed fields.
 */
package com.taldazo.app.Model.Promotion;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionDetailModel implements Serializable {

    @SerializedName("cuponid")
    private Long cuponid;
    @SerializedName("is_credit")
    private Boolean is_credit;
    @SerializedName("valid_service")
    private Boolean valid_service;
    @SerializedName("valid_proform")
    private Boolean valid_proform;
    @SerializedName("is_percentage")
    private Boolean is_percentage;
    @SerializedName("descripcion")
    private String description;
    /**
     * value comes from the JSON key valor and valueString from valor_s. The numeric and text
     * values are therefore separate fields, and nothing here keeps them consistent.
     */
    @SerializedName("valor")
    private Float value;
    @SerializedName("valord")
    private Float valord;
    @SerializedName("valor_s")
    private String valueString;
    @SerializedName("valor_s2")
    private String valor_s2;
    @SerializedName("url")
    private String url;
    @SerializedName("fecha_expiracion")
    private String fecha_expiracion;

    /**
     * Arguments are taken only by position, and neighbouring parameters share types (four
     * Booleans, two Floats, five Strings), so swapping two of them still compiles. The call in
     * getDetailPromotion must keep exactly this order.
     */
    public PromotionDetailModel(Long cuponid, Boolean is_credit, Boolean valid_service, Boolean valid_proform, Boolean is_percentage, String description, Float value, Float valord, String valueString, String valor_s2, String url, String fecha_expiracion) {
        this.cuponid = cuponid;
        this.is_credit = is_credit;
        this.valid_service = valid_service;
        this.valid_proform = valid_proform;
        this.is_percentage = is_percentage;
        this.description = description;
        this.value = value;
        this.valord = valord;
        this.valueString = valueString;
        this.valor_s2 = valor_s2;
        this.url = url;
        this.fecha_expiracion = fecha_expiracion;
    }


    /**
     * Leaves every field null. getDetailPromotion instead falls back to 0, false or an empty
     * string for missing keys, so code that reads the boxed getters of an instance built this way
     * must handle null.
     */
    public PromotionDetailModel() {
    }

    /**
     * Deserializador que usa valores por defecto cuando faltan campos o vienen en "null".
     */
    public static JsonDeserializer getDetailPromotion() {
        // The conversions follow Gson's JsonPrimitive rules. A string "12" for cuponid becomes 12,
        // and "3.5" for valor becomes 3.5f. A number given for a string field becomes its text, so
        // 5 for valor_s gives "5". A boolean field holding the string "true" reads as true, while
        // the number 1 reads as false. A value that cannot be converted, such as "abc" for
        // cuponid, throws out of this deserializer.
        return (json, typeOfT, context) -> {
            // The element must itself be a JSON object, because getAsJsonObject throws for a
            // string or number entry. In PromotionModel such a throw reaches its catch, which
            // empties the whole detail list.
            JsonObject jsonObject = json.getAsJsonObject();
            // has() is true for an explicit JSON null and get() then returns JsonNull rather than
            // Java null, so the != null tests do not exclude it; the string fields add the
            // toString() "null" comparison for that case, and cuponid, the flags, valor and valord
            // check isJsonNull(). valor and valord are read with getAsFloat. fecha_expiracion stays a
            // raw string, and no date parsing happens here, so the date format set in PromotionModel
            // does not apply to it.
            return new PromotionDetailModel(
                    (jsonObject.has("cuponid") && jsonObject.get("cuponid") != null && !jsonObject.get("cuponid").isJsonNull()) ? jsonObject.get("cuponid").getAsLong() : 0,
                    (jsonObject.has("is_credit") && jsonObject.get("is_credit") != null && !jsonObject.get("is_credit").isJsonNull()) ? jsonObject.get("is_credit").getAsBoolean() : false,
                    (jsonObject.has("valid_service") && jsonObject.get("valid_service") != null && !jsonObject.get("valid_service").isJsonNull()) ? jsonObject.get("valid_service").getAsBoolean() : false,
                    (jsonObject.has("valid_proform") && jsonObject.get("valid_proform") != null && !jsonObject.get("valid_proform").isJsonNull()) ? jsonObject.get("valid_proform").getAsBoolean() : false,
                    (jsonObject.has("is_percentage") && jsonObject.get("is_percentage") != null && !jsonObject.get("is_percentage").isJsonNull()) ? jsonObject.get("is_percentage").getAsBoolean() : false,
                    l4_2.Y0((jsonObject.has("descripcion") && jsonObject.get("descripcion") != null && !jsonObject.get("descripcion").toString().equals("null") && jsonObject.get("descripcion").getAsString() != null) ? jsonObject.get("descripcion").getAsString() : ""),
                    (jsonObject.has("valor") && jsonObject.get("valor") != null && !jsonObject.get("valor").isJsonNull()) ? jsonObject.get("valor").getAsFloat() : 0,
                    (jsonObject.has("valord") && jsonObject.get("valord") != null && !jsonObject.get("valord").isJsonNull()) ? jsonObject.get("valord").getAsFloat() : 0,
                    l4_2.Y0((jsonObject.has("valor_s") && jsonObject.get("valor_s") != null && !jsonObject.get("valor_s").toString().equals("null") && jsonObject.get("valor_s").getAsString() != null) ? jsonObject.get("valor_s").getAsString() : ""),
                    l4_2.Y0((jsonObject.has("valor_s2") && jsonObject.get("valor_s2") != null && !jsonObject.get("valor_s2").toString().equals("null") && jsonObject.get("valor_s2").getAsString() != null) ? jsonObject.get("valor_s2").getAsString() : ""),
                    l4_2.Y0((jsonObject.has("url") && jsonObject.get("url") != null && !jsonObject.get("url").toString().equals("null") && jsonObject.get("url").getAsString() != null) ? jsonObject.get("url").getAsString() : ""),
                    l4_2.Y0((jsonObject.has("fecha_expiracion") && jsonObject.get("fecha_expiracion") != null  && !jsonObject.get("fecha_expiracion").toString().equals("null") && jsonObject.get("fecha_expiracion").getAsString() != null) ? jsonObject.get("fecha_expiracion").getAsString() : "")
            );
        };
    }


    /**
     * Unboxing this into a long throws NullPointerException when the object was built with the
     * no-arg constructor or given setCuponid(null).
     */
    public Long getCuponid() {
        return cuponid;
    }

    public void setCuponid(Long cuponid) {
        this.cuponid = cuponid;
    }

    public Boolean getIs_credit() {
        return is_credit;
    }

    public void setIs_credit(Boolean is_credit) {
        this.is_credit = is_credit;
    }

    public Boolean getValid_service() {
        return valid_service;
    }

    public void setValid_service(Boolean valid_service) {
        this.valid_service = valid_service;
    }

    public Boolean getValid_proform() {
        return valid_proform;
    }

    public void setValid_proform(Boolean valid_proform) {
        this.valid_proform = valid_proform;
    }

    public Boolean getIs_percentage() {
        return is_percentage;
    }

    public void setIs_percentage(Boolean is_percentage) {
        this.is_percentage = is_percentage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The value is held as a float, so many-digit numbers lose precision: 123456789 is stored as
     * 123456792.
     */
    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Float getValord() {
        return valord;
    }

    public void setValord(Float valord) {
        this.valord = valord;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    public String getValor_s2() {
        return valor_s2;
    }

    public void setValor_s2(String valor_s2) {
        this.valor_s2 = valor_s2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the expiry as the text produced by the l4_2.Y0 call, so any comparison by date must
     * parse it first.
     */
    public String getFecha_expiracion() {
        return fecha_expiracion;
    }

    public void setFecha_expiracion(String fecha_expiracion) {
        this.fecha_expiracion = fecha_expiracion;
    }
}
