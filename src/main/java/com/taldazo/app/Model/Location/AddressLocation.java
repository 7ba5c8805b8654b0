/*
 * Holds one address record, parses a JSON object into it, and reports a short summary through
 * toString. The record has an id, a description, a street, coordinates kept as strings, country,
 * state, city, house, family and reference texts, an availability flag with its message, and a
 * zoom level. getContentLocation wraps the private parser as a Gson JsonDeserializer, and
 * ListDirection registers that deserializer for each entry of an address array. deserialize runs
 * the same parser directly. The parser fills every field except ZoomLevel, which no constructor or
 * parser here writes; only setZoomLevel changes it.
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
 * Serializable works here because every field is an Integer, String, Boolean or Float, all of
 * which are serializable.
 */
public class AddressLocation implements Serializable {

    /**
     * The string in each b_2 annotation is the same key the parser below reads for that field.
     * Several keys differ from the field names: "lat" feeds latitude, "longi" feeds longitude,
     * "casa" feeds house, "familia_empresa" feeds family and "referencia" feeds reference.
     */
    @b_2("direccionid")
    private Integer direccionid;
    @b_2("descripcion")
    private String descripcion;
    @b_2("street")
    private String street;
    @b_2("lat")
    private String latitude;
    @b_2("longi")
    private String longitude;
    @b_2("country")
    private String country;
    @b_2("state")
    private String state;
    @b_2("city")
    private String city;
    @b_2("casa")
    private String house;
    @b_2("familia_empresa")
    private String family;
    @b_2("referencia")
    private String reference;
    @b_2("disponible")
    private Boolean disponible;
    @b_2("mensaje_disponible")
    private String mensaje_disponible;

    /**
     * Sets only the street, the coordinates and the three region fields. The id, description,
     * house, family, reference, disponible, message and zoom level all stay null.
     */
    public AddressLocation(String street, String latitude, String longitude, String country, String state, String city) {
        this.street = street;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.state = state;
        this.city = city;
    }

    /**
     * The parser passes its thirteen values in exactly this order, so any reordering here must be
     * mirrored there.
     */
    public AddressLocation(Integer direccionid, String descripcion, String street, String latitude, String longitude, String country, String state, String city, String house, String family, String reference, Boolean disponible, String mensaje_disponible) {
        this.direccionid = direccionid;
        this.descripcion = descripcion;
        this.street = street;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.state = state;
        this.city = city;
        this.house = house;
        this.family = family;
        this.reference = reference;
        this.disponible = disponible;
        this.mensaje_disponible = mensaje_disponible;
    }

    /**
     * Leaves every field null.
     */
    public AddressLocation() {
    }

    /**
     * This field has no b_2 key and is never filled by the parser, so it stays null until
     * setZoomLevel is called.
     */
    private Float ZoomLevel;

    /**
     * Each call returns a new lambda that forwards json, typeOfT and context unchanged to
     * parseContentLocation.
     */
    public static JsonDeserializer getContentLocation() {
        return (json, typeOfT, context) -> parseContentLocation(json, typeOfT, context);
    }

    public static AddressLocation deserialize(JsonElement json, Type type, NotificationParams context) {
        return parseContentLocation(json, type, context);
    }

    /**
     * The input must be a JSON object; otherwise getAsJsonObject throws IllegalStateException
     * before any field is read.
     */
    private static AddressLocation parseContentLocation(JsonElement json, Type type, JsonDeserializationContext context) {
        // Fallbacks when a key is missing: direccionid becomes 0 when the key is absent or JSON
        // null, and disponible becomes false in the same cases. A string field falls back to ""
        // when its key is absent or PaymentUtils.jsonFieldEquals matches it against "null"; the
        // string is then passed through Y0. For example, {"direccionid":7,"street":"Main"} yields
        // id 7, street Y0("Main"), every other text Y0("") and disponible false. A non-numeric
        // direccionid such as "abc" makes getAsInt throw NumberFormatException, which leaves this
        // method.
        AddressLocation addressLocation = new AddressLocation(
                json.getAsJsonObject().has("direccionid") && json.getAsJsonObject().get("direccionid") != null && !json.getAsJsonObject().get("direccionid").isJsonNull() ? json.getAsJsonObject().get("direccionid").getAsInt() : 0,
                l4_2.Y0(json.getAsJsonObject().has("descripcion") && json.getAsJsonObject().get("descripcion") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "descripcion", "null") && json.getAsJsonObject().get("descripcion").getAsString() != null ? json.getAsJsonObject().get("descripcion").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("street") && json.getAsJsonObject().get("street") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "street", "null") && json.getAsJsonObject().get("street").getAsString() != null ? json.getAsJsonObject().get("street").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("lat") && json.getAsJsonObject().get("lat") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "lat", "null") && json.getAsJsonObject().get("lat").getAsString() != null ? json.getAsJsonObject().get("lat").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("longi") && json.getAsJsonObject().get("longi") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "longi", "null") && json.getAsJsonObject().get("longi").getAsString() != null ? json.getAsJsonObject().get("longi").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("country") && json.getAsJsonObject().get("country") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "country", "null") && json.getAsJsonObject().get("country").getAsString() != null ? json.getAsJsonObject().get("country").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("state") && json.getAsJsonObject().get("state") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "state", "null") && json.getAsJsonObject().get("state").getAsString() != null ? json.getAsJsonObject().get("state").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("city") && json.getAsJsonObject().get("city") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "city", "null") && json.getAsJsonObject().get("city").getAsString() != null ? json.getAsJsonObject().get("city").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("casa") && json.getAsJsonObject().get("casa") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "casa", "null") && json.getAsJsonObject().get("casa").getAsString() != null ? json.getAsJsonObject().get("casa").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("familia_empresa") && json.getAsJsonObject().get("familia_empresa") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "familia_empresa", "null") && json.getAsJsonObject().get("familia_empresa").getAsString() != null ? json.getAsJsonObject().get("familia_empresa").getAsString() : ""),
                l4_2.Y0(json.getAsJsonObject().has("referencia") && json.getAsJsonObject().get("referencia") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "referencia", "null") && json.getAsJsonObject().get("referencia").getAsString() != null ? json.getAsJsonObject().get("referencia").getAsString() : ""),
                (json.getAsJsonObject().has("disponible") && json.getAsJsonObject().get("disponible") != null && !json.getAsJsonObject().get("disponible").isJsonNull() ? json.getAsJsonObject().get("disponible").getAsBoolean() : false),
                l4_2.Y0(json.getAsJsonObject().has("mensaje_disponible") && json.getAsJsonObject().get("mensaje_disponible") != null && !PaymentUtils.jsonFieldEquals(json.getAsJsonObject(), "mensaje_disponible", "null") && json.getAsJsonObject().get("mensaje_disponible").getAsString() != null ? json.getAsJsonObject().get("mensaje_disponible").getAsString() : "")
        );
        // The result is a new object on every call, never null, with direccionid and disponible
        // always non-null.
        return addressLocation;
    }

    /**
     * Returns null for objects built with the short or no-arg constructor, but never null for
     * parsed ones, which get 0 as their default.
     */
    public Integer getDireccionid() {
        return direccionid;
    }

    public void setDireccionid(Integer direccionid) {
        this.direccionid = direccionid;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Returns true or false for parsed objects, and null for objects from the short or no-arg
     * constructor unless setDisponible was called.
     */
    public Boolean getDisponible() {
        return disponible;
    }

    public void setDisponible(Boolean disponible) {
        this.disponible = disponible;
    }

    public String getMensaje_disponible() {
        return mensaje_disponible;
    }

    public void setMensaje_disponible(String mensaje_disponible) {
        this.mensaje_disponible = mensaje_disponible;
    }

    public Float getZoomLevel() {
        return ZoomLevel;
    }

    public void setZoomLevel(Float zoomLevel) {
        ZoomLevel = zoomLevel;
    }

    public String getStreet() {
        return street;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Prints only the id, description and family. For example, id 7, description "Casa" and family
     * "" print as AddressLocation{direccionid=7, descripcion='Casa', family=''}.
     */
    @Override
    public String toString() {
        return "AddressLocation{" +
                "direccionid=" + direccionid +
                ", descripcion='" + descripcion + '\'' +
                ", family='" + family + '\'' +
                '}';
    }
}
