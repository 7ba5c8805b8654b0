/*
 * Holds one service offering's descriptive, pricing, coupon and status data, and builds it from a
 * Gson JsonObject with a hand-written parser. parseFromJson forwards to parseServiceModel, which
 * reads each key by its literal name and falls back to 0, 0f or false when a value is absent or
 * null; each string, or "" when absent, is passed through l4_2.Y0. The parser then feeds every
 * value, by position, into the all-fields constructor. getContentModelServicio supplies a
 * ModelDeserializer for registering with Gson. After construction the object is a plain mutable
 * bean; getPriceBaseDecimal and getPriceBaseInteger are the only methods that derive anything, and
 * both read basePrice.
 */
package com.taldazo.app.Model.Service;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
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

import serialization.JsonFieldName;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only if the ServiceDetail
 * entries held in include and noinclude are serializable as well.
 */
public class ServiceModel implements Serializable {
    /**
     * Each JsonFieldName key equals the literal key that parseServiceModel reads, so renaming a
     * key means changing both the annotation and the matching parser line.
     */
    @JsonFieldName("servicioId")
    private Integer id;
    @JsonFieldName("descripcion")
    private String description;
    @JsonFieldName("categoriaid")
    private Integer categoriaid;
    @JsonFieldName("categoria")
    private String category;
    @JsonFieldName("shortdescription")
    private String shortDescription;
    @JsonFieldName("horasejecucion")
    private Integer ejecutionHour;
    @JsonFieldName("valorhora")
    private Float hourValue;
    @JsonFieldName("preciofinal")
    private Float finalprice;
    @JsonFieldName("preciovisitabase")
    private Float basePriceVisit;
    @JsonFieldName("precioserviciobase")
    private Float basePrice;
    @JsonFieldName("valor_cupon_descontado")
    private Float basePriceDiscount;
    @JsonFieldName("valor_cupon")
    private String couponValue;
    @JsonFieldName("cupon")
    private boolean isCuoupon;
    @JsonFieldName("iva")
    private boolean isIva;
    @JsonFieldName("muypronto")
    private boolean soon;
    @JsonFieldName("adicionales")
    private boolean adicionales;
    @JsonFieldName("estadovalor")
    private String stateValue;
    @JsonFieldName("subcategoriaid")
    private Integer subcategoryId;
    @JsonFieldName("subcategoria")
    private String subcategory;
    @JsonFieldName("imagen")
    private String image;
    @JsonFieldName("ruta")
    private String routeImg;
    @JsonFieldName("estado")
    private String state;
    @JsonFieldName("empresa")
    private boolean empresa;
    @JsonFieldName("incluye")
    private List<ServiceDetail> include;
    @JsonFieldName("noincluye")
    private List<ServiceDetail> noinclude;
    @JsonFieldName("reembolso")
    private Float reembolso;
    @JsonFieldName("ec_preciobase")
    private Float ec_preciobase;
    /**
     * Has no JSON key and is set by neither the constructor nor the parser, so it stays false
     * until setReschedule is called.
     */
    private boolean reschedule;

    /**
     * Arguments map one to one onto fields in declaration order, except that isSoon fills soon and
     * reschedule keeps its default. The lists are stored as given, not copied. The parser passes
     * arguments by position, so reordering same-typed parameters, such as the Float prices, would
     * silently swap values.
     */
    public ServiceModel(Integer id, String description, Integer categoriaid, String category, String shortDescription, Integer ejecutionHour, Float hourValue, Float finalprice, Float basePriceVisit, Float basePrice, Float basePriceDiscount, String couponValue, boolean isCuoupon, boolean isIva, boolean isSoon, boolean adicionales, String stateValue, Integer subcategoryId, String subcategory, String image, String routeImg, String state, boolean empresa, List<ServiceDetail> include, List<ServiceDetail> noinclude, Float reembolso, Float ec_preciobase) {
        this.id = id;
        this.description = description;
        this.categoriaid = categoriaid;
        this.category = category;
        this.shortDescription = shortDescription;
        this.ejecutionHour = ejecutionHour;
        this.hourValue = hourValue;
        this.finalprice = finalprice;
        this.basePriceVisit = basePriceVisit;
        this.basePrice = basePrice;
        this.basePriceDiscount = basePriceDiscount;
        this.couponValue = couponValue;
        this.isCuoupon = isCuoupon;
        this.isIva = isIva;
        this.soon = isSoon;
        this.adicionales = adicionales;
        this.stateValue = stateValue;
        this.subcategoryId = subcategoryId;
        this.subcategory = subcategory;
        this.image = image;
        this.routeImg = routeImg;
        this.state = state;
        this.empresa = empresa;
        this.include = include;
        this.noinclude = noinclude;
        this.reembolso = reembolso;
        this.ec_preciobase = ec_preciobase;
    }

    /**
     * Public entry point that hands its three arguments unchanged to parseServiceModel.
     */
    public static ServiceModel parseFromJson(JsonElement json, Type type, NotificationParams context) {
        return parseServiceModel(json, type, context);
    }

    // Builds a ServiceModel from JSON, falling back to defaults for missing or null fields.
    private static ServiceModel parseServiceModel(JsonElement json, Type type, JsonDeserializationContext context) {

        // getAsJsonObject throws if json is an array or a primitive rather than an object, and
        // that exception is not caught here.
        JsonObject jo = json.getAsJsonObject();
        List<ServiceDetail> includeList, noIncludeList;
        String _description, _categoria, _shortdescription, _valorcupon, _estadovalor,
                _subcategoria, _image, _route, _state;
        int _id, _category, _hourexecution, _subcategoryid;
        float _hourvalue, _finalprice, _visitbaseprice,
                _baseprice, _basepricediscount, _reembolso, _bpfirstService;
        boolean _issoon, _isIva, _isCoupon, _adicionales, _bempresa;


        // Only the two ServiceDetail list reads are guarded. An exception from either call resets
        // both lists to empty, even when the first call had already succeeded.
        try {
            includeList = ServiceExecution.getContentCondicioServicio(jo, "incluye");
            noIncludeList = ServiceExecution.getContentCondicioServicio(jo, "noincluye");
        } catch (Exception ex) {
            includeList = new ArrayList<>();
            noIncludeList = new ArrayList<>();
        }

        // Integer fields follow one pattern: an absent key (get returns null) or a JSON null gives
        // 0, and anything else goes through getAsInt. So 12.5 becomes 12 and the string "12"
        // becomes 12, but a non-numeric string throws NumberFormatException out of this method.
        _id = Integer.valueOf((jo.has("servicioId") && jo.get("servicioId") != null && !jo.get("servicioId").isJsonNull()) ? jo.get("servicioId").getAsInt() : 0);
        // String fields: an absent key gives "". A present value is used only when
        // PaymentUtils.jsonFieldEquals does not report it as equal to "null"; otherwise "" is
        // used. Whichever string results is then passed through l4_2.Y0, and getAsString may be
        // called twice per field.
        _description = l4_2.Y0((jo.has("descripcion") && jo.get("descripcion") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "descripcion", "null") && jo.get("descripcion").getAsString() != null) ? jo.get("descripcion").getAsString() : "" : "");
        _category = Integer.valueOf((jo.has("categoriaid") && jo.get("categoriaid") != null && !jo.get("categoriaid").isJsonNull()) ? jo.get("categoriaid").getAsInt() : 0);
        _categoria = l4_2.Y0((jo.has("categoria") && jo.get("categoria") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "categoria", "null") && jo.get("categoria").getAsString() != null) ? jo.get("categoria").getAsString() : "" : "");
        _shortdescription = l4_2.Y0((jo.has("shortdescription") && jo.get("shortdescription") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "shortdescription", "null") && jo.get("shortdescription").getAsString() != null) ? jo.get("shortdescription").getAsString() : "" : "");
        _hourexecution = Integer.valueOf((jo.has("horasejecucion") && jo.get("horasejecucion") != null && !jo.get("horasejecucion").isJsonNull()) ? jo.get("horasejecucion").getAsInt() : 0);
        // Float fields follow the same absent-or-null-gives-0f rule. An integral JSON number such
        // as 45000 becomes 45000.0f, and the Float.valueOf box is unboxed straight into the
        // primitive local.
        _hourvalue = Float.valueOf((jo.has("valorhora") && jo.get("valorhora") != null && !jo.get("valorhora").isJsonNull()) ? jo.get("valorhora").getAsFloat() : 0F);
        _finalprice = Float.valueOf((jo.has("preciofinal") && jo.get("preciofinal") != null && !jo.get("preciofinal").isJsonNull()) ? jo.get("preciofinal").getAsFloat() : 0F);
        _visitbaseprice = Float.valueOf((jo.has("preciovisitabase") && jo.get("preciovisitabase") != null && !jo.get("preciovisitabase").isJsonNull()) ? jo.get("preciovisitabase").getAsFloat() : 0f);
        _baseprice = Float.valueOf((jo.has("precioserviciobase") && jo.get("precioserviciobase") != null && !jo.get("precioserviciobase").isJsonNull()) ? jo.get("precioserviciobase").getAsFloat() : 0f);
        _basepricediscount = Float.valueOf((jo.has("valor_cupon_descontado") && jo.get("valor_cupon_descontado") != null && !jo.get("valor_cupon_descontado").isJsonNull()) ? jo.get("valor_cupon_descontado").getAsFloat() : 0f);
        // The "ec_preciobase" value is read into _bpfirstService and reaches the ec_preciobase
        // field through the constructor's last argument.
        _bpfirstService = Float.valueOf((jo.has("ec_preciobase") && jo.get("ec_preciobase") != null && !jo.get("ec_preciobase").isJsonNull()) ? jo.get("ec_preciobase").getAsFloat() : 0f);
        _valorcupon = l4_2.Y0((jo.has("valor_cupon") && jo.get("valor_cupon") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "valor_cupon", "null") && jo.get("valor_cupon").getAsString() != null) ? jo.get("valor_cupon").getAsString() : "" : "");
        // Booleans are true only when the key is present, not null, and getAsBoolean returns true.
        // For a string primitive Gson compares it case-insensitively with "true", so "TRUE" counts
        // while "1" or 1 gives false.
        _isCoupon = jo.has("cupon") && jo.get("cupon") != null && !jo.get("cupon").isJsonNull() && jo.get("cupon").getAsBoolean();
        _isIva = jo.has("iva") && jo.get("iva") != null && !jo.get("iva").isJsonNull() && jo.get("iva").getAsBoolean();
        _issoon = jo.has("muypronto") && jo.get("muypronto") != null && !jo.get("muypronto").isJsonNull() && jo.get("muypronto").getAsBoolean();
        _adicionales = jo.has("adicionales") && jo.get("adicionales") != null && !jo.get("adicionales").isJsonNull() && jo.get("adicionales").getAsBoolean();
        _estadovalor = l4_2.Y0((jo.has("estadovalor") && jo.get("estadovalor") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "estadovalor", "null") && jo.get("estadovalor").getAsString() != null) ? jo.get("estadovalor").getAsString() : "" : "");
        _subcategoryid = Integer.valueOf((jo.has("subcategoriaid") && jo.get("subcategoriaid") != null && !jo.get("subcategoriaid").isJsonNull()) ? jo.get("subcategoriaid").getAsInt() : 0);
        _subcategoria = l4_2.Y0((jo.has("subcategoria") && jo.get("subcategoria") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "subcategoria", "null") && jo.get("subcategoria").getAsString() != null) ? jo.get("subcategoria").getAsString() : "" : "");
        _image = l4_2.Y0((jo.has("imagen") && jo.get("imagen") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "imagen", "null") && jo.get("imagen").getAsString() != null) ? jo.get("imagen").getAsString() : "" : "");
        _route = l4_2.Y0((jo.has("ruta") && jo.get("ruta") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "ruta", "null") && jo.get("ruta").getAsString() != null) ? jo.get("ruta").getAsString() : "" : "");
        _state = l4_2.Y0((jo.has("estado") && jo.get("estado") != null) ? (!PaymentUtils.jsonFieldEquals(jo, "estado", "null") && jo.get("estado").getAsString() != null) ? jo.get("estado").getAsString() : "" : "");
        _reembolso = Float.valueOf((jo.has("reembolso") && jo.get("reembolso") != null && !jo.get("reembolso").isJsonNull()) ? jo.get("reembolso").getAsFloat() : 0f);
        _bempresa = jo.has("empresa") && jo.get("empresa") != null && !jo.get("empresa").isJsonNull() && jo.get("empresa").getAsBoolean();

        // Replaces a null list with a fresh ArrayList, so the built model never holds null lists.
        // An empty list from the helper is also swapped for a new empty ArrayList, which readers
        // see the same way.
        includeList = (includeList != null && includeList.size() > 0) ? includeList : new ArrayList();
        noIncludeList = (noIncludeList != null && noIncludeList.size() > 0) ? noIncludeList : new ArrayList();
        // The argument order must follow the constructor signature exactly. For example, _category
        // (the int id) comes before _categoria (the name string), matching categoriaid and then
        // category.
        return new ServiceModel(_id, _description, _category, _categoria, _shortdescription, _hourexecution, _hourvalue,
                _finalprice, _visitbaseprice, _baseprice, _basepricediscount, _valorcupon, _isCoupon, _isIva, _issoon,
                _adicionales, _estadovalor, _subcategoryid, _subcategoria, _image, _route, _state, _bempresa, includeList, noIncludeList, _reembolso, _bpfirstService);
    }

    /**
     * Leaves every wrapper field null and every boolean false, so both price-formatting methods
     * throw NullPointerException until setBasePrice supplies a value.
     */
    public ServiceModel() {
    }

    /**
     * Returns a new ModelDeserializer built with the argument 10 on every call; nothing in this
     * class calls it.
     */
    public static JsonDeserializer getContentModelServicio() {
        return new ModelDeserializer(10);
    }

    public Float getBasePrice() {
        return basePrice;
    }

    public Float getBasePriceDiscount() {
        return basePriceDiscount;
    }

    public Float getBasePriceVisit() {
        return basePriceVisit;
    }

    public Integer getCategoriaid() {
        return categoriaid;
    }

    public String getCategory() {
        return category;
    }

    public String getCouponValue() {
        return couponValue;
    }

    /**
     * Reads the isCuoupon field filled from the "cupon" key; setCuoupon writes the same field.
     */
    public boolean getCuoupon() {
        return isCuoupon;
    }

    public String getDescription() {
        return description;
    }

    public Float getEc_preciobase() {
        return ec_preciobase;
    }

    public Integer getEjecutionHour() {
        return ejecutionHour;
    }

    public boolean getEmpresa() {
        return empresa;
    }

    public Float getFinalprice() {
        return finalprice;
    }

    public Float getHourValue() {
        return hourValue;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from it changes
     * this model.
     */
    public List<ServiceDetail> getInclude() {
        return include;
    }

    public boolean getIva() {
        return isIva;
    }

    public List<ServiceDetail> getNoinclude() {
        return noinclude;
    }

    /**
     * Formats only the fractional part of basePrice with two decimals: 12.75 gives "0.75", 12.999
     * gives "1.00" and -3.25 gives "-0.25". String.format uses the default locale, so the
     * separator may be a comma. The integer part is available from getPriceBaseInteger.
     */
    public String getPriceBaseDecimal (){
        return String.format("%.02f", getBasePrice() - getBasePrice().intValue()).trim();
    }

    /**
     * Rounded to cents first, as getPriceBaseDecimal rounds, then truncated toward zero, so 12.75
     * gives "12", 12.999 gives "13" and -3.25 gives "-3". basePrice must be non-null.
     */
    public String getPriceBaseInteger () {
        // Math.round on a float returns an int, which is what makes the division by 100 an integer
        // division. For example, 12.75 becomes 1275 and then 12.
        return ("" + Math.round(getBasePrice() * 100) / 100).trim();
    }

    public Float getReembolso() {
        return reembolso;
    }

    public boolean getReschedule() {
        return reschedule;
    }

    public String getRouteImg() {
        return routeImg;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * Reflects the "muypronto" flag, which defaults to false when the key is absent or null.
     */
    public boolean getSoon() {
        return soon;
    }

    public String getState() {
        return state;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public Integer getSubcategoryId() {
        return subcategoryId;
    }

    /**
     * Unlike the other boolean accessors here, this one uses the is prefix; it reads the
     * "adicionales" flag.
     */
    public boolean isAdicionales() {
        return adicionales;
    }

    public void setAdicionales(boolean adicionales) {
        this.adicionales = adicionales;
    }

    /**
     * A new basePrice changes what getPriceBaseDecimal and getPriceBaseInteger return, but
     * finalprice, basePriceDiscount and the other prices are not recomputed from it.
     */
    public void setBasePrice(Float basePrice) {
        this.basePrice = basePrice;
    }

    public void setBasePriceDiscount(Float basePriceDiscount) {
        this.basePriceDiscount = basePriceDiscount;
    }

    public void setBasePriceVisit(Float basePriceVisit) {
        this.basePriceVisit = basePriceVisit;
    }

    public void setCategoriaid(Integer categoriaid) {
        this.categoriaid = categoriaid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCuoupon(boolean cuoupon) {
        isCuoupon = cuoupon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEc_preciobase(Float ec_preciobase) {
        this.ec_preciobase = ec_preciobase;
    }

    public void setEjecutionHour(Integer ejecutionHour) {
        this.ejecutionHour = ejecutionHour;
    }

    public void setEmpresa(boolean empresa) {
        this.empresa = empresa;
    }

    public void setFinalprice(Float finalprice) {
        this.finalprice = finalprice;
    }

    public void setHourValue(Float hourValue) {
        this.hourValue = hourValue;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Stores the caller's list as is, and null is kept here, whereas the parser never leaves a
     * list null.
     */
    public void setInclude(List<ServiceDetail> include) {
        this.include = include;
    }

    public void setIva(boolean iva) {
        isIva = iva;
    }

    public void setNoinclude(List<ServiceDetail> noinclude) {
        this.noinclude = noinclude;
    }

    public void setReembolso(Float reembolso) {
        this.reembolso = reembolso;
    }

    /**
     * The only path that can make reschedule true, since neither constructor nor parser sets it.
     */
    public void setReschedule(boolean reschedule) {
        this.reschedule = reschedule;
    }

    public void setRouteImg(String routeImg) {
        this.routeImg = routeImg;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSoon(boolean soon) {
        this.soon = soon;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setSubcategoryId(Integer subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    /**
     * Omits basePriceDiscount, couponValue, isCuoupon, adicionales, empresa, reembolso and
     * ec_preciobase. The two lists are printed through their own toString, so ServiceDetail's
     * toString decides that part of the text.
     */
    @Override
    public String toString() {
        return "ServiceModel{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", categoriaid=" + categoriaid +
                ", category='" + category + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", ejecutionHour=" + ejecutionHour +
                ", hourValue=" + hourValue +
                ", finalprice=" + finalprice +
                ", basePriceVisit=" + basePriceVisit +
                ", basePrice=" + basePrice +
                ", isIva=" + isIva +
                ", soon=" + soon +
                ", stateValue='" + stateValue + '\'' +
                ", subcategoryId=" + subcategoryId +
                ", subcategory='" + subcategory + '\'' +
                ", image='" + image + '\'' +
                ", routeImg='" + routeImg + '\'' +
                ", state='" + state + '\'' +
                ", include=" + include +
                ", noinclude=" + noinclude +
                ", reschedule=" + reschedule +
                '}';
    }
}
