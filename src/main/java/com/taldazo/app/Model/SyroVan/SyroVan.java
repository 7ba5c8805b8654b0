/*
 * Builds one SyroVan, an element of a SyroVanContent's "servicios" array, from a JSON object and
 * derives price strings from it. readSyroVan first reads the "formularios" array, handing each
 * element's JSON text to a new o_2 given Formulario.getContentFormulario(). Each Formulario then
 * reads its own Opciones the same way, so one call here runs two nested loops. The scalar fields
 * are read after that list. getServices supplies the ModelDeserializer that SyroVanContent passes
 * with SyroVan.class for every service. getPriceBaseInteger and getPriceBaseDecimal both unbox
 * precio_base and so need it non-null.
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

/**
 * One bookable service with its price, coupon and discount values, plus its form questions.
 * readSyroVan gives every key a default, and only the formularios list is read inside a try
 * block.
 */
public class SyroVan implements Serializable {

    @JsonKey("servicioid")
    private Integer servicioid;
    @JsonKey("subcategoriaid")
    private Integer subcategoriaid;
    @JsonKey("categoriaid")
    private Integer categoriaid;
    @JsonKey("descripcion")
    private String descripcion;
    @JsonKey("iva")
    private Boolean iva;
    /**
     * A boxed Float: readSyroVan always sets it, but the no-arg constructor leaves it null. Both
     * price-string getters then throw NullPointerException on unboxing.
     */
    @JsonKey("precio_base")
    private Float precio_base;
    @JsonKey("tiene_cupon")
    private Boolean tiene_cupon;
    /**
     * valor_descontado and valor_cupon2 are primitive floats, but valor_cupon is a String. A
     * numeric JSON value under "valor_cupon" comes back through getAsString as its text, so 5
     * gives "5" and 5.0 gives "5.0".
     */
    @JsonKey("valor_descontado")
    private float valor_descontado;
    @JsonKey("valor_cupon")
    private String valor_cupon;

    @JsonKey("palabra_descuento")
    private String palabra_descuento;

    @JsonKey("empresa")
    private Boolean empresa;

    @JsonKey("suma")
    private Boolean suma;

    @JsonKey("valor_cupon2")
    private float valor_cupon2;

    /**
     * Never null after readSyroVan: an absent, non-array or failing "formularios" value gives an
     * empty list.
     */
    @JsonKey("formularios")
    private List<Formulario> formularios;

    @JsonKey("name_categoria")
    private String name_categoria;

    @JsonKey("palabra_cupon")
    private String palabra_cupon;






    /**
     * Parameters follow the order in which readSyroVan reads them, with formularios placed between
     * valor_cupon2 and name_categoria. Several Strings and Booleans sit side by side, so swapped
     * arguments still compile.
     */
    public SyroVan(Integer servicioid, Integer subcategoriaid, Integer categoriaid, String descripcion, Boolean iva, Float precio_base, Boolean tiene_cupon, float valor_descontado, String valor_cupon, String palabra_descuento, Boolean empresa, Boolean suma, float valor_cupon2, List<Formulario> formularios, String name_categoria, String palabra_cupon) {
        this.servicioid = servicioid;
        this.subcategoriaid = subcategoriaid;
        this.categoriaid = categoriaid;
        this.descripcion = descripcion;
        this.iva = iva;
        this.precio_base = precio_base;
        this.tiene_cupon = tiene_cupon;
        this.valor_descontado = valor_descontado;
        this.valor_cupon = valor_cupon;
        this.palabra_descuento = palabra_descuento;
        this.empresa = empresa;
        this.suma = suma;
        this.valor_cupon2 = valor_cupon2;
        this.formularios = formularios;
        this.name_categoria = name_categoria;
        this.palabra_cupon = palabra_cupon;
    }

    /**
     * Forwards to readSyroVan, which accepts NotificationParams as its JsonDeserializationContext
     * parameter. Neither typeOfT nor context is read.
     */
    public static SyroVan deserializeSyroVan(JsonElement json, Type typeOfT, NotificationParams context) {
        return readSyroVan(json, typeOfT, context);
    }

    private static SyroVan readSyroVan(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The null start value is always replaced: the method either returns a new SyroVan or
        // throws.
        SyroVan syroVan = null;
        // getAsJsonObject throws IllegalStateException when json is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();

        List<Formulario> listFormularios;

            try {
                // The instanceof test sends a JSON null, a string or an object under "formularios"
                // to the else branch, which gives an empty list.
                if (jsonObject.has("formularios") && jsonObject.get("formularios") != null &&
                        jsonObject.get("formularios") instanceof JsonArray
                ) {
                    listFormularios = new ArrayList<>();

                    // A new n_2 and o_2 are made per element, and each Formulario makes its own
                    // per option. A service with 3 forms of 4 options each creates 3 + 12 = 15
                    // such pairs in these loops.
                    for (JsonElement formulariosJSONObject : jsonObject.get("formularios").getAsJsonArray()) {
                        n_2 gsonBuilder = new n_2();
                        o_2 gson = new o_2(gsonBuilder);
                        gson.h = "M/d/yy hh:mm a";
                        gson.b(Formulario.getContentFormulario(), Formulario.class);
                        JsonElement jsonElement = formulariosJSONObject;
                        // The element is handed on as its JSON text, not as the JsonElement
                        // itself.
                        Formulario formulario = gson.a().b(Formulario.class, jsonElement.toString());

                        listFormularios.add(formulario);
                    }

                } else {
                    listFormularios = new ArrayList<>();
                }


            }catch (Exception exc) {
                // One failing formulario discards the whole list, including forms already read. If
                // the second of three throws, formularios is empty.
                listFormularios = new ArrayList<>();
            }


        // For numbers and booleans, has() is enough to make get non-null, so only JSON null is
        // checked. Strings go through the longer test that also calls PaymentUtils.valueEquals
        // with "null". A present but mistyped value such as "servicioid": "abc" throws here and
        // reaches the caller.
        syroVan = new SyroVan(
                jsonObject.has("servicioid") && !jsonObject.get("servicioid").isJsonNull() ?
                        jsonObject.get("servicioid").getAsInt() : 0,

                jsonObject.has("subcategoriaid") && !jsonObject.get("subcategoriaid").isJsonNull() ?
                        jsonObject.get("subcategoriaid").getAsInt() : 0,

                jsonObject.has("categoriaid") && !jsonObject.get("categoriaid").isJsonNull() ?
                        jsonObject.get("categoriaid").getAsInt() : 0,

                l4_2.Y0(!jsonObject.has("descripcion") || jsonObject.get("descripcion") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "descripcion",
                                "null") || jsonObject.get("descripcion").getAsString() == null
                        ? ""
                        : jsonObject.get("descripcion").getAsString()),

                jsonObject.has("iva") && !jsonObject.get("iva").isJsonNull() ?
                        jsonObject.get("iva").getAsBoolean() : false,

                jsonObject.has("precio_base") && !jsonObject.get("precio_base").isJsonNull() ?
                        jsonObject.get("precio_base").getAsFloat() : 0,

                jsonObject.has("tiene_cupon") && !jsonObject.get("tiene_cupon").isJsonNull() ?
                        jsonObject.get("tiene_cupon").getAsBoolean() : false,

                jsonObject.has("valor_descontado") && !jsonObject.get("valor_descontado").isJsonNull() ?
                        jsonObject.get("valor_descontado").getAsFloat() : 0,

                l4_2.Y0(!jsonObject.has("valor_cupon") || jsonObject.get("valor_cupon") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "valor_cupon",
                                "null") || jsonObject.get("valor_cupon").getAsString() == null
                        ? ""
                        : jsonObject.get("valor_cupon").getAsString()),

                l4_2.Y0(!jsonObject.has("palabra_descuento") || jsonObject.get("palabra_descuento") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "palabra_descuento",
                                "null") || jsonObject.get("palabra_descuento").getAsString() == null
                        ? ""
                        : jsonObject.get("palabra_descuento").getAsString()),

                jsonObject.has("empresa") && !jsonObject.get("empresa").isJsonNull() ?
                        jsonObject.get("empresa").getAsBoolean() : false,

                jsonObject.has("suma") && !jsonObject.get("suma").isJsonNull() ?
                        jsonObject.get("suma").getAsBoolean() : false,

                jsonObject.has("valor_cupon2") && !jsonObject.get("valor_cupon2").isJsonNull() ?
                        jsonObject.get("valor_cupon2").getAsFloat() : 0,

                listFormularios,

                l4_2.Y0(!jsonObject.has("name_categoria") || jsonObject.get("name_categoria") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "name_categoria",
                                "null") || jsonObject.get("name_categoria").getAsString() == null
                        ? ""
                        : jsonObject.get("name_categoria").getAsString()),

                l4_2.Y0(!jsonObject.has("palabra_cupon") || jsonObject.get("palabra_cupon") == null ||
                        PaymentUtils.valueEquals(jsonObject,
                                "palabra_cupon",
                                "null") || jsonObject.get("palabra_cupon").getAsString() == null
                        ? ""
                        : jsonObject.get("palabra_cupon").getAsString())


        );


        return syroVan;

    }

    /**
     * Each call returns a new ModelDeserializer built with 16. SyroVanContent fetches a fresh one
     * for every service it reads.
     */
    public static JsonDeserializer getServices() {
        return new ModelDeserializer(16);
    }

    /**
     * Leaves the boxed fields null and the primitive floats at 0f.
     */
    public SyroVan() {
        // Default Constructor
    }



    public Integer getCategoriaid() {
        return categoriaid;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Boolean getEmpresa() {
        return empresa;
    }

    public List<Formulario> getFormularios() {
        return formularios;
    }

    public Boolean getIva() {
        return iva;
    }

    public String getName_categoria() {
        return name_categoria;
    }

    public String getPalabra_cupon() {
        return palabra_cupon;
    }

    public String getPalabra_descuento() {
        return palabra_descuento;
    }

    public Float getPrecio_base() {
        return precio_base;
    }

    /**
     * Returns the fractional part with a leading zero and two decimals: 12.75 gives "0.75" and
     * -3.25 gives "-0.25". String.format uses the default locale, so the separator may be a comma,
     * as in "0,75". Rounding can carry: 12.999 gives "1.00", and getPriceBaseInteger gives "13".
     */
    public String getPriceBaseDecimal() {
        // intValue truncates toward zero, so dec keeps the sign of the price. Float subtraction
        // can leave a small error, such as 0.3000002 for 12.3, which the two-decimal format rounds
        // to "0.30".
        float dec = getPrecio_base().floatValue() - getPrecio_base().intValue();
        String decimal = String.format("%.02f", dec).trim();

        return decimal;
    }

    /**
     * Returns the whole part of the price rounded to cents, truncated toward zero: 12.75 gives
     * "12", 12.999 gives "13" and -3.25 gives "-3".
     */
    public String getPriceBaseInteger() {
        // precio_base * 100 is a float, and Math.round(float) returns an int that saturates at
        // Integer.MAX_VALUE. Any price above about 21474836.47 therefore gives "21474836" after
        // the integer division by 100.
        String entero = ("" + Math.round(getPrecio_base() * 100) / 100).trim();
        return entero;
    }

    public Integer getServicioid() {
        return servicioid;
    }

    public Integer getSubcategoriaid() {
        return subcategoriaid;
    }

    public Boolean getSuma() {
        return suma;
    }

    public Boolean getTiene_cupon() {
        return tiene_cupon;
    }

    public String getValor_cupon() {
        return valor_cupon;
    }

    public float getValor_cupon2() {
        return valor_cupon2;
    }

    public float getValor_descontado() {
        return valor_descontado;
    }

    public void setCategoriaid(Integer categoriaid) {
        this.categoriaid = categoriaid;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setEmpresa(Boolean empresa) {
        this.empresa = empresa;
    }

    public void setFormularios(List<Formulario> formularios) {
        this.formularios = formularios;
    }

    public void setIva(Boolean iva) {
        this.iva = iva;
    }

    public void setName_categoria(String name_categoria) {
        this.name_categoria = name_categoria;
    }

    public void setPalabra_cupon(String palabra_cupon) {
        this.palabra_cupon = palabra_cupon;
    }

    public void setPalabra_descuento(String palabra_descuento) {
        this.palabra_descuento = palabra_descuento;
    }

    public void setPrecio_base(Float precio_base) {
        this.precio_base = precio_base;
    }

    public void setServicioid(Integer servicioid) {
        this.servicioid = servicioid;
    }

    public void setSubcategoriaid(Integer subcategoriaid) {
        this.subcategoriaid = subcategoriaid;
    }

    public void setSuma(Boolean suma) {
        this.suma = suma;
    }

    public void setTiene_cupon(Boolean tiene_cupon) {
        this.tiene_cupon = tiene_cupon;
    }

    public void setValor_cupon(String valor_cupon) {
        this.valor_cupon = valor_cupon;
    }

    public void setValor_cupon2(float valor_cupon2) {
        this.valor_cupon2 = valor_cupon2;
    }

    public void setValor_descontado(float valor_descontado) {
        this.valor_descontado = valor_descontado;
    }

    @Override
    public String toString() {
        // A null descripcion, as on a no-arg instance, gives "". Unlike Opciones.toString, this
        // never yields the text "null".
        return (descripcion != null) ?
                descripcion.trim() : "";
    }
}
