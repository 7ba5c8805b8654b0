/*
 * Holds one country record of seven text fields and builds it from a Gson JsonObject. parseCountry
 * reads each key by its own name and uses an empty string when the key is missing or rejected. It
 * passes each value through l4_2.Y0 and hands all seven to the full constructor, so the argument
 * order must match the constructor's parameter order. getContentModelCountry hands out a
 * ModelFactory as this type's JsonDeserializer, while the @SerializedName keys serve reflective
 * Gson. The no-argument constructor leaves every field null, unlike parseCountry.
 */
package com.taldazo.app.Model.Country;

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

public class CountryModel implements Serializable {

    /**
     * The annotation keys equal both the field names and the keys parseCountry reads, so
     * reflective Gson and the manual parser expect the same JSON shape.
     */
    @SerializedName("region")
    private String region;
    @SerializedName("country")
    private String country;
    @SerializedName("flag")
    private String flag;
    @SerializedName("cioc")
    private String cioc;
    @SerializedName("cca2")
    private String cca2;
    @SerializedName("cca3")
    private String cca3;
    @SerializedName("suffix")
    private String suffix;

    public CountryModel(String region, String country, String flag, String cioc, String cca2, String cca3, String suffix) {
        this.region = region;
        this.country = country;
        this.flag = flag;
        this.cioc = cioc;
        this.cca2 = cca2;
        this.cca3 = cca3;
        this.suffix = suffix;
    }

    /**
     * The element must be a JSON object, otherwise getAsJsonObject throws IllegalStateException,
     * and nothing here catches it.
     */
    public static CountryModel parseCountry(JsonElement element, Type type, NotificationParams notificationParams){
        JsonObject obj = element.getAsJsonObject();
        // Each argument takes a value only when the key exists, obj.get is non-null,
        // PaymentUtils.jsonFieldEquals(obj, key, "null") is false and getAsString is non-null,
        // else "" is used. getAsString renders a number as text, so {"cca2": 12} yields "12"
        // before l4_2.Y0 sees it. Positions follow the constructor: region, country, flag, cioc,
        // cca2, cca3, suffix.
        CountryModel countryModel = new CountryModel(
                 l4_2.Y0((obj.has("region") && obj.get("region") != null && !PaymentUtils.jsonFieldEquals(obj, "region", "null") && obj.get("region").getAsString() != null) ? obj.get("region").getAsString() : ""),
                 l4_2.Y0((obj.has("country") && obj.get("country") != null && !PaymentUtils.jsonFieldEquals(obj, "country", "null") && obj.get("country").getAsString() != null) ? obj.get("country").getAsString() : ""),
                 l4_2.Y0((obj.has("flag") && obj.get("flag") != null && !PaymentUtils.jsonFieldEquals(obj, "flag", "null") && obj.get("flag").getAsString() != null) ? obj.get("flag").getAsString() : ""),
                 l4_2.Y0((obj.has("cioc") && obj.get("cioc") != null && !PaymentUtils.jsonFieldEquals(obj, "cioc", "null") && obj.get("cioc").getAsString() != null) ? obj.get("cioc").getAsString() : ""),
                 l4_2.Y0((obj.has("cca2") && obj.get("cca2") != null && !PaymentUtils.jsonFieldEquals(obj, "cca2", "null") && obj.get("cca2").getAsString() != null) ? obj.get("cca2").getAsString() : ""),
                 l4_2.Y0((obj.has("cca3") && obj.get("cca3") != null && !PaymentUtils.jsonFieldEquals(obj, "cca3", "null") && obj.get("cca3").getAsString() != null) ? obj.get("cca3").getAsString() : ""),
                 l4_2.Y0((obj.has("suffix") && obj.get("suffix") != null && !PaymentUtils.jsonFieldEquals(obj, "suffix", "null") && obj.get("suffix").getAsString() != null) ? obj.get("suffix").getAsString() : "")
        );

        return countryModel;
    }

    @Override
    public String toString() {
        return "CountryModel{" +
                "region='" + region + '\'' +
                ", country='" + country + '\'' +
                ", flag='" + flag + '\'' +
                ", cioc='" + cioc + '\'' +
                ", cca2='" + cca2 + '\'' +
                ", cca3='" + cca3 + '\'' +
                ", suffix='" + suffix + '\'' +
                '}';
    }

    /**
     * Leaves all seven fields null, so getters on objects made here can return null.
     */
    public CountryModel() {
    }

    /**
     * Builds a new ModelFactory with the constant 7 on every call and returns it as the raw
     * JsonDeserializer interface.
     */
    public static JsonDeserializer getContentModelCountry() {
        return new ModelFactory(7);
    }

    public String getCca2() {
        return cca2;
    }

    public String getCca3() {
        return cca3;
    }

    public String getCioc() {
        return cioc;
    }

    public String getCountry() {
        return country;
    }

    public String getFlag() {
        return flag;
    }

    public String getRegion() {
        return region;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setCca2(String cca2) {
        this.cca2 = cca2;
    }

    public void setCca3(String cca3) {
        this.cca3 = cca3;
    }

    public void setCioc(String cioc) {
        this.cioc = cioc;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
