/*
 * Turns one JSON object into a mutable, Serializable record of a service request: ids, prices,
 * dates, category data, boolean flags, a location, providers, a FacturacionObj and two
 * ServiceDetail lists. buildServiceExecution first copies the non-null members. It then decodes
 * the nested parts through the four static getContent/getFacturacion helpers, each of which builds
 * its own Gson with the nested type's adapter. Next it converts each scalar member and passes the
 * results by position to the large constructor, and finally sets the four cancel flags. Absent
 * members fall back to 0, false, "0", "" or empty containers, but a scalar of the wrong JSON shape
 * throws out of the builder. getService maps part of the state into a ServiceModel; the remaining
 * members are plain accessors.
 */
package com.taldazo.app.Model.Service;

import android.util.Log;

import com.taldazo.app.Model.Facturacion.FacturacionObj;
import com.taldazo.app.Model.Location.LocationModel;
import com.taldazo.app.Model.User.ProviderModel;
import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui2.PaymentUtils;

import re.b_2;

/**
 * Instances come either from buildServiceExecution, where every scalar gets a default and no list,
 * location or FacturacionObj is left null, or from the no-arg constructor plus setters, where any
 * field not set stays null, 0 or false.
 */
public class ServiceExecution implements Serializable {

    /**
     * The builder writes 0 here, not null, when "solicitudServicioId" is absent; for example {}
     * gives id 0.
     */
    @b_2("solicitudServicioId")
    private Integer id;

    @b_2("cancelado")
    private boolean canceled;

    @b_2("canceladocliente")
    private boolean canceledClient;

    @b_2("canceladopas")
    private boolean canceledPas;

    @b_2("canceladoplataforma")
    private boolean canceledPlatform;

    @b_2("codigo")
    private String code;

    @b_2("preciofinal")
    private float priceFinal;

    @b_2("preciocobrado")
    private float priceCharged;

    @b_2("preciovisitabase")
    private float priceVisitBase;

    @b_2("precioserviciobase")
    private float priceServiceBase;

    @b_2("notadecredito")
    private float creditNote;

    @b_2("horasejecucion")
    private float hourExecution;

    @b_2("solicitudServicioDetId")
    private Integer ssdetId;

    @b_2("estado")
    private String status;

    @b_2("fechaSolicitud")
    private String dateRequest;

    @b_2("fecha")
    private String date;

    @b_2("hora")
    private String hour;

    /**
     * Holds a decimal integer as text because the builder runs getAsInt and then String.valueOf,
     * so 7 or "7" both become "7" and an absent member becomes "0"; getService parses it back.
     */
    @b_2("categoriaid")
    private String categoryId;

    @b_2("categoria")
    private String categoryName;

    /**
     * A Long, but getService narrows it to int through its string form, so values outside the int
     * range make getService throw.
     */
    @b_2("subcategoriaid")
    private Long subCategoryId;

    @b_2("subcategoria")
    private String subCategoryName;

    @b_2("location")
    private LocationModel location;

    @b_2("ruta")
    private String categoryImgUrl;

    /**
     * Filled the same way as categoryId: a JSON value that getAsInt can read becomes its decimal
     * string, absent becomes "0", and non-numeric text throws NumberFormatException from the
     * builder.
     */
    @b_2("ordenid")
    private String orderId;

    @b_2("tokenfbsolicitud")
    private String tokenfbsolicitud;

    @b_2("rutapas")
    private boolean rutapas;

    @b_2("arrivopas")
    private boolean arrivopas;

    @b_2("ejecucionpas")
    private boolean ejecucionpas;

    @b_2("recepcionpas")
    private boolean recepcionpas;

    @b_2("adicionales")
    private boolean adicionales;

    @b_2("proformas")
    private boolean preforms;

    /**
     * Never null after building: a missing, empty or failed "incluye" array gives a new empty
     * list.
     */
    @b_2("incluye")
    private List<ServiceDetail> include;

    @b_2("noincluye")
    private List<ServiceDetail> noinclude;

    /**
     * Must stay a parseable int string for getService; the builder guarantees this by producing it
     * from getAsInt or "0".
     */
    @b_2("servicioId")
    private String serviceId;

    @b_2("descripcion")
    private String serviceDescription;


    @b_2("shortdescription")
    private String serviceShortDescription;

    @b_2("proveedor")
    private List<ProviderModel> providers;


    @b_2("mensajecancelacion")
    private String messageCancel;

    @b_2("mensajecancelacion2")
    private String messageCancel2;

    /**
     * Boxed, yet the builder always passes true or false; it is null only on instances made with
     * the no-arg constructor and not set afterwards.
     */
    @b_2("efectivo")
    private Boolean efectivo;

    @b_2("empresa")
    private Boolean empresa;

    @b_2("objeto_facturacion")
    private Boolean objeto_facturacion;


    /**
     * After building it is the decoded "facturacion" object, or new FacturacionObj(false, null)
     * when that member is missing, not an object, fails to parse or decodes to null.
     */
    @b_2("facturacion")
    private FacturacionObj facturacionObj;


    @b_2("nombre_servicio")
    private String nombre_servicio;

    @b_2("nombre_categoría")
    private String nombre_categoría;

    @b_2("nombre_subcategoria")
    private String nombre_subcategoria;

    /**
     * The builder stores 0.0 when "reembolso" is absent; getAsFloat's float result is boxed into
     * this Float.
     */
    @b_2("reembolso")
    private Float reembolso;


    @b_2("ec_preciobase")
    private Float ec_preciobase;

    @b_2("str_date_time")
    private String str_date_time;

    /**
     * Carries no JSON key and the builder never touches it, so it starts false and changes only
     * through setRead.
     */
    private boolean isRead;

    /**
     * Like isRead, filled only through setLasMessage; a freshly built instance holds null.
     */
    private String lasMessage;


    /**
     * Arguments are positional and their order differs from the field order, starting with
     * adicionales before id. buildServiceExecution passes all 45 of them by position. Many
     * neighbours share a type (runs of float, String and boolean), so a swapped pair still
     * compiles and silently lands in the wrong field. The cancel flags are not taken here;
     * buildServiceExecution sets them afterwards. isRead and lasMessage stay false or null.
     */
    public ServiceExecution(boolean adicionales, Integer id, float priceFinal, float priceCharged, float priceVisitBase, float priceServiceBase, float creditNote, float hourExecution, String code, Integer ssdetId, String status, String dateRequest, String date, String hour, String categoryId, String categoryName, Long subCategoryId, String subCategoryName, LocationModel location, String categoryImgUrl, String orderId, String tokenfbsolicitud, boolean rutapas, boolean arrivopas, boolean ejecucionpas, boolean recepcionpas, boolean preforms, List<ServiceDetail> include, List<ServiceDetail> noinclude, String serviceId, String serviceDescription, String serviceShortDescription, List<ProviderModel> providers, String messageCancel, String messageCancel2,Boolean efectivo,Boolean empresa,Boolean objeto_facturacion,FacturacionObj facturacionObj,String nombre_servicio,String nombre_categoría,String nombre_subcategoria,Float reembolso,Float ec_preciobase,String str_date_time) {
        this.adicionales = adicionales;
        this.id = id;
        this.priceFinal = priceFinal;
        this.priceCharged = priceCharged;
        this.priceVisitBase = priceVisitBase;
        this.priceServiceBase = priceServiceBase;
        this.creditNote = creditNote;
        this.hourExecution = hourExecution;
        this.code = code;
        this.ssdetId = ssdetId;
        this.status = status;
        this.dateRequest = dateRequest;
        this.date = date;
        this.hour = hour;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.subCategoryId = subCategoryId;
        this.subCategoryName = subCategoryName;
        this.location = location;
        this.categoryImgUrl = categoryImgUrl;
        this.orderId = orderId;
        this.tokenfbsolicitud = tokenfbsolicitud;
        this.rutapas = rutapas;
        this.arrivopas = arrivopas;
        this.ejecucionpas = ejecucionpas;
        this.recepcionpas = recepcionpas;
        this.preforms = preforms;
        this.include = include;
        this.noinclude = noinclude;
        this.serviceId = serviceId;
        this.serviceDescription = serviceDescription;
        this.serviceShortDescription = serviceShortDescription;
        this.providers = providers;
        this.messageCancel = messageCancel;
        this.messageCancel2 = messageCancel2;
        this.efectivo = efectivo;
        this.empresa = empresa;
        this.objeto_facturacion = objeto_facturacion;
        this.facturacionObj = facturacionObj;
        this.nombre_servicio = nombre_servicio;
        this.nombre_categoría = nombre_categoría;
        this.nombre_subcategoria = nombre_subcategoria;
        this.reembolso = reembolso;
        this.ec_preciobase = ec_preciobase;
        this.str_date_time = str_date_time;
    }

    // Entry point used by the deserializer returned from getContentServicio().
    public static ServiceExecution deserializeServiceExecution(JsonElement jsonElement, Type modelType, JsonDeserializationContext jsonDeserializationContext) {
        // Only delegates, so any exception thrown while building, such as a non-object element or
        // a wrong-typed scalar, reaches the caller.
        return buildServiceExecution(jsonElement, modelType, jsonDeserializationContext);
    }


    /**
     * Decodes the array under the given key (the builder passes "incluye" and "noincluye"). It
     * returns an empty list when the key is missing, the value is not an array, or the array is
     * empty.
     */
    public static List<ServiceDetail> getContentCondicioServicio(JsonObject jsonObject, String campo) {
        List<ServiceDetail> model = new ArrayList<>();
        try {
            // The key must be present, and the builder's null-member filter has already removed
            // JSON nulls.
            if (jsonObject.has(campo) && jsonObject.get(campo) != null) {
                if (jsonObject.get(campo).isJsonArray() && jsonObject.get(campo).getAsJsonArray().size() > 0) {
                    for (JsonElement element_bd : jsonObject.get(campo).getAsJsonArray()) {
                        // A new Gson with the ServiceDetail adapter is built for every array
                        // element. Each element is turned back into text and parsed as a
                        // standalone document.
                        Gson gson = new GsonBuilder()
                                .setDateFormat("M/d/yy hh:mm a")
                                .registerTypeAdapter(ServiceDetail.class, ServiceDetail.getContenItemCondition())
                                .create();

                        ServiceDetail data = gson.fromJson(element_bd.toString(), ServiceDetail.class);
                        model.add(data);

                    }
                }
            }

        } catch (Exception err_zonahorario) {
            // Failure is all-or-nothing: if the third of three elements throws, the two already
            // added are discarded and an empty list is returned.
            model = new ArrayList<>();
        }
        return model;

    }


    /**
     * Returns a new LocationModel when "location" is missing or not a JSON object, and also when
     * parsing throws.
     */
    public static LocationModel getContentLocation(JsonObject jsonObject) {
        LocationModel model = new LocationModel();
        try {
            if (jsonObject.has("location") && jsonObject.get("location") != null) {
                if (jsonObject.get("location").isJsonObject()) {
                    Gson gson = new GsonBuilder()
                            .setDateFormat("M/d/yy hh:mm a")
                            .registerTypeAdapter(LocationModel.class, LocationModel.getContentLocation())
                            .create();

                    // fromJson returns whatever the LocationModel adapter yields, which may be
                    // null; the builder replaces a null with a new LocationModel.
                    model = gson.fromJson(jsonObject.get("location").toString(), LocationModel.class);

                }
            }

        } catch (Exception err_zonahorario) {
            model = new LocationModel();
        }
        return model;

    }

    /**
     * Follows the same steps as getContentCondicioServicio, but the key is fixed to "proveedor"
     * and each element goes through the ProviderModel adapter. One bad element empties the whole
     * result.
     */
    public static List<ProviderModel> getContentProveedor(JsonObject jsonObject) {
        List<ProviderModel> model = new ArrayList<>();
        try {
            if (jsonObject.has("proveedor") && jsonObject.get("proveedor") != null) {
                if (jsonObject.get("proveedor").isJsonArray() && jsonObject.get("proveedor").getAsJsonArray().size() > 0) {
                    for (JsonElement element_bd : jsonObject.get("proveedor").getAsJsonArray()) {
                        Gson gson = new GsonBuilder()
                                .setDateFormat("M/d/yy hh:mm a")
                                .registerTypeAdapter(ProviderModel.class, ProviderModel.getContentProveedor())
                                .create();

                        ProviderModel data = gson.fromJson(element_bd.toString(), ProviderModel.class);
                        model.add(data);

                    }
                }
            }

        } catch (Exception err_zonahorario) {
            model = new ArrayList<>();
        }
        return model;

    }


    /**
     * Starts from new FacturacionObj(false, null), the same default the builder uses. That default
     * is kept unless "facturacion" is a JSON object that parses without an exception.
     */
    public static FacturacionObj getFacturacion(JsonObject jsonObject) {
        FacturacionObj model = new FacturacionObj(false, null);
        try {
            if (jsonObject.has("facturacion") && jsonObject.get("facturacion") != null) {
                if (jsonObject.get("facturacion").isJsonObject()) {
                    Gson gson = new GsonBuilder()
                            .setDateFormat("M/d/yy hh:mm a")
                            .registerTypeAdapter(FacturacionObj.class, FacturacionObj.getContentFacturacion())
                            .create();

                    model = gson.fromJson(jsonObject.get("facturacion").toString(), FacturacionObj.class);

                }
            }

        } catch (Exception err_zonahorario) {
            // Parse errors are swallowed here, so the builder's own catch does not see them.
            model = new FacturacionObj(false, null);
        }
        return model;

    }

    // Builds a ServiceExecution from JSON, using defaults for missing, null or "null" fields.
    private static ServiceExecution buildServiceExecution(JsonElement jsonElement, Type modelType, JsonDeserializationContext
            jsonDeserializationContext) {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, for
        // example an array or a primitive. Nothing here catches it, so callers must pass an
        // object.
        // Members holding JSON null are left out, so they read as absent and take the defaults.
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
            // For example {"codigo": null, "cancelado": null} leaves both keys out of the copy.
            // Every has() check below then fails, so code becomes "" and canceled becomes false.
            // The copy also leaves the caller's element unchanged.
            if (!entry.getValue().isJsonNull()) {
                jsonObject.add(entry.getKey(), entry.getValue());
            }
        }


        List<ProviderModel> providers;
        LocationModel location;
        FacturacionObj facturacion;
        List<ServiceDetail> incluir;
        List<ServiceDetail> noincluir;

        // If any of the five calls throws, all five values are reset together to their defaults
        // and the exception is logged under the tag "Error-err". A partly decoded set is never
        // kept.
        try {
            providers = getContentProveedor(jsonObject);
            location = getContentLocation(jsonObject);
            facturacion = getFacturacion(jsonObject);
            incluir =  getContentCondicioServicio(jsonObject, "incluye");
            noincluir =  getContentCondicioServicio(jsonObject, "noincluye");
        } catch (Exception err_data_proveedor_solicitud) {
            Log.e("Error-err", "err-. " + err_data_proveedor_solicitud.toString());
            providers = new ArrayList<>();
            location = new LocationModel();
            facturacion = new FacturacionObj(false, null);
            incluir =  new ArrayList<>();
            noincluir =  new ArrayList<>();
        }


        // The scalar conversions below are not guarded. If a member has the wrong shape, for
        // example "codigo" as an object or "servicioId" as non-numeric text, getAsString or
        // getAsInt throws and the whole build fails. String members also skip the value when
        // PaymentUtils.jsonFieldEquals matches it against "null", and then fall back to "".
        ServiceExecution service = new ServiceExecution(
                (jsonObject.has("adicionales") && jsonObject.get("adicionales") != null ? jsonObject.get("adicionales").getAsBoolean() : false),

                (jsonObject.has("solicitudServicioId") && jsonObject.get("solicitudServicioId") != null ? jsonObject.get("solicitudServicioId").getAsInt() : 0),

                (jsonObject.has("preciofinal") && jsonObject.get("preciofinal") != null ? jsonObject.get("preciofinal").getAsFloat() : 0),

                (jsonObject.has("preciocobrado") && jsonObject.get("preciocobrado") != null ? jsonObject.get("preciocobrado").getAsFloat() : 0),


                (jsonObject.has("preciovisitabase") && jsonObject.get("preciovisitabase") != null ? jsonObject.get("preciovisitabase").getAsFloat() : 0),

                (jsonObject.has("precioserviciobase") && jsonObject.get("precioserviciobase") != null ? jsonObject.get("precioserviciobase").getAsFloat() : 0),

                (jsonObject.has("notadecredito") && jsonObject.get("notadecredito") != null ? jsonObject.get("notadecredito").getAsFloat() : 0),

                (jsonObject.has("horasejecucion") && jsonObject.get("horasejecucion") != null ? jsonObject.get("horasejecucion").getAsFloat() : 0),


                l4_2.Y0((jsonObject.has("codigo") && jsonObject.get("codigo") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "codigo", "null") && jsonObject.get("codigo").getAsString() != null ? jsonObject.get("codigo").getAsString() : "")),
                (jsonObject.has("solicitudServicioDetId") && jsonObject.get("solicitudServicioDetId") != null ? jsonObject.get("solicitudServicioDetId").getAsInt() : 0),

                l4_2.Y0((jsonObject.has("estado") && jsonObject.get("estado") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "estado", "null") && jsonObject.get("estado").getAsString() != null ? jsonObject.get("estado").getAsString() : "")),
                l4_2.Y0((jsonObject.has("fechaSolicitud") && jsonObject.get("fechaSolicitud") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "fechaSolicitud", "null") && jsonObject.get("fechaSolicitud").getAsString() != null ? jsonObject.get("fechaSolicitud").getAsString() : "")),
                l4_2.Y0((jsonObject.has("fecha") && jsonObject.get("fecha") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "fecha", "null") && jsonObject.get("fecha").getAsString() != null ? jsonObject.get("fecha").getAsString() : "")),
                l4_2.Y0((jsonObject.has("hora") && jsonObject.get("hora") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "hora", "null") && jsonObject.get("hora").getAsString() != null ? jsonObject.get("hora").getAsString() : "")),
                (jsonObject.has("categoriaid") && jsonObject.get("categoriaid") != null ? String.valueOf(jsonObject.get("categoriaid").getAsInt()) : "0"),
                l4_2.Y0((jsonObject.has("categoria") && jsonObject.get("categoria") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "categoria", "null") && jsonObject.get("categoria").getAsString() != null ? jsonObject.get("categoria").getAsString() : "")),

                (jsonObject.has("subcategoriaid") && jsonObject.get("subcategoriaid") != null ? jsonObject.get("subcategoriaid").getAsLong() : 0),
                l4_2.Y0((jsonObject.has("subcategoria") && jsonObject.get("subcategoria") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "subcategoria", "null") && jsonObject.get("subcategoria").getAsString() != null ? jsonObject.get("subcategoria").getAsString() : "")),
                location != null ? location : new LocationModel(),
                l4_2.Y0((jsonObject.has("ruta") && jsonObject.get("ruta") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "ruta", "null") && jsonObject.get("ruta").getAsString() != null ? jsonObject.get("ruta").getAsString() : "")),
                (jsonObject.has("ordenid") && jsonObject.get("ordenid") != null ? String.valueOf(jsonObject.get("ordenid").getAsInt()) : "0"),
                l4_2.Y0((jsonObject.has("tokenfbsolicitud") && jsonObject.get("tokenfbsolicitud") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "tokenfbsolicitud", "null") && jsonObject.get("tokenfbsolicitud").getAsString() != null ? jsonObject.get("tokenfbsolicitud").getAsString() : "")),
                (jsonObject.has("rutapas") && jsonObject.get("rutapas") != null ? jsonObject.get("rutapas").getAsBoolean() : false),
                (jsonObject.has("arrivopas") && jsonObject.get("arrivopas") != null ? jsonObject.get("arrivopas").getAsBoolean() : false),
                (jsonObject.has("ejecucionpas") && jsonObject.get("ejecucionpas") != null ? jsonObject.get("ejecucionpas").getAsBoolean() : false),
                (jsonObject.has("recepcionpas") && jsonObject.get("recepcionpas") != null ? jsonObject.get("recepcionpas").getAsBoolean() : false),
                (jsonObject.has("proformas") && jsonObject.get("proformas") != null ? jsonObject.get("proformas").getAsBoolean() : false),
                (incluir != null && incluir.size() > 0) ? incluir : new ArrayList<>(),
                (noincluir != null && noincluir.size() > 0) ? noincluir : new ArrayList<>(),
                (jsonObject.has("servicioId") && jsonObject.get("servicioId") != null ? String.valueOf(jsonObject.get("servicioId").getAsInt()) : "0"),
                l4_2.Y0((jsonObject.has("descripcion") && jsonObject.get("descripcion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "descripcion", "null") && jsonObject.get("descripcion").getAsString() != null ? jsonObject.get("descripcion").getAsString() : "")),
                l4_2.Y0((jsonObject.has("shortdescription") && jsonObject.get("shortdescription") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "shortdescription", "null") && jsonObject.get("shortdescription").getAsString() != null ? jsonObject.get("shortdescription").getAsString() : "")),
                (providers != null ? providers : new ArrayList<>()),
                l4_2.Y0((jsonObject.has("mensajecancelacion") && jsonObject.get("mensajecancelacion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "mensajecancelacion", "null") && jsonObject.get("mensajecancelacion").getAsString() != null ? jsonObject.get("mensajecancelacion").getAsString() : "")),
                l4_2.Y0((jsonObject.has("mensajecancelacion2") && jsonObject.get("mensajecancelacion2") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "mensajecancelacion2", "null") && jsonObject.get("mensajecancelacion2").getAsString() != null ? jsonObject.get("mensajecancelacion2").getAsString() : "")),
                (jsonObject.has("efectivo") && jsonObject.get("efectivo") != null ? jsonObject.get("efectivo").getAsBoolean() : false),
                (jsonObject.has("empresa") && jsonObject.get("empresa") != null ? jsonObject.get("empresa").getAsBoolean() : false),
                (jsonObject.has("objeto_facturacion") && jsonObject.get("objeto_facturacion") != null ? jsonObject.get("objeto_facturacion").getAsBoolean() : false),
                facturacion != null ? facturacion : new FacturacionObj(false, null),
                l4_2.Y0((jsonObject.has("nombre_servicio") && jsonObject.get("nombre_servicio") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre_servicio", "null") && jsonObject.get("nombre_servicio").getAsString() != null ? jsonObject.get("nombre_servicio").getAsString() : "")),
                l4_2.Y0((jsonObject.has("nombre_categoría") && jsonObject.get("nombre_categoría") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre_categoría", "null") && jsonObject.get("nombre_categoría").getAsString() != null ? jsonObject.get("nombre_categoría").getAsString() : "")),
                l4_2.Y0((jsonObject.has("nombre_subcategoria") && jsonObject.get("nombre_subcategoria") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre_subcategoria", "null") && jsonObject.get("nombre_subcategoria").getAsString() != null ? jsonObject.get("nombre_subcategoria").getAsString() : "")),
                (jsonObject.has("reembolso") && jsonObject.get("reembolso") != null ? jsonObject.get("reembolso").getAsFloat() : 0),
                (jsonObject.has("ec_preciobase") && jsonObject.get("ec_preciobase") != null ? jsonObject.get("ec_preciobase").getAsFloat() : 0),
                l4_2.Y0((jsonObject.has("str_date_time") && jsonObject.get("str_date_time") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "str_date_time", "null") && jsonObject.get("str_date_time").getAsString() != null ? jsonObject.get("str_date_time").getAsString() : ""))


        );


        // Unlike the constructor arguments, these four members are checked only with has(). Gson's
        // getAsBoolean reads a JSON boolean directly and parses any other primitive from its text,
        // so "true" gives true while 1 gives false.
        service.setCanceled(jsonObject.has("cancelado") && jsonObject.get("cancelado").getAsBoolean());
        service.setCanceledClient(jsonObject.has("canceladocliente") && jsonObject.get("canceladocliente").getAsBoolean());
        service.setCanceledPas(jsonObject.has("canceladopas") && jsonObject.get("canceladopas").getAsBoolean());
        service.setCanceledPlatform(jsonObject.has("canceladoplataforma") && jsonObject.get("canceladoplataforma").getAsBoolean());

        // When this point is reached, the lists, location and FacturacionObj are all non-null. The
        // float members that were absent hold 0.0.
        return service;
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields under the label "ServiceRequest". It leaves out the
        // prices other than priceFinal, the flags other than canceled, the lists, the providers
        // and FacturacionObj.
        return "ServiceRequest{" +
                "canceled=" + canceled +
                ", id=" + id +
                ", code='" + code + '\'' +
                ", priceFinal='" + priceFinal + '\'' +
                ", creditNote='" + creditNote + '\'' +
                ", ssdetId=" + ssdetId +
                ", status='" + status + '\'' +
                ", dateRequest='" + dateRequest + '\'' +
                ", date='" + date + '\'' +
                ", hour='" + hour + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", subCategoryId=" + subCategoryId +
                ", subCategoryDescription='" + subCategoryName + '\'' +
                ", subCategoryId='" + subCategoryId + '\'' +
                ", location=" + location +
                ", categoryImgUrl='" + categoryImgUrl + '\'' +
                '}';
    }

    /**
     * Leaves every field at its Java default, so serviceId and categoryId are null. getService
     * throws NumberFormatException until both are set to numeric strings.
     */
    public ServiceExecution() {
    }

    static public JsonDeserializer getContentServicio() {
        // Each call creates a new ModelDeserializer with argument 9. The deserializer is stateless
        // from this class's point of view, so callers may register the returned instance wherever
        // they build Gson.
        return new ModelDeserializer(9);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryImgUrl() {
        return categoryImgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCode() {
        return code;
    }

    public float getCreditNote() {
        return creditNote;
    }

    public String getDate() {
        return date;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    /**
     * Holds 0.0 after building when "ec_preciobase" was absent. It is null only on instances not
     * built from JSON.
     */
    public Float getEc_preciobase() {
        return ec_preciobase;
    }

    public Boolean getEfectivo() {
        return efectivo;
    }

    public Boolean getEmpresa() {
        return empresa;
    }

    /**
     * Non-null after buildServiceExecution, because a fallback FacturacionObj is substituted on
     * every failure path.
     */
    public FacturacionObj getFacturacionObj() {
        return facturacionObj;
    }

    public String getHour() {
        return hour;
    }

    public float getHourExecution() {
        return hourExecution;
    }

    /**
     * Returns 0 rather than null for an instance built from JSON that had no
     * "solicitudServicioId".
     */
    public Integer getId() {
        return id;
    }

    public List<ServiceDetail> getInclude() {
        return include;
    }

    /**
     * Returns null unless setLasMessage was called, because no JSON member feeds this field.
     */
    public String getLasMessage() {
        return lasMessage;
    }

    public LocationModel getLocation() {
        return location;
    }

    public String getMessageCancel() {
        return messageCancel;
    }

    public String getMessageCancel2() {
        return messageCancel2;
    }

    public List<ServiceDetail> getNoinclude() {
        return noinclude;
    }

    public String getNombre_categoría() {
        return nombre_categoría;
    }

    public String getNombre_servicio() {
        return nombre_servicio;
    }

    public String getNombre_subcategoria() {
        return nombre_subcategoria;
    }

    public Boolean getObjeto_facturacion() {
        return objeto_facturacion;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getPriceCharged() {
        return priceCharged;
    }

    public float getPriceFinal() {
        return priceFinal;
    }

    public float getPriceServiceBase() {
        return priceServiceBase;
    }

    public float getPriceVisitBase() {
        return priceVisitBase;
    }

    public List<ProviderModel> getProviders() {
        return providers;
    }

    /**
     * For built instances this is 0.0 when the member was missing, so 0.0 can mean either no value
     * or a real zero.
     */
    public Float getReembolso() {
        return reembolso;
    }

    /**
     * Builds a new ServiceModel from the id, price, descriptions, category ids, both lists and
     * empresa. The three numeric strings are parsed, so it throws NumberFormatException if
     * serviceId or categoryId is null or non-numeric, or if subCategoryId does not fit an int.
     */
    public ServiceModel getService() {

        ServiceModel model =  new ServiceModel();
            // For example a serviceId of "15" becomes the int 15, while "0", the builder's default
            // for an absent member, becomes 0.
            model.setId(Integer.parseInt(serviceId));
            model.setFinalprice(priceFinal);
               model.setShortDescription(serviceShortDescription);
                model.setDescription(serviceDescription);
                model.setCategoriaid(Integer.parseInt(categoryId));
                // The Long is concatenated to text before parsing: 42L becomes "42" and then 42. A
                // null subCategoryId becomes the text "null" and throws.
                model.setSubcategoryId(Integer.parseInt(""+subCategoryId));
                // Always true here, whatever the JSON held.
                model.setIva(true);
               // The same list objects this instance holds are passed to ServiceModel.
               model.setInclude( include);
               model.setNoinclude(noinclude);
               model.setEmpresa(empresa);
               return  model;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceShortDescription() {
        return serviceShortDescription;
    }

    public Integer getSsdetId() {
        return ssdetId;
    }

    public String getStatus() {
        return status;
    }

    public String getStr_date_time() {
        return str_date_time;
    }

    /**
     * After building this is 0L when "subcategoriaid" is absent, never null.
     */
    public Long getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getTokenfbsolicitud() {
        return tokenfbsolicitud;
    }

    public boolean isAdicionales() {
        return adicionales;
    }

    public boolean isArrivopas() {
        return arrivopas;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCanceledClient() {
        return canceledClient;
    }

    public boolean isCanceledPas() {
        return canceledPas;
    }

    public boolean isCanceledPlatform() {
        return canceledPlatform;
    }

    public boolean isEjecucionpas() {
        return ejecucionpas;
    }

    public boolean isPreforms() {
        return preforms;
    }

    /**
     * Reflects only setRead calls; decoding never sets it.
     */
    public boolean isRead() {
        return isRead;
    }

    public boolean isRecepcionpas() {
        return recepcionpas;
    }

    public boolean isRutapas() {
        return rutapas;
    }

    public void setAdicionales(boolean adicionales) {
        this.adicionales = adicionales;
    }

    public void setArrivopas(boolean arrivopas) {
        this.arrivopas = arrivopas;
    }

    /**
     * buildServiceExecution calls this and the other three cancel setters after construction,
     * because the constructor takes no cancel arguments.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public void setCanceledClient(boolean canceledClient) {
        this.canceledClient = canceledClient;
    }

    public void setCanceledPas(boolean canceledPas) {
        this.canceledPas = canceledPas;
    }

    public void setCanceledPlatform(boolean canceledPlatform) {
        this.canceledPlatform = canceledPlatform;
    }

    /**
     * Must receive a decimal int string, such as "7", if getService will be called later.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImgUrl(String categoryImgUrl) {
        this.categoryImgUrl = categoryImgUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreditNote(float creditNote) {
        this.creditNote = creditNote;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateRequest(String dateRequest) {
        this.dateRequest = dateRequest;
    }

    public void setEc_preciobase(Float ec_preciobase) {
        this.ec_preciobase = ec_preciobase;
    }

    public void setEfectivo(Boolean efectivo) {
        this.efectivo = efectivo;
    }

    public void setEjecucionpas(boolean ejecucionpas) {
        this.ejecucionpas = ejecucionpas;
    }

    public void setEmpresa(Boolean empresa) {
        this.empresa = empresa;
    }

    public void setFacturacionObj(FacturacionObj facturacionObj) {
        this.facturacionObj = facturacionObj;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setHourExecution(float hourExecution) {
        this.hourExecution = hourExecution;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInclude(List<ServiceDetail> include) {
        this.include = include;
    }

    /**
     * Stores the text as given. It is the only way lasMessage gets a value.
     */
    public void setLasMessage(String lasMessage) {
        this.lasMessage = lasMessage;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public void setMessageCancel(String messageCancel) {
        this.messageCancel = messageCancel;
    }

    public void setMessageCancel2(String messageCancel2) {
        this.messageCancel2 = messageCancel2;
    }

    public void setNoinclude(List<ServiceDetail> noinclude) {
        this.noinclude = noinclude;
    }

    public void setNombre_categoría(String nombre_categoría) {
        this.nombre_categoría = nombre_categoría;
    }

    public void setNombre_servicio(String nombre_servicio) {
        this.nombre_servicio = nombre_servicio;
    }

    public void setNombre_subcategoria(String nombre_subcategoria) {
        this.nombre_subcategoria = nombre_subcategoria;
    }

    public void setObjeto_facturacion(Boolean objeto_facturacion) {
        this.objeto_facturacion = objeto_facturacion;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPreforms(boolean preforms) {
        this.preforms = preforms;
    }

    public void setPriceCharged(float priceCharged) {
        this.priceCharged = priceCharged;
    }

    public void setPriceFinal(float priceFinal) {
        this.priceFinal = priceFinal;
    }

    public void setPriceServiceBase(float priceServiceBase) {
        this.priceServiceBase = priceServiceBase;
    }

    public void setPriceVisitBase(float priceVisitBase) {
        this.priceVisitBase = priceVisitBase;
    }

    public void setProviders(List<ProviderModel> providers) {
        this.providers = providers;
    }

    /**
     * Sets the isRead field; the JSON builder never calls this.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setRecepcionpas(boolean recepcionpas) {
        this.recepcionpas = recepcionpas;
    }

    public void setReembolso(Float reembolso) {
        this.reembolso = reembolso;
    }

    public void setRutapas(boolean rutapas) {
        this.rutapas = rutapas;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    /**
     * Must receive a decimal int string, such as "15", if getService will be called later.
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceShortDescription(String serviceShortDescription) {
        this.serviceShortDescription = serviceShortDescription;
    }

    public void setSsdetId(Integer ssdetId) {
        this.ssdetId = ssdetId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStr_date_time(String str_date_time) {
        this.str_date_time = str_date_time;
    }

    /**
     * A value outside the int range, or null, makes a later getService call throw.
     */
    public void setSubCategoryId(Long subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setTokenfbsolicitud(String tokenfbsolicitud) {
        this.tokenfbsolicitud = tokenfbsolicitud;
    }
}
