/*
 * Models a client's personal profile (identity, contact details, birth data, status strings and
 * profile images) and builds it from JSON with Gson. The deserializer from getContentPerfil routes
 * each object to buildDatosPersonalesModel, which first gathers the images through
 * getContentImagen and then reads every scalar field with a default of 0 or "". Each image element
 * is parsed by a separate Gson that uses ImagenModel's own deserializer, so parsing nests from
 * profile to images. Image failures do not abort the profile; they yield an empty list.
 */
package com.taldazo.app.Model.Account;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui2.PaymentUtils;

public class DatosPersonalesModel {

    // ATRIBUTOS
    @SerializedName("clienteId")
    private Integer clientId;
    @SerializedName("nombre")
    private String firstname;
    @SerializedName("apellido")
    private String lastname;
    @SerializedName("telefono")
    private String telephone;
    @SerializedName("correo")
    private String email;
    @SerializedName("fechaNacimiento")
    private String birthdate;
    @SerializedName("genero")
    private String gender;
    @SerializedName("estadoCliente")
    private String statusClient;
    @SerializedName("estadoUsuario")
    private String statusUser;
    @SerializedName("imagenes")
    private List<ImagenModel> imagenes = null;
    @SerializedName("dia")
    private String dia;
    @SerializedName("mes")
    private String mes;

    // CONSTRUCTORES

    public DatosPersonalesModel(Integer clientId, String firstname, String lastname, String telephone, String email, String birthdate, String gender, String statusClient, String statusUser, List<ImagenModel> imagenes, String dia, String mes) {
        this.clientId = clientId;
        this.firstname = firstname;
        this.lastname = lastname;
        this.telephone = telephone;
        this.email = email;
        this.birthdate = birthdate;
        this.gender = gender;
        this.statusClient = statusClient;
        this.statusUser = statusUser;
        this.imagenes = imagenes;
        this.dia = dia;
        this.mes = mes;
    }

    public DatosPersonalesModel() {

    }

    /**
     * Returns a new list on every path, never null. Entries are read only when "imagenes" is a
     * non-empty JSON array; absent, non-array or empty gives an empty list. Any exception during
     * parsing, for example an element that is not an object, discards the items already added and
     * also yields an empty list, so one bad image empties the whole result.
     */
    private static List<ImagenModel> getContentImagen (JsonObject jObject) {
        List<ImagenModel> imagenModelList;
        GsonBuilder builder;
        Gson gson;

        try {

            if ((jObject.has(("imagenes"))) && (jObject.get("imagenes") != null) &&
                    (jObject.get("imagenes") instanceof JsonArray) && (jObject.get("imagenes").getAsJsonArray().size() > 0)) {

                imagenModelList = new ArrayList<>();

                for (JsonElement element: jObject.get("imagenes").getAsJsonArray()) {

                    // A Gson is built per element with the ImagenModel deserializer registered, so
                    // each image goes through buildImagenModel rather than field reflection.
                    builder = new Gson().newBuilder();
                    builder.setDateFormat("M/d/yy hh:mm a");
                    builder.registerTypeAdapter(ImagenModel.class, ImagenModel.getContentImagenPerfil());
                    gson = builder.create();

                    // The element is written back to JSON text with toString and parsed again by
                    // that Gson.
                    ImagenModel imagenModelTemp = gson.fromJson(element.toString(), ImagenModel.class);
                    imagenModelList.add(imagenModelTemp);

                }

            } else {
                imagenModelList = new ArrayList<>();
            }

        } catch (Exception e) {
            imagenModelList = new ArrayList<>();
        }

        return imagenModelList;
    }

    private static DatosPersonalesModel buildDatosPersonalesModel(JsonElement json, Type t, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jObject = json.getAsJsonObject();
        List<ImagenModel> imagenModelList = null;

        // getContentImagen already catches its own exceptions; this catch keeps the list non-null
        // should anything escape it.
        try {
            imagenModelList = getContentImagen(jObject);
        } catch (Exception e) {
            imagenModelList = new ArrayList<>();
        }

        // Arguments follow the constructor's order, with the image list between estadoUsuario and
        // dia. clienteId becomes 0 when absent or JSON null; each string field becomes "" when
        // absent or when PaymentUtils.jsonFieldEquals matches it against "null", and the chosen
        // value goes through l4_2.Y0. An empty image list is replaced by a fresh empty one.
        // Example: {"clienteId":7,"nombre":"A","imagenes":[]} yields clientId 7, firstname from
        // "A", the other nine strings from "" and no images.
        return new DatosPersonalesModel(((jObject.has(("clienteId"))) && (jObject.get("clienteId") != null) && !(jObject.get("clienteId").isJsonNull())) ? jObject.get("clienteId").getAsInt() : 0,
                l4_2.Y0(((jObject.has(("nombre"))) && (jObject.get("nombre") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "nombre", "null")) && (jObject.get("nombre").getAsString() != null)) ? jObject.get("nombre").getAsString() : ""),
                l4_2.Y0(((jObject.has(("apellido"))) && (jObject.get("apellido") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "apellido", "null")) && (jObject.get("apellido").getAsString() != null)) ? jObject.get("apellido").getAsString() : ""),
                l4_2.Y0(((jObject.has(("telefono"))) && (jObject.get("telefono") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "telefono", "null")) && (jObject.get("telefono").getAsString() != null)) ? jObject.get("telefono").getAsString() : ""),
                l4_2.Y0(((jObject.has(("correo"))) && (jObject.get("correo") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "correo", "null")) && (jObject.get("correo").getAsString() != null)) ? jObject.get("correo").getAsString() : ""),
                l4_2.Y0(((jObject.has(("fechaNacimiento"))) && (jObject.get("fechaNacimiento") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "fechaNacimiento", "null")) && (jObject.get("fechaNacimiento").getAsString() != null)) ? jObject.get("fechaNacimiento").getAsString() : ""),
                l4_2.Y0(((jObject.has(("genero"))) && (jObject.get("genero") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "genero", "null")) && (jObject.get("genero").getAsString() != null)) ? jObject.get("genero").getAsString() : ""),
                l4_2.Y0(((jObject.has(("estadoCliente"))) && (jObject.get("estadoCliente") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "estadoCliente", "null")) && (jObject.get("estadoCliente").getAsString() != null)) ? jObject.get("estadoCliente").getAsString() : ""),
                l4_2.Y0(((jObject.has(("estadoUsuario"))) && (jObject.get("estadoUsuario") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "estadoUsuario", "null")) && (jObject.get("estadoUsuario").getAsString() != null)) ? jObject.get("estadoUsuario").getAsString() : ""),
                ((imagenModelList!= null) && (imagenModelList.size() > 0)) ? imagenModelList : new ArrayList<>(),
                l4_2.Y0(((jObject.has(("dia"))) && (jObject.get("dia") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "dia", "null")) && (jObject.get("dia").getAsString() != null)) ? jObject.get("dia").getAsString() : ""),
                l4_2.Y0(((jObject.has(("mes"))) && (jObject.get("mes") != null) && !(PaymentUtils.jsonFieldEquals(jObject, "mes", "null")) && (jObject.get("mes").getAsString() != null)) ? jObject.get("mes").getAsString() : ""));
    }

    // MÉTODOS
    @Override
    public String toString() {
        // Prints every field, including the image list, whose entries render through
        // ImagenModel.toString; a null field appears as the text null.
        return "DatosPersonalesModel{" +
                "clientId=" + clientId +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", telephone='" + telephone + '\'' +
                ", email='" + email + '\'' +
                ", birthdate='" + birthdate + '\'' +
                ", gender='" + gender + '\'' +
                ", statusClient='" + statusClient + '\'' +
                ", statusUser='" + statusUser + '\'' +
                ", imagenes=" + imagenes +
                ", dia='" + dia + '\'' +
                ", mes='" + mes + '\'' +
                '}';
    }

    /**
     * Register the result for DatosPersonalesModel.class on a GsonBuilder so the defaults above
     * apply; plain reflective Gson would leave absent fields null.
     */
    public static JsonDeserializer<DatosPersonalesModel> getContentPerfil() {
        return (json, t, jsonDeserializationContext) -> buildDatosPersonalesModel(json, t, jsonDeserializationContext);
    }

    // GETTERS
    public String getBirthdate() {
        return birthdate;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getDia() {
        return dia;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGender() {
        return gender;
    }

    public List<ImagenModel> getImagenes() {
        return imagenes;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMes() {
        return mes;
    }

    public String getStatusClient() {
        return statusClient;
    }

    public String getStatusUser() {
        return statusUser;
    }

    public String getTelephone() {
        return telephone;
    }

    //SETTERS
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImagenes(List<ImagenModel> imagenes) {
        this.imagenes = imagenes;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public void setStatusClient(String statusClient) {
        this.statusClient = statusClient;
    }

    public void setStatusUser(String statusUser) {
        this.statusUser = statusUser;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
