/*
 * Holds a location made of country, state, city, street, description and string coordinates, and
 * parses a JSON object into one. getContentLocation wraps the private parser as a Gson
 * JsonDeserializer, and deserialize calls the same parser directly. toString joins the four region
 * fields into one comma-separated line.
 */
package com.taldazo.app.Model.Location;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import re.b_2;

/**
 * Every field is a String, so Java serialization of instances works without extra handling.
 */
public class LocationModel implements Serializable {

    @b_2("country")
    private String country;
    @b_2("state")
    private String state;
    @b_2("city")
    private String city;
    @b_2("street")
    private String street;
    @b_2("descripcion")
    private String descripcion;
    /**
     * The keys here are "latitude" and "longitude", whereas AddressLocation reads "lat" and
     * "longi". The same JSON object therefore cannot supply coordinates to both classes.
     */
    @b_2("latitude")
    private String latitude;
    @b_2("longitude")
    private String longitude;

    /**
     * Parameter order is country, state, city, street, descripcion, latitude, longitude, and the
     * parser passes its values in this same order.
     */
    public LocationModel(String country, String state, String city, String street, String descripcion, String latitude, String longitude) {
        this.country = country;
        this.state = state;
        this.city = city;
        this.street = street;
        this.descripcion = descripcion;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves every field null, which toString then prints as the text "null".
     */
    public LocationModel() {
    }

    /**
     * Each call returns a new lambda that forwards its arguments to parseContentLocation.
     */
    public static JsonDeserializer getContentLocation() {
        return (json, typeOfT, context) -> parseContentLocation(json, typeOfT, context);
    }

    public static LocationModel deserialize(JsonElement json, Type type, NotificationParams context) {
        return parseContentLocation(json, type, context);
    }

    /**
     * The input must be a JSON object, or getAsJsonObject throws IllegalStateException. No field
     * of the result is left null.
     */
    private static LocationModel parseContentLocation(JsonElement json, Type type, JsonDeserializationContext context) {
        // A key is used only if it is present and PaymentUtils.jsonFieldEquals does not match it
        // against "null"; otherwise "" is used, and each value then goes through Y0. For example,
        // {"country":"X","city":"Z"} yields country Y0("X"), city Y0("Z") and Y0("") for the other
        // five fields.
        LocationModel locationModel = new LocationModel(
                l4_2.Y0(json.getAsJsonObject().has("country") && json.getAsJsonObject().get("country") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "country", "null") && json.getAsJsonObject().get("country").getAsString() != null ? json.getAsJsonObject().get("country").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("state") && json.getAsJsonObject().get("state") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "state", "null") && json.getAsJsonObject().get("state").getAsString() != null ? json.getAsJsonObject().get("state").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("city") && json.getAsJsonObject().get("city") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "city", "null") && json.getAsJsonObject().get("city").getAsString() != null ? json.getAsJsonObject().get("city").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("street") && json.getAsJsonObject().get("street") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "street", "null") && json.getAsJsonObject().get("street").getAsString() != null ? json.getAsJsonObject().get("street").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("descripcion") && json.getAsJsonObject().get("descripcion") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "descripcion", "null") && json.getAsJsonObject().get("descripcion").getAsString() != null ? json.getAsJsonObject().get("descripcion").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("latitude") && json.getAsJsonObject().get("latitude") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "latitude", "null") && json.getAsJsonObject().get("latitude").getAsString() != null ? json.getAsJsonObject().get("latitude").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("longitude") && json.getAsJsonObject().get("longitude") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "longitude", "null") && json.getAsJsonObject().get("longitude").getAsString() != null ? json.getAsJsonObject().get("longitude").getAsString() : "")
        );
        return locationModel;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Description and coordinates are left out of the text. For example, country X, state Y, city
     * Z and street W print as "X, Y, Z, W", and a null field prints as "null".
     */
    public String toString() {
        return country + ", " + state + ", " + city + ", " + street;
    }
}
