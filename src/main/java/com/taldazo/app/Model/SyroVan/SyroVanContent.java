/*
 * Builds a group made of a question, a dropdown flag, a dropdown message and a list of SyroVan
 * services. readSyroVanContent reads the "servicios" array first and then the three scalars. The
 * nesting runs SyroVanContent to SyroVan to Formulario to Opciones. Each of the upper three levels
 * reads its child array one element at a time through a new o_2 and replaces a failed array with
 * an empty list. getContentServiceGroup supplies the ModelDeserializer built with 17 for this
 * level.
 */
package com.taldazo.app.Model.SyroVan;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.JsonKey;

public class SyroVanContent implements Serializable {

    @JsonKey("pregunta")
    private String pregunta;
    /**
     * Read with getAsBoolean, defaulting to false when the key is absent or its value is JSON
     * null. A string such as "dropdown": "yes" reads as false.
     */
    @JsonKey("dropdown")
    private Boolean dropdown;  /*: boolean, si tiene dropdown true, sino false;*/
    @JsonKey("mensaje_dropdown")
    private String mensaje_dropdown;
    /**
     * Never null after readSyroVanContent; an absent, non-array or failing "servicios" value
     * leaves it empty.
     */
    @JsonKey("servicios")
    private List<SyroVan> servicios;


    /**
     * Stores each argument as given, including the servicios list reference.
     */
    public SyroVanContent(String pregunta, Boolean dropdown, String mensaje_dropdown, List<SyroVan> servicios) {
        this.pregunta = pregunta;
        this.dropdown = dropdown;
        this.mensaje_dropdown = mensaje_dropdown;
        this.servicios = servicios;
    }

    /**
     * typeOfT and context are only forwarded. readSyroVanContent never reads them.
     */
    public static SyroVanContent deserializeSyroVanContent(JsonElement json, Type typeOfT, NotificationParams context) {
        return readSyroVanContent(json, typeOfT, context);
    }

    private static SyroVanContent readSyroVanContent(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        SyroVanContent servicesGroupcontent;
        // getAsJsonObject throws IllegalStateException when json is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();

            List<SyroVan> listaServicios;
            try {
                // The instanceof test sends a JSON null, a string or an object under "servicios"
                // to the else branch, which gives an empty list.
                if (jsonObject.has("servicios") && jsonObject.get("servicios") != null &&
                        jsonObject.get("servicios") instanceof JsonArray
                ) {
                    listaServicios = new ArrayList<>();

                    // Each service is handed on as its JSON text, and a new instance is given
                    // SyroVan.getServices() every time.
                    for (JsonElement servicioJSONObject : jsonObject.get("servicios").getAsJsonArray()) {
                        n_2 gsonBuilder = new n_2();
                        o_2 gson = new o_2(gsonBuilder);
                        gson.h = "M/d/yy hh:mm a";
                        gson.b(SyroVan.getServices(), SyroVan.class);
                        JsonElement jsonElement = servicioJSONObject;
                        SyroVan syroVan = gson.a().b(SyroVan.class, jsonElement.toString());

                        listaServicios.add(syroVan);
                    }

                } else {
                    listaServicios = new ArrayList<>();
                }


            }catch (Exception exc) {
                // One failing service discards every service already read. If the second of three
                // throws, servicios is empty.
                listaServicios = new ArrayList<>();
            }

        // Every path above leaves listaServicios non-null. An empty list is replaced by a fresh
        // empty ArrayList before it is stored.
        if (listaServicios.size() <= 0) {
            listaServicios = new ArrayList<>();
        }


        // The scalars are read after the list and outside the try, so a value Gson cannot convert,
        // such as "dropdown": {}, makes getAsBoolean throw to the caller.
        servicesGroupcontent = new SyroVanContent(
        l4_2.Y0(!jsonObject.has("pregunta") || jsonObject.get("pregunta") == null ||
                PaymentUtils.valueEquals(jsonObject,
                        "pregunta",
                        "null") || jsonObject.get("pregunta").getAsString() == null
                ? ""
                : jsonObject.get("pregunta").getAsString()),
                jsonObject.has("dropdown") && jsonObject.get("dropdown") != null && !jsonObject.get("dropdown").isJsonNull() ?
                        jsonObject.get("dropdown").getAsBoolean() : false,
                l4_2.Y0(!jsonObject.has("mensaje_dropdown") || jsonObject.get("mensaje_dropdown") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "mensaje_dropdown",
                                "null") || jsonObject.get("mensaje_dropdown").getAsString() == null
                        ? ""
                        : jsonObject.get("mensaje_dropdown").getAsString()),
                listaServicios
        );


        return servicesGroupcontent;
    }

    /**
     * Each call returns a new ModelDeserializer built with 17.
     */
    public static JsonDeserializer getContentServiceGroup() {
        return new ModelDeserializer(17);
    }

    /**
     * Leaves every field null, unlike the non-null list and defaults that readSyroVanContent
     * supplies.
     */
    public SyroVanContent() {
        // Default Constructor
    }


    public Boolean getDropdown() {
        return dropdown;
    }

    public String getMensaje_dropdown() {
        return mensaje_dropdown;
    }

    public String getPregunta() {
        return pregunta;
    }

    public List<SyroVan> getServicios() {
        return servicios;
    }

    public void setDropdown(Boolean dropdown) {
        this.dropdown = dropdown;
    }

    public void setMensaje_dropdown(String mensaje_dropdown) {
        this.mensaje_dropdown = mensaje_dropdown;
    }

    public void setPregunta(String pregunta) {
        this.pregunta = pregunta;
    }

    public void setServicios(List<SyroVan> servicios) {
        this.servicios = servicios;
    }

    @Override
    public String toString() {
        // Prints servicios through SyroVan.toString, which shows each service's trimmed
        // descripcion.
        return "SyroVanContent{" +
                "pregunta='" + pregunta + '\'' +
                ", dropdown=" + dropdown +
                ", mensaje_dropdown='" + mensaje_dropdown + '\'' +
                ", servicios=" + servicios +
                '}';
    }
}
