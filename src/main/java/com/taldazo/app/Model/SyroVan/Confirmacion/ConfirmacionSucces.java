/*
 * Holds a title, a message and an image URL read from a JSON object, alongside an int
 * image_confirm_success. deserialize forwards to parseConfirmSucces, which maps each of the three
 * string keys to its value or "" and passes each through l4_2.Y0. It then builds the object with
 * the three-argument constructor, so image_confirm_success stays 0 after parsing.
 */
package com.taldazo.app.Model.SyroVan.Confirmacion;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.FieldName;

public class ConfirmacionSucces implements Serializable {

    /**
     * Primitive int, so it reads 0 on any instance that was not built by the four-argument
     * constructor or given a value through the setter.
     */
    @FieldName("image_confirm_success")
    private int image_confirm_success;

    @FieldName("title")
    private String title;

    @FieldName("message")
    private String message;

    @FieldName("url_image")
    private String url_image;

    /**
     * The only constructor that sets image_confirm_success; parsing does not use it.
     */
    public ConfirmacionSucces(int image_confirm_success, String title, String message, String url_image) {
        this.image_confirm_success = image_confirm_success;
        this.title = title;
        this.message = message;
        this.url_image = url_image;
    }

    public static ConfirmacionSucces  deserialize(JsonElement jsonElement, Type type, NotificationParams notificationParams) {
        return parseConfirmSucces(jsonElement, type, notificationParams);
    }

    /**
     * A non-object element makes getAsJsonObject throw. For each key, a missing value, or one that
     * PaymentUtils.jsonFieldEquals reports equal to "null", becomes "". A value that getAsString
     * cannot read, such as a nested object, throws out of this method.
     */
    private static ConfirmacionSucces parseConfirmSucces(JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) {

        JsonObject jSetting = jsonElement.getAsJsonObject();

        // Three String arguments select the three-argument constructor, so their order, title then
        // message then url_image, must match its parameters; a swap compiles and mislabels the
        // fields.
        return new ConfirmacionSucces(

                l4_2.Y0(jSetting.has("title") && jSetting.get("title") != null &&
                        !PaymentUtils.jsonFieldEquals(jSetting, "title", "null") &&
                        jSetting.get("title").getAsString() != null ? jSetting.get("title").getAsString() : ""),

                l4_2.Y0(jSetting.has("message") && jSetting.get("message") != null &&
                        !PaymentUtils.jsonFieldEquals(jSetting, "message", "null") &&
                        jSetting.get("message").getAsString() != null ? jSetting.get("message").getAsString() : ""),

                l4_2.Y0(jSetting.has("url_image") && jSetting.get("url_image") != null &&
                        !PaymentUtils.jsonFieldEquals(jSetting, "url_image", "null") &&
                        jSetting.get("url_image").getAsString() != null ? jSetting.get("url_image").getAsString() : "")



        );
    }

    @Override
    public String toString() {
        return "ConfirmacionSucces{" +
                "image_confirm_success=" + image_confirm_success +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", url_image='" + url_image + '\'' +
                '}';
    }

    /**
     * parseConfirmSucces relies on this constructor.
     */
    public ConfirmacionSucces(String title, String message, String url_image){
        this.title = title;
        this.message = message;
        this.url_image = url_image;
    }

    public ConfirmacionSucces() {
    }


    /**
     * Each call returns a new ModelDeserializer built with 13.
     */
    public static JsonDeserializer getContentConfirmSucces() {
        return new ModelDeserializer(13);
    }


    public int getImage_confirm_success() {
        return image_confirm_success;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setImage_confirm_success(int image_confirm_success) {
        this.image_confirm_success = image_confirm_success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }


}
