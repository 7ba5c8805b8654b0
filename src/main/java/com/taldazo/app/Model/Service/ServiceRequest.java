/*
 * Holds one service request record and builds it from a JSON element. deserialize reads each
 * scalar key with the same guarded pattern, substituting false, 0, "0" or an empty string whenever
 * a guard fails; one of those guards is PaymentUtils.jsonFieldEquals matching the text "null". The
 * nested location, provider list and billing object come from ServiceExecution, and the service
 * list comes from getContentModelService. All of them feed the large constructor by position, so
 * the argument order in deserialize must stay aligned with the constructor's parameter order. The
 * result is a mutable bean: each field has a plain getter and setter, and nothing re-validates
 * values after construction.
 */
package com.taldazo.app.Model.Service;

import com.google.gson.v_2;
import com.google.gson.s_2;
import com.google.gson.p_2;

import com.taldazo.app.Model.Facturacion.FacturacionObj;
import com.taldazo.app.Model.Location.LocationModel;
import com.taldazo.app.Model.User.ProviderModel;
import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.JsonKey;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only if every non-null
 * object it references is itself serializable: the location, the providers, the billing object,
 * the service models and the lists that hold them.
 */
public class ServiceRequest implements Serializable {

    @JsonKey("cancelado")
    private boolean canceled;
    @JsonKey("adicionales")
    private boolean adicionales;
    @JsonKey("canceladocliente")
    private boolean canceledClient;
    @JsonKey("canceladopas")
    private boolean canceledPas;
    @JsonKey("canceladoplataforma")
    private boolean canceledPlatform;
    /**
     * Boxed Integer: deserialize passes 0 when the solicitudServicioId guards fail, while the
     * no-arg constructor leaves it null until setId is called.
     */
    @JsonKey("solicitudServicioId")
    private Integer id;
    /**
     * Primitive float, so deserialize stores 0 when the preciocobrado guards fail, and a charged
     * price of 0 cannot be told apart from one the payload did not supply.
     */
    @JsonKey("preciocobrado")
    private float priceCharged;
    @JsonKey("notadecredito")
    private float creditNote;
    @JsonKey("codigo")
    private String code;
    @JsonKey("solicitudServicioDetId")
    private Integer ssdetId;
    @JsonKey("estado")
    private String status;
    /**
     * After deserialize this is never null: getContentModelService always returns a list, and
     * deserialize substitutes a new empty list for a null or empty result; only the no-arg
     * constructor or setServices(null) leave it null.
     */
    @JsonKey("servicio")
    private ArrayList<ServiceModel> services;
    @JsonKey("fechaSolicitud")
    private String dateRequest;
    @JsonKey("fecha")
    private String date;
    @JsonKey("hora")
    private String hour;
    @JsonKey("categdescrip")
    private String categoryDescription;
    @JsonKey("categshortdescrip")
    private String categoryShortDescription;
    @JsonKey("subCategoriaId")
    private Long subCategoryId;
    @JsonKey("subcategdescrip")
    private String subCategoryDescription;
    @JsonKey("subcategnombre")
    private String subCategory;
    @JsonKey("location")
    private LocationModel location;
    @JsonKey("ruta")
    private String categoryImgUrl;
    @JsonKey("mensajecancelacion")
    private String messageCancel;
    @JsonKey("mensajecancelacion2")
    private String messageCancel2;
    @JsonKey("finaliza")
    private boolean finalize;
    @JsonKey("duracion")
    private String duration;
    /**
     * Kept as a String: deserialize converts the servicioId value with String.valueOf and stores
     * the string "0", not an empty string, when the guards fail, so an absent id shows up as "0".
     */
    @JsonKey("servicioId")
    private String serviceId;
    @JsonKey("descripcion")
    private String serviceDescription;
    @JsonKey("shortdescription")
    private String serviceShortDescription;
    @JsonKey("proveedor")
    private List<ProviderModel> providers;
    /**
     * Boxed Booleans: deserialize always supplies true or false for these, while the no-arg
     * constructor leaves them null, and unboxing such a null, for example in if (isVisita()),
     * throws NullPointerException.
     */
    @JsonKey("calificacion")
    private Boolean calificacion;
    @JsonKey("visita")
    private Boolean visita;
    @JsonKey("visitacancela")
    private Boolean visita_cancela;
    @JsonKey("efectivo")
    private Boolean efectivo;
    @JsonKey("empresa")
    private Boolean empresa;
    @JsonKey("objeto_facturacion")
    private Boolean objeto_facturacion;
    /**
     * deserialize falls back to new FacturacionObj(false, null) when
     * ServiceExecution.getFacturacion returns null or when any of the four nested reads throws.
     */
    @JsonKey("facturacion")
    private FacturacionObj facturacionObj;
    @JsonKey("categoriaid")
    private Long categoriaid;
    @JsonKey("nombre_servicio")
    private String nombre_servicio;
    /**
     * The key and the field name both contain an accented í, and deserialize reads the key with
     * that exact spelling, so a payload that spells it with a plain i fails the guards and this
     * field gets the empty-string default.
     */
    @JsonKey("nombre_categoría")
    private String nombre_categoría;
    @JsonKey("nombre_subcategoria")
    private String nombre_subcategoria;
    /**
     * Boxed Float values; deserialize stores 0 when their guards fail, so they hold null only on
     * instances built another way or given null through a setter.
     */
    @JsonKey("reembolso")
    private Float reembolso;
    @JsonKey("ec_preciobase")
    private Float ec_preciobase;
    @JsonKey("str_date_time")
    private String str_date_time;

    /**
     * Object fields stay null and primitives stay false or 0 here, unlike instances from
     * deserialize, which pass a value or a default for every constructor parameter.
     */
    public ServiceRequest() {
    }

    /**
     * Assigns every argument directly, with no checks or copies; the two lists are stored by
     * reference, so later changes the caller makes to them show through getServices and
     * getProviders. deserialize depends on this exact parameter order, and because many
     * neighbouring parameters share a type, a swap would still compile.
     */
    public ServiceRequest(boolean canceled, boolean adicionales, boolean canceledClient, boolean canceledPas, boolean canceledPlatform, Integer id, float priceCharged, float creditNote, String code, Integer ssdetId, String status, ArrayList<ServiceModel> services, String dateRequest, String date, String hour, String categoryDescription, String categoryShortDescription, Long subCategoryId, String subCategoryDescription, String subCategory, LocationModel location, String categoryImgUrl, String messageCancel, String messageCancel2, boolean finalize, String duration, String serviceId, String serviceDescription, String serviceShortDescription, List<ProviderModel> providers, Boolean calificacion, Boolean visita, Boolean visita_cancela, Boolean efectivo, Boolean empresa, Boolean objeto_facturacion, FacturacionObj facturacionObj, Long categoriaid, String nombre_servicio, String nombre_categoría, String nombre_subcategoria, Float reembolso, Float ec_preciobase, String str_date_time) {
        this.canceled = canceled;
        this.adicionales = adicionales;
        this.canceledClient = canceledClient;
        this.canceledPas = canceledPas;
        this.canceledPlatform = canceledPlatform;
        this.id = id;
        this.priceCharged = priceCharged;
        this.creditNote = creditNote;
        this.code = code;
        this.ssdetId = ssdetId;
        this.status = status;
        this.services = services;
        this.dateRequest = dateRequest;
        this.date = date;
        this.hour = hour;
        this.categoryDescription = categoryDescription;
        this.categoryShortDescription = categoryShortDescription;
        this.subCategoryId = subCategoryId;
        this.subCategoryDescription = subCategoryDescription;
        this.subCategory = subCategory;
        this.location = location;
        this.categoryImgUrl = categoryImgUrl;
        this.messageCancel = messageCancel;
        this.messageCancel2 = messageCancel2;
        this.finalize = finalize;
        this.duration = duration;
        this.serviceId = serviceId;
        this.serviceDescription = serviceDescription;
        this.serviceShortDescription = serviceShortDescription;
        this.providers = providers;
        this.calificacion = calificacion;
        this.visita = visita;
        this.visita_cancela = visita_cancela;
        this.efectivo = efectivo;
        this.empresa = empresa;
        this.objeto_facturacion = objeto_facturacion;
        this.facturacionObj = facturacionObj;
        this.categoriaid = categoriaid;
        this.nombre_servicio = nombre_servicio;
        this.nombre_categoría = nombre_categoría;
        this.nombre_subcategoria = nombre_subcategoria;
        this.reembolso = reembolso;
        this.ec_preciobase = ec_preciobase;
        this.str_date_time = str_date_time;
    }

    /**
     * Builds a ServiceRequest from one JSON element in two stages. First the nested location,
     * providers, billing object and service list are read inside a try. Then a single constructor
     * call follows, in which each argument reads one key and falls back to a default. The method
     * never returns null.
     */
    public static ServiceRequest deserialize(JsonElement json, Type typeOfT, NotificationParams context) {
        // Every key lookup below goes through this jsonObject, and the ServiceExecution helpers
        // receive the result of its getAsJsonObject().
        v_2 jsonObject = s_2.of(json).g();
        ServiceRequest serviceRequest;
        LocationModel location;
        List<ProviderModel> listaProvider;
        FacturacionObj facturacion;
        ArrayList<ServiceModel> serviceModelArrayList;
        // The four nested reads share one try, so their results are kept only if all four complete
        // without throwing.
        try {
            location = ServiceExecution.getContentLocation(jsonObject.getAsJsonObject());
            listaProvider = ServiceExecution.getContentProveedor(jsonObject.getAsJsonObject());
            facturacion = ServiceExecution.getFacturacion(jsonObject.getAsJsonObject());
            serviceModelArrayList = getContentModelService(jsonObject);
        } catch (Exception error) {
            location = new LocationModel();
            listaProvider = new ArrayList<>();
            facturacion = new FacturacionObj(false, null);
            serviceModelArrayList = new ArrayList<>();
        }
        // Each argument follows one pattern: three guard checks on the key, the last being that
        // PaymentUtils.jsonFieldEquals does not match the text "null". Only after these does the
        // value read happen, because && and ?: stop at the first failed guard. Text fields also
        // check the read value for null before use. When a guard fails, booleans become false,
        // numbers 0, servicioId "0" and texts an empty string, which is then passed to l4_2.Y0.
        // For example, an "estado" equal to "null" gives l4_2.Y0("") as the status, and a
        // "finaliza" equal to "null" gives finalize false.
        serviceRequest = (new ServiceRequest(
                (jsonObject.r("cancelado") && jsonObject.p("cancelado") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "cancelado", "null") && jsonObject.p("cancelado").b()),
                (jsonObject.r("adicionales") && jsonObject.p("adicionales") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "adicionales", "null") && jsonObject.p("adicionales").b()),
                (jsonObject.r("canceladocliente") && jsonObject.p("canceladocliente") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "canceladocliente", "null") && jsonObject.p("canceladocliente").b()),
                (jsonObject.r("canceladopas") && jsonObject.p("canceladopas") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "canceladopas", "null") && jsonObject.p("canceladopas").b()),
                (jsonObject.r("canceladoplataforma") && jsonObject.p("canceladoplataforma") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "canceladoplataforma", "null") && jsonObject.p("canceladoplataforma").b()),
                (jsonObject.r("solicitudServicioId") && jsonObject.p("solicitudServicioId") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "solicitudServicioId", "null")) ? jsonObject.p("solicitudServicioId").e() : 0,
                (jsonObject.r("preciocobrado") && jsonObject.p("preciocobrado") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "preciocobrado", "null")) ? jsonObject.p("preciocobrado").d() : 0,
                (jsonObject.r("notadecredito") && jsonObject.p("notadecredito") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "notadecredito", "null")) ? jsonObject.p("notadecredito").d() : 0,
                l4_2.Y0((jsonObject.r("codigo") && jsonObject.p("codigo") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "codigo", "null") && jsonObject.p("codigo").k() != null) ? jsonObject.p("codigo").k() : ""),
                (jsonObject.r("solicitudServicioDetId") && jsonObject.p("solicitudServicioDetId") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "solicitudServicioDetId", "null")) ? jsonObject.p("solicitudServicioDetId").e() : 0,
                l4_2.Y0((jsonObject.r("estado") && jsonObject.p("estado") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "estado", "null") && jsonObject.p("estado").k() != null) ? jsonObject.p("estado").k() : ""),
                ((serviceModelArrayList != null) && (serviceModelArrayList.size() > 0)) ? serviceModelArrayList : new ArrayList<>(),
                l4_2.Y0((jsonObject.r("fechaSolicitud") && jsonObject.p("fechaSolicitud") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "fechaSolicitud", "null") && jsonObject.p("fechaSolicitud").k() != null) ? jsonObject.p("fechaSolicitud").k() : ""),
                l4_2.Y0((jsonObject.r("fecha") && jsonObject.p("fecha") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "fecha", "null") && jsonObject.p("fecha").k() != null) ? jsonObject.p("fecha").k() : ""),
                l4_2.Y0((jsonObject.r("hora") && jsonObject.p("hora") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "hora", "null") && jsonObject.p("hora").k() != null) ? jsonObject.p("hora").k() : ""),
                l4_2.Y0((jsonObject.r("categdescrip") && jsonObject.p("categdescrip") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "categdescrip", "null") && jsonObject.p("categdescrip").k() != null) ? jsonObject.p("categdescrip").k() : ""),
                l4_2.Y0((jsonObject.r("categshortdescrip") && jsonObject.p("categshortdescrip") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "categshortdescrip", "null") && jsonObject.p("categshortdescrip").k() != null) ? jsonObject.p("categshortdescrip").k() : ""),
                (jsonObject.r("subCategoriaId") && jsonObject.p("subCategoriaId") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "subCategoriaId", "null")) ? jsonObject.p("subCategoriaId").h() : 0,
                l4_2.Y0((jsonObject.r("subcategdescrip") && jsonObject.p("subcategdescrip") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "subcategdescrip", "null") && jsonObject.p("subcategdescrip").k() != null) ? jsonObject.p("subcategdescrip").k() : ""),
                l4_2.Y0((jsonObject.r("subcategnombre") && jsonObject.p("subcategnombre") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "subcategnombre", "null") && jsonObject.p("subcategnombre").k() != null) ? jsonObject.p("subcategnombre").k() : ""),
                (location != null) ? location : new LocationModel(),
                l4_2.Y0((jsonObject.r("ruta") && jsonObject.p("ruta") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "ruta", "null") && jsonObject.p("ruta").k() != null) ? jsonObject.p("ruta").k() : ""),
                l4_2.Y0((jsonObject.r("mensajecancelacion") && jsonObject.p("mensajecancelacion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "mensajecancelacion", "null") && jsonObject.p("mensajecancelacion").k() != null) ? jsonObject.p("mensajecancelacion").k() : ""),
                l4_2.Y0((jsonObject.r("mensajecancelacion2") && jsonObject.p("mensajecancelacion2") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "mensajecancelacion2", "null") && jsonObject.p("mensajecancelacion2").k() != null) ? jsonObject.p("mensajecancelacion2").k() : ""),
                (jsonObject.r("finaliza") && jsonObject.p("finaliza") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "finaliza", "null") && jsonObject.p("finaliza").b()),
                l4_2.Y0((jsonObject.r("duracion") && jsonObject.p("duracion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "duracion", "null") && jsonObject.p("duracion").k() != null) ? jsonObject.p("duracion").k() : ""),
                (jsonObject.r("servicioId") && jsonObject.p("servicioId") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "servicioId", "null")) ? String.valueOf(jsonObject.p("servicioId").e()) : "0",
                l4_2.Y0((jsonObject.r("descripcion") && jsonObject.p("descripcion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "descripcion", "null") && jsonObject.p("descripcion").k() != null) ? jsonObject.p("descripcion").k() : ""),
                l4_2.Y0((jsonObject.r("shortdescription") && jsonObject.p("shortdescription") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "shortdescription", "null") && jsonObject.p("shortdescription").k() != null) ? jsonObject.p("shortdescription").k() : ""),
                (listaProvider == null) ? new ArrayList<>() : listaProvider,
                (jsonObject.r("calificacion") && jsonObject.p("calificacion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "calificacion", "null") && jsonObject.p("calificacion").b()),
                (jsonObject.r("visita") && jsonObject.p("visita") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "visita", "null") && jsonObject.p("visita").b()),
                (jsonObject.r("visitacancela") && jsonObject.p("visitacancela") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "visitacancela", "null") && jsonObject.p("visitacancela").b()),
                (jsonObject.r("efectivo") && jsonObject.p("efectivo") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "efectivo", "null") && jsonObject.p("efectivo").b()),
                (jsonObject.r("empresa") && jsonObject.p("empresa") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "empresa", "null") && jsonObject.p("empresa").b()),
                (jsonObject.r("objeto_facturacion") && jsonObject.p("objeto_facturacion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "objeto_facturacion", "null") && jsonObject.p("objeto_facturacion").b()),
                (facturacion != null) ? facturacion : new FacturacionObj(false, null),
                (jsonObject.r("categoriaid") && jsonObject.p("categoriaid") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "categoriaid", "null")) ? jsonObject.p("categoriaid").h() : 0,
                l4_2.Y0((jsonObject.r("nombre_servicio") && jsonObject.p("nombre_servicio") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre_servicio", "null") && jsonObject.p("nombre_servicio").k() != null) ? jsonObject.p("nombre_servicio").k() : ""),
                l4_2.Y0((jsonObject.r("nombre_categoría") && jsonObject.p("nombre_categoría") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre_categoría", "null") && jsonObject.p("nombre_categoría").k() != null) ? jsonObject.p("nombre_categoría").k() : ""),
                l4_2.Y0((jsonObject.r("nombre_subcategoria") && jsonObject.p("nombre_subcategoria") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "nombre_subcategoria", "null") && jsonObject.p("nombre_subcategoria").k() != null) ? jsonObject.p("nombre_subcategoria").k() : ""),
                (jsonObject.r("reembolso") && jsonObject.p("reembolso") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "reembolso", "null")) ? jsonObject.p("reembolso").d() : 0,
                (jsonObject.r("ec_preciobase") && jsonObject.p("ec_preciobase") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "ec_preciobase", "null")) ? jsonObject.p("ec_preciobase").d() : 0,
                l4_2.Y0((jsonObject.r("str_date_time") && jsonObject.p("str_date_time") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "str_date_time", "null") && jsonObject.p("str_date_time").k() != null) ? jsonObject.p("str_date_time").k() : "")
        ));
        return serviceRequest;
    }

    /**
     * Parses the "servicio" entry into ServiceModel objects, one per element and in element order.
     * It returns a new empty list when the entry fails the checks below or when parsing any
     * element throws, so it never returns null.
     */
    private static ArrayList<ServiceModel> getContentModelService(v_2 jsonObject) {
        ArrayList<ServiceModel> serviceArray;
        try {
            // Parsing runs only when the entry passes the r check and the non-null p check, is a
            // p_2 instance, and has at least one element in f(); anything else falls through to
            // the empty-list branch.
            if (jsonObject.r("servicio") && jsonObject.p("servicio") != null && jsonObject.p("servicio") instanceof p_2 && (jsonObject.p("servicio").f().size() > 0)) {
                serviceArray = new ArrayList<>();
                for (JsonElement jsonElement : jsonObject.p("servicio").f()) {
                    // A fresh builder is configured for every element, so no builder state carries
                    // over from one element to the next.
                    n_2 builderOptions = new n_2();
                    o_2 gsonBuilder = new o_2(builderOptions);
                    // Each new builder receives this same pattern string and the ServiceModel
                    // registration on the next line before it is used to parse the element.
                    gsonBuilder.h = "M/d/yy hh:mm a";
                    gsonBuilder.b(ServiceModel.getContentModelServicio(), ServiceModel.class);

                    // Each element is turned back into its JSON text with toString(), and the
                    // parsed result is cast to ServiceModel; a result of another type would raise
                    // ClassCastException, which the catch below turns into an empty list.
                    ServiceModel serviceModel = (ServiceModel) gsonBuilder.a().b(ServiceModel.class, jsonElement.toString());
                    serviceArray.add(serviceModel);
                }
            } else {
                serviceArray = new ArrayList<>();
            }
        } catch (Exception error) {
            serviceArray = new ArrayList<>();
        }

        return serviceArray;
    }

    /**
     * Returns a new ModelDeserializer(11) on every call, typed as a raw JsonDeserializer, so
     * callers get no compile-time check of the type it produces.
     */
    public static JsonDeserializer getContentServicio() {
        return new ModelDeserializer(11);
    }

    /**
     * Getters return the stored values unchanged; the boxed ones (Long, Float, Boolean) can be
     * null on instances built with the no-arg constructor or after a setter received null, so
     * unboxing them needs a null check.
     */
    public Long getCategoriaid() {
        return categoriaid;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public String getCategoryImgUrl() {
        return categoryImgUrl;
    }

    public String getCategoryShortDescription() {
        return categoryShortDescription;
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

    public String getDuration() {
        return duration;
    }

    public Float getEc_preciobase() {
        return ec_preciobase;
    }

    public Boolean getEfectivo() {
        return efectivo;
    }

    public Boolean getEmpresa() {
        return empresa;
    }

    public FacturacionObj getFacturacionObj() {
        return facturacionObj;
    }

    public String getHour() {
        return hour;
    }

    public Integer getId() {
        return id;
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

    public float getPriceCharged() {
        return priceCharged;
    }

    /**
     * Returns the stored list itself, so adding or removing providers through it changes this
     * request.
     */
    public List<ProviderModel> getProviders() {
        return providers;
    }

    public Float getReembolso() {
        return reembolso;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request's
     * services.
     */
    public ArrayList<ServiceModel> getServices() {
        return services;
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

    public String getSubCategory() {
        return subCategory;
    }

    public String getSubCategoryDescription() {
        return subCategoryDescription;
    }

    public Long getSubCategoryId() {
        return subCategoryId;
    }

    public Boolean getVisita_cancela() {
        return visita_cancela;
    }

    public boolean isAdicionales() {
        return adicionales;
    }

    /**
     * Returns the boxed Boolean; using it directly in a condition throws NullPointerException when
     * calificacion is null.
     */
    public Boolean isCalificacion() {
        return calificacion;
    }

    /**
     * canceled, canceledClient, canceledPas and canceledPlatform are independent flags, each read
     * from its own key, and nothing in this class keeps them consistent with one another.
     */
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

    public boolean isFinalize() {
        return finalize;
    }

    public Boolean isVisita() {
        return visita;
    }

    /**
     * Setters assign with no validation, so they can reintroduce null or values that deserialize's
     * defaults would never produce.
     */
    public void setAdicionales(boolean adicionales) {
        this.adicionales = adicionales;
    }

    public void setCalificacion(Boolean calificacion) {
        this.calificacion = calificacion;
    }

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

    public void setCategoriaid(Long categoriaid) {
        this.categoriaid = categoriaid;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryImgUrl(String categoryImgUrl) {
        this.categoryImgUrl = categoryImgUrl;
    }

    public void setCategoryShortDescription(String categoryShortDescription) {
        this.categoryShortDescription = categoryShortDescription;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEc_preciobase(Float ec_preciobase) {
        this.ec_preciobase = ec_preciobase;
    }

    public void setEfectivo(Boolean efectivo) {
        this.efectivo = efectivo;
    }

    public void setEmpresa(Boolean empresa) {
        this.empresa = empresa;
    }

    public void setFacturacionObj(FacturacionObj facturacionObj) {
        this.facturacionObj = facturacionObj;
    }

    public void setFinalize(boolean finalize) {
        this.finalize = finalize;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public void setPriceCharged(float priceCharged) {
        this.priceCharged = priceCharged;
    }

    public void setProviders(List<ProviderModel> providers) {
        this.providers = providers;
    }

    public void setReembolso(Float reembolso) {
        this.reembolso = reembolso;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceShortDescription(String serviceShortDescription) {
        this.serviceShortDescription = serviceShortDescription;
    }

    /**
     * Accepts null, after which getServices returns null, although an instance fresh from
     * deserialize never holds a null list.
     */
    public void setServices(ArrayList<ServiceModel> services) {
        this.services = services;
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

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryDescription(String subCategoryDescription) {
        this.subCategoryDescription = subCategoryDescription;
    }

    public void setSubCategoryId(Long subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setVisita(Boolean visita) {
        this.visita = visita;
    }

    public void setVisita_cancela(Boolean visita_cancela) {
        this.visita_cancela = visita_cancela;
    }

    /**
     * Lists only a subset of the fields: adicionales, messageCancel2, empresa, facturacionObj,
     * reembolso and str_date_time, among others, are not printed, so output from this method does
     * not show them.
     */
    @Override
    public String toString() {
        return "ServiceRequest{" +
                "canceled=" + canceled +
                ", canceledClient=" + canceledClient +
                ", canceledPas=" + canceledPas +
                ", canceledPlatform=" + canceledPlatform +
                ", id=" + id +
                ", priceCharged=" + priceCharged +
                ", creditNote=" + creditNote +
                ", code='" + code + '\'' +
                ", ssdetId=" + ssdetId +
                ", status='" + status + '\'' +
                ", services=" + services +
                ", dateRequest='" + dateRequest + '\'' +
                ", date='" + date + '\'' +
                ", hour='" + hour + '\'' +
                ", categoryDescription='" + categoryDescription + '\'' +
                ", categoryShortDescription='" + categoryShortDescription + '\'' +
                ", subCategoryId=" + subCategoryId +
                ", subCategoryDescription='" + subCategoryDescription + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", location=" + location +
                ", categoryImgUrl='" + categoryImgUrl + '\'' +
                ", messageCancel='" + messageCancel + '\'' +
                ", finalize=" + finalize +
                ", duration='" + duration + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", serviceDescription='" + serviceDescription + '\'' +
                ", serviceShortDescription='" + serviceShortDescription + '\'' +
                ", providers=" + providers +
                ", calificacion=" + calificacion +
                ", visita=" + visita +
                ", efectivo=" + efectivo +
                '}';
    }
}
