/*
 * Holds one provider and builds it from a JSON object whose keys are named by the JsonName
 * annotations. deserializeProvider forwards to parseProvider. parseProvider first collects the
 * nested user and the skill, service and image lists through one helper each, then reads each
 * scalar key with its own default and calls the full constructor. Every helper catches its own
 * exceptions and returns an empty list or a fallback user, so a bad nested part does not stop the
 * provider being built. A non-object input or a malformed scalar, such as a non-numeric id, still
 * throws to the caller.
 */
package com.taldazo.app.Model.User;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.JsonName;

/**
 * Java serialization of an instance also writes the user and every list element, so UserModel and
 * ProviderImage have to be serializable too, as SkillProvider and ProviderService are.
 */
public class ProviderModel implements Serializable
{
    /**
     * Every field stays null after the no-arg constructor until a setter runs; the deserializing
     * path fills them instead.
     */
    @JsonName("proveedorid")
    Long id;

    @JsonName("nombres")
    String firstname;

    @JsonName("apellidos")
    String lastname;

    /**
     * Its id comes from the nested usuario object, while its email is taken from the
     * provider-level correo key; see getUserModel.
     */
    @JsonName("usuario")
    UserModel user;

    /**
     * The text and its id come from separate keys and are read independently, as are zone,
     * identification and status with their ids.
     */
    @JsonName("horario")
    String horario;

    @JsonName("horarioid")
    Long horarioId;

    @JsonName("zona")
    String zone;

    @JsonName("zonaid")
    Long zoneId;

    @JsonName("identificacion")
    String identification;

    @JsonName("identificacionid")
    Long identificationId;

    @JsonName("estado")
    String status;

    @JsonName("estadoid")
    Long statusId;

    @JsonName("telefono")
    String phone;

    /**
     * Kept in the order of the JSON array; services and images follow the same empty-list
     * fallbacks.
     */
    @JsonName("destrezas")
    List<SkillProvider> skills;

    @JsonName("servicios")
    List<ProviderService> services;


    @JsonName("imagenes")
    List<ProviderImage> images;

    /**
     * Read with getAsFloat, so both a JSON number 4.5 and a JSON string "4.5" give 4.5F.
     */
    @JsonName("puntaje")
    Float puntaje;

    /**
     * Stores each argument as given, lists included, with no copy and no null check; parseProvider
     * passes its already defaulted values straight in.
     */
    public ProviderModel(Long id, String firstname, String lastname, UserModel user, String horario, Long horarioId, String zone, Long zoneId, String identification, Long identificationId, String status, Long statusId, String phone, List<SkillProvider> skills, List<ProviderService> services, List<ProviderImage> images, Float puntaje) {
        this.id = id;
        this.firstname = firstname;
        this.lastname = lastname;
        this.user = user;
        this.horario = horario;
        this.horarioId = horarioId;
        this.zone = zone;
        this.zoneId = zoneId;
        this.identification = identification;
        this.identificationId = identificationId;
        this.status = status;
        this.statusId = statusId;
        this.phone = phone;
        this.skills = skills;
        this.services = services;
        this.images = images;
        this.puntaje = puntaje;
    }

    /**
     * parseProvider takes a JsonDeserializationContext, so the NotificationParams passed here is
     * one; typeOfT and context go on unchanged.
     */
    public static ProviderModel deserializeProvider(JsonElement json, Type typeOfT, NotificationParams context) {
        return parseProvider(json, typeOfT, context);
    }

    /**
     * Returns a new list, never null: a missing key, a JSON null, a non-array value or an empty
     * array gives an empty one. Because the catch wraps the whole loop, any exception discards the
     * entries already parsed.
     */
    private static List<SkillProvider> getDestrezas(JsonObject proveedorJSONObject) {
        List<SkillProvider> destrezasObjects;
        try{

            // A JSON null is a JsonNull, not a JsonArray, so it fails the instanceof test and ends
            // in the empty branch.
            if(proveedorJSONObject.has("destrezas") && proveedorJSONObject.get("destrezas") != null && proveedorJSONObject.get("destrezas") instanceof JsonArray){

                if(proveedorJSONObject.get("destrezas").getAsJsonArray().size() > 0){
                    destrezasObjects = new ArrayList<SkillProvider>();
                    JsonArray categoryJsonArray = proveedorJSONObject.get("destrezas").getAsJsonArray();

                    // Each element gets freshly built objects set up with the deserializer from
                    // SkillProvider.getContentDestrezas, and its JSON text is read back into a
                    // SkillProvider through them.
                    for (JsonElement element : categoryJsonArray) {
                        n_2 gson = new n_2();
                        o_2 gsonBuilder = new o_2(gson);
                        gsonBuilder.h = "M/d/yy hh:mm a";
                        gsonBuilder.b(SkillProvider.getContentDestrezas(), SkillProvider.class);
                        destrezasObjects.add(gsonBuilder.a().b(SkillProvider.class, element.toString()));
                    }
                }else{
                    destrezasObjects = new ArrayList<SkillProvider>();
                }
            }else{
                destrezasObjects = new ArrayList<SkillProvider>();
            }
        }catch (Exception e){
            destrezasObjects = new ArrayList<SkillProvider>();
        }
        return destrezasObjects;
    }

    /**
     * Follows the same steps as getDestrezas for the imagenes key, using
     * ProviderImage.getContentImagen, with the same empty result for a missing, null, non-array or
     * empty value and for any failure mid-loop.
     */
    private static List<ProviderImage> getImagen(JsonObject proveedorJSONObject) {
        List<ProviderImage> imagenesProvider;
        try{

            if(proveedorJSONObject.has("imagenes") && proveedorJSONObject.get("imagenes") != null && proveedorJSONObject.get("imagenes") instanceof JsonArray){

                if(proveedorJSONObject.get("imagenes").getAsJsonArray().size() > 0){
                    imagenesProvider = new ArrayList<ProviderImage>();
                    JsonArray categoryJsonArray = proveedorJSONObject.get("imagenes").getAsJsonArray();

                    for (JsonElement element : categoryJsonArray) {
                        n_2 gson = new n_2();
                        o_2 gsonBuilder = new o_2(gson);
                        gsonBuilder.h = "M/d/yy hh:mm a";
                        gsonBuilder.b(ProviderImage.getContentImagen(), ProviderImage.class);
                        imagenesProvider.add(gsonBuilder.a().b(ProviderImage.class, element.toString()));
                    }
                }else{
                    imagenesProvider = new ArrayList<ProviderImage>();
                }
            }else{
                imagenesProvider = new ArrayList<ProviderImage>();
            }
        }catch (Exception e){
            imagenesProvider = new ArrayList<ProviderImage>();
        }
        return imagenesProvider;
    }

    private static List<ProviderService> getServicios(JsonObject proveedorJSONObject) {
        List<ProviderService> servicioObjects;
        try{
            servicioObjects = new ArrayList<ProviderService>();
        }catch (Exception e){
            servicioObjects = new ArrayList<ProviderService>();
        }
        return servicioObjects;
    }

    /**
     * Builds the user from the nested usuario object: usuarioId becomes the id, 0 when missing or
     * JSON null, and the email is the provider-level correo value passed through l4_2.Y0. An
     * absent or non-object usuario gives the no-arg UserModel; a throw while reading, for example
     * a non-numeric usuarioId, gives id 0 with a placeholder email.
     */
    private static UserModel getUserModel(JsonObject billJsonObject) {
        UserModel userModelObject;
        try{

            if(billJsonObject.has("usuario") && billJsonObject.get("usuario") != null && billJsonObject.get("usuario") instanceof JsonObject){
                JsonObject usuariosJSONObject = billJsonObject.get("usuario").getAsJsonObject();
                // correo is screened through toString, which is the bare text null for a JSON
                // null, so that case falls back; a JSON string holding null prints with its quotes
                // and is kept.
                userModelObject = new UserModel( (usuariosJSONObject.has("usuarioId") && usuariosJSONObject.get("usuarioId") != null && !usuariosJSONObject.get("usuarioId").isJsonNull()) ? usuariosJSONObject.get("usuarioId").getAsLong() : 0L, l4_2.Y0((billJsonObject.has("correo") && billJsonObject.get("correo") != null && !billJsonObject.get("correo").toString().equalsIgnoreCase( "null" ) && (billJsonObject.get("correo").getAsString()!= null)) ? billJsonObject.get("correo").getAsString() : "") );

            }else{
                userModelObject = new UserModel();
            }
        }catch (Exception e){
            userModelObject = new UserModel( 0L, "no_email@example" );
        }
        return userModelObject;
    }

    /**
     * For example {"proveedorid": 7, "zonaid": null, "puntaje": "4.5"} yields id 7, zoneId 0,
     * horarioId 0, puntaje 4.5F and empty skill, service and image lists.
     */
    private static ProviderModel parseProvider(JsonElement json, Type typeOfT, JsonDeserializationContext context){
        // Throws uncaught if json is not an object, such as an array or JsonNull. The scalar reads
        // in the return sit outside any try as well, so a value like "zonaid":"abc" ends in
        // NumberFormatException for the caller.
        JsonObject ProveedorObject = json.getAsJsonObject();
        List<ProviderService> servicios;
        List<ProviderImage> imagen;
        List<SkillProvider> destrezas;
        UserModel user;
        try{
            user = ProviderModel.getUserModel( ProveedorObject );
            destrezas = ProviderModel.getDestrezas( ProveedorObject );
            servicios = ProviderModel.getServicios( ProveedorObject );
            imagen = ProviderModel.getImagen( ProveedorObject );
        }catch (Exception e){
            // All four fallbacks are set together, so reaching this catch discards any part
            // already read.
            user = new UserModel();
            destrezas = new ArrayList<SkillProvider>();
            servicios = new ArrayList<ProviderService>();
            imagen = new ArrayList<ProviderImage>();
        }

        // Missing keys default to 0L, "" or 0.0F. The lists and the user are never null here. A
        // numeric key present with JSON null also gets its default.
        return new ProviderModel(
                (ProveedorObject.has("proveedorid") && ProveedorObject.get("proveedorid") != null && !ProveedorObject.get("proveedorid").isJsonNull()) ? ProveedorObject.get("proveedorid").getAsLong() : 0L,
                l4_2.Y0((ProveedorObject.has("nombres") && ProveedorObject.get("nombres") != null && !PaymentUtils.jsonFieldEquals(ProveedorObject, "nombres", "null") && (ProveedorObject.get("nombres").getAsString()!= null)) ? ProveedorObject.get("nombres").getAsString() : ""),
                l4_2.Y0((ProveedorObject.has("apellidos") && ProveedorObject.get("apellidos") != null && !PaymentUtils.jsonFieldEquals(ProveedorObject, "apellidos", "null") && (ProveedorObject.get("apellidos").getAsString()!= null)) ? ProveedorObject.get("apellidos").getAsString() : ""),
                (user != null)?user: new UserModel( 0L, "no_email@example" ),
                l4_2.Y0((ProveedorObject.has("horario") && ProveedorObject.get("horario") != null && !PaymentUtils.jsonFieldEquals(ProveedorObject, "horario", "null") && (ProveedorObject.get("horario").getAsString()!= null)) ? ProveedorObject.get("horario").getAsString() : ""),
                (ProveedorObject.has("horarioid") && ProveedorObject.get("horarioid") != null && !ProveedorObject.get("horarioid").isJsonNull()) ? ProveedorObject.get("horarioid").getAsLong() : 0L,
                l4_2.Y0( (ProveedorObject.has("zona")&& ProveedorObject.get("zona") != null && !PaymentUtils.jsonFieldEquals(ProveedorObject, "zona", "null")  && (ProveedorObject.get("zona").getAsString()!= null)) ? ProveedorObject.get("zona").getAsString() : ""),
                (ProveedorObject.has("zonaid") && ProveedorObject.get("zonaid") != null && !ProveedorObject.get("zonaid").isJsonNull()) ? ProveedorObject.get("zonaid").getAsLong() : 0L,
                l4_2.Y0((ProveedorObject.has("identificacion") && ProveedorObject.get("identificacion") != null && !PaymentUtils.jsonFieldEquals(ProveedorObject, "identificacion", "null") && (ProveedorObject.get("identificacion").getAsString()!= null)) ? ProveedorObject.get("identificacion").getAsString() : ""),
                (ProveedorObject.has("identificacionid") && ProveedorObject.get("identificacionid") != null && !ProveedorObject.get("identificacionid").isJsonNull()) ? ProveedorObject.get("identificacionid").getAsLong() : 0L,
                l4_2.Y0((ProveedorObject.has("estado") && ProveedorObject.get("estado") != null && !PaymentUtils.jsonFieldEquals(ProveedorObject, "estado", "null")   && (ProveedorObject.get("estado").getAsString()!= null)) ? ProveedorObject.get("estado").getAsString() : ""),
                (ProveedorObject.has("estadoid") && ProveedorObject.get("estadoid") != null && !ProveedorObject.get("estadoid").isJsonNull()) ? ProveedorObject.get("estadoid").getAsLong() : 0L,
                l4_2.Y0((ProveedorObject.has("telefono") && ProveedorObject.get("telefono") != null && !PaymentUtils.jsonFieldEquals(ProveedorObject, "telefono", "null") && (ProveedorObject.get("telefono").getAsString()!= null)) ? ProveedorObject.get("telefono").getAsString() : ""),
                ( destrezas!= null && destrezas.size() > 0) ? destrezas:new ArrayList<SkillProvider>(),
                ( servicios!= null && servicios.size() > 0) ? servicios:new ArrayList<ProviderService>(),
                ( imagen!= null && imagen.size() > 0) ? imagen:new ArrayList<ProviderImage>(),
                ((ProveedorObject.has("puntaje") && ProveedorObject.get("puntaje") != null && !ProveedorObject.get("puntaje").isJsonNull())) ? ProveedorObject.get("puntaje").getAsFloat() : 0.0F);
    }

    /**
     * Leaves every field null; the boxed ids and puntaje then throw NullPointerException if
     * unboxed to primitives.
     */
    public ProviderModel() {
    }

    /**
     * Returns a new ModelDeserializer on every call, built with 22;
     * SkillProvider.getContentDestrezas builds the same class with 23.
     */
    public static JsonDeserializer getContentProveedor(){
        return new ModelDeserializer( 22 );
    }

    public String getFirstname() {
        return firstname;
    }

    public String getHorario() {
        return horario;
    }

    public Long getHorarioId() {
        return horarioId;
    }

    public Long getId() {
        return id;
    }

    public String getIdentification() {
        return identification;
    }

    public Long getIdentificationId() {
        return identificationId;
    }

    /**
     * Returns the stored list itself, as do getServices and getSkills, so a caller that changes it
     * changes this model.
     */
    public List<ProviderImage> getImages() {
        return images;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }

    public Float getPuntaje() {
        return puntaje;
    }

    public List<ProviderService> getServices() {
        return services;
    }

    public List<SkillProvider> getSkills() {
        return skills;
    }

    public String getStatus() {
        return status;
    }

    public Long getStatusId() {
        return statusId;
    }

    public UserModel getUser() {
        return user;
    }

    public String getZone() {
        return zone;
    }

    public Long getZoneId() {
        return zoneId;
    }

    /**
     * Setters store what they are given without checks, null included.
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public void setHorarioId(Long horarioId) {
        this.horarioId = horarioId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentificationId(Long identificationId) {
        this.identificationId = identificationId;
    }

    /**
     * Keeps the passed list itself, so later changes by the caller show through getImages.
     */
    public void setImages(List<ProviderImage> images) {
        this.images = images;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPuntaje(Float puntaje) {
        this.puntaje = puntaje;
    }

    public void setServices(List<ProviderService> services) {
        this.services = services;
    }

    public void setSkills(List<SkillProvider> skills) {
        this.skills = skills;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setZoneId(Long zoneId) {
        this.zoneId = zoneId;
    }


}
