/*
 * Models one form question with its id, text, field type, required flag and its Opciones.
 * readFormulario builds it from a JSON object in two steps. First it reads the "opciones" array
 * one element at a time, handing each element's JSON text to a new o_2 that is given
 * Opciones.getContentOpcion(). Then it fills the scalar fields, giving absent keys 0, "" or false.
 * deserializeFormulario is the public entry, and getContentFormulario supplies the
 * ModelDeserializer that SyroVan passes together with Formulario.class for each of its
 * formularios.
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

public class Formulario implements Serializable {

    @JsonKey("pregunta_id")
    private Long pregunta_id;
    @JsonKey("pregunta")
    private String pregunta;
    @JsonKey("tipo_campo")
    private String tipo_campo;
    @JsonKey("obligatorio")
    private Boolean obligatorio;
    @JsonKey("opciones")
    private List<Opciones> opciones;


    /**
     * Stores each argument as given, including the opciones list reference. readFormulario always
     * passes a non-null list here.
     */
    public Formulario(Long pregunta_id, String pregunta, String tipo_campo, Boolean obligatorio, List<Opciones> opciones) {
        this.pregunta_id = pregunta_id;
        this.pregunta = pregunta;
        this.tipo_campo = tipo_campo;
        this.obligatorio = obligatorio;
        this.opciones = opciones;
    }


    /**
     * Forwards to readFormulario, which accepts NotificationParams as its
     * JsonDeserializationContext parameter. Neither typeOfT nor context is read along the way.
     */
    public static Formulario deserializeFormulario(JsonElement json, Type typeOfT, NotificationParams context) {
        return readFormulario(json, typeOfT, context);
    }

    private static Formulario readFormulario(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Formulario formulario;
        // getAsJsonObject throws IllegalStateException when json is not a JSON object, so nothing
        // else is read in that case.
        JsonObject jsonObject = json.getAsJsonObject();

        List<Opciones> listOpciones ;

            try {
                // Because of the instanceof test, a JSON null, a string or an object under
                // "opciones" takes the else branch and gives an empty list instead of an
                // exception.
                if (jsonObject.has("opciones") && jsonObject.get("opciones") != null &&
                        jsonObject.get("opciones") instanceof JsonArray) {
                    listOpciones = new ArrayList<>();

                    // A new n_2 and o_2 are built for every option, so nothing set on one carries
                    // over to the next.
                    for (JsonElement formulariosJSONObject : jsonObject.get("opciones").getAsJsonArray()) {
                        n_2 gsonBuilder = new n_2();
                        o_2 gson = new o_2(gsonBuilder);
                        gson.h = "M/d/yy hh:mm a";
                        gson.b(Opciones.getContentOpcion(), Opciones.class);
                        JsonElement jsonElement = formulariosJSONObject;
                        // The element is handed on as its JSON text, not as the JsonElement
                        // itself.
                        Opciones opciones = gson.a().b(Opciones.class, jsonElement.toString());

                        listOpciones.add(opciones);
                    }

                } else {
                    listOpciones = new ArrayList<>();
                }


            }catch (Exception exc) {
                // One failing option discards the whole list, including options already read. If
                // the third of five options throws, opciones ends up empty.
                listOpciones = new ArrayList<>();
            }



        // The scalars are read after the list and outside the try, so a mistyped value such as
        // "pregunta_id": "abc" makes getAsLong throw to the caller. A missing or JSON-null
        // pregunta_id gives 0L. Gson reads a string such as "obligatorio": "yes" as false rather
        // than throwing.
        formulario = new Formulario(
                jsonObject.has("pregunta_id") && jsonObject.get("pregunta_id") != null &&
                        !jsonObject.get("pregunta_id").isJsonNull() ?
                        jsonObject.get("pregunta_id").getAsLong() : 0,
                l4_2.Y0(!jsonObject.has("pregunta") || jsonObject.get("pregunta") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "pregunta",
                                "null") || jsonObject.get("pregunta").getAsString() == null
                        ? ""
                        : jsonObject.get("pregunta").getAsString()),
                l4_2.Y0(!jsonObject.has("tipo_campo") || jsonObject.get("tipo_campo") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "tipo_campo",
                                "null") || jsonObject.get("tipo_campo").getAsString() == null
                        ? ""
                        : jsonObject.get("tipo_campo").getAsString()),
                jsonObject.has("obligatorio") && jsonObject.get("obligatorio") != null &&
                        !jsonObject.get("obligatorio").isJsonNull() ?
                        jsonObject.get("obligatorio").getAsBoolean() : false,
                listOpciones
        );


        return formulario;
    }

    /**
     * Each call returns a new ModelDeserializer built with 14. SyroVan fetches a fresh one for
     * every formulario element it reads.
     */
    public static JsonDeserializer getContentFormulario() {
        return new ModelDeserializer(14);
    }

    /**
     * Leaves every field null, unlike the defaults that readFormulario supplies.
     */
    public Formulario() {
    }

    public Boolean getObligatorio() {
        return obligatorio;
    }

    public List<Opciones> getOpciones() {
        return opciones;
    }

    public String getPregunta() {
        return pregunta;
    }

    public Long getPregunta_id() {
        return pregunta_id;
    }

    public String getTipo_campo() {
        return tipo_campo;
    }

    public void setObligatorio(Boolean obligatorio) {
        this.obligatorio = obligatorio;
    }

    public void setOpciones(List<Opciones> opciones) {
        this.opciones = opciones;
    }

    public void setPregunta(String pregunta) {
        this.pregunta = pregunta;
    }

    public void setPregunta_id(Long pregunta_id) {
        this.pregunta_id = pregunta_id;
    }

    public void setTipo_campo(String tipo_campo) {
        this.tipo_campo = tipo_campo;
    }

    @Override
    public String toString() {
        // Prints opciones through each Opciones.toString, which shows only that option's
        // descripcion.
        return "Formulario{" +
                "pregunta_id=" + pregunta_id +
                ", pregunta='" + pregunta + '\'' +
                ", tipo_campo='" + tipo_campo + '\'' +
                ", obligatorio=" + obligatorio +
                ", opciones=" + opciones +
                '}';
    }
}
