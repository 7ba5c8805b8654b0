/*
 * Holds one quote received as JSON: its state, category, service, ids, dates, amounts, detail
 * lines, billing object and notice flags. parseProforma builds an instance from a JSON element and
 * is reached through the static deserialize method or the JsonDeserializer from
 * getContentProforma. It turns each detalle entry into a DetailPreform and the facturacion object
 * into a FacturacionObj with their own deserializers. It then reads each scalar key, using a
 * default when the key is absent or null. getStatus maps estado to a StatusPreform, getName builds
 * a label from preformid, and the two price methods split total plus iva.
 */
package com.taldazo.app.Model;

import com.google.gson.o_2;
import com.google.gson.v_2;
import com.google.gson.s_2;
import com.google.gson.p_2;

import com.taldazo.app.Model.Facturacion.FacturacionObj;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import notification.NotificationParams;
import app.ui2.PaymentUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so each object held in its fields, such as DetailPreform and
 * FacturacionObj instances, must also be serializable for a model to be written out.
 */
public class PreformModel implements Serializable {

    String name;
    StatusPreform status;

    /**
     * Each annotation value below is the JSON key that parseProforma reads for the field; a few
     * keys differ from the field names, for example ordenid feeds orderid and proformaid feeds
     * preformid.
     */
    @re.b_2("estado")
    String estado;
    @re.b_2("categoria")
    String categoria;
    @re.b_2("servicio")
    String servicio;
    @re.b_2("nombre_servicio")
    String nombre_servicio;
    @re.b_2("finalizado")
    Boolean finalizado;
    @re.b_2("ordenid")
    Long orderid;
    @re.b_2("novedadid")
    Long newnessid;
    @re.b_2("proformaid")
    Long preformid;
    @re.b_2("fecharegistro")
    String dateRegister;
    @re.b_2("fechaactualiza")
    String dateUpdate;
    @re.b_2("total")
    Float total;
    @re.b_2("iva")
    Float iva;
    @re.b_2("subtotal")
    Float subtotal;
    @re.b_2("descuentos")
    Float descuentos;
    @re.b_2("delivery")
    Float delivery;
    /**
     * After parseProforma this list is never null: an empty list is passed when no detalle entry
     * was parsed.
     */
    @re.b_2("detalle")
    List<DetailPreform> detail;
    @re.b_2("objeto_facturacion")
    private Boolean objeto_facturacion;
    @re.b_2("facturacion")
    private FacturacionObj facturacionObj;
    @re.b_2("efectivo")
    private Boolean efectivo;
    @re.b_2("fecha_ultima_enviada")
    private String fecha_ultima_enviada;
    @re.b_2("fecha_vigencia")
    private String fecha_vigencia;
    @re.b_2("mostrar_aviso")
    private Boolean mostrar_aviso;
    @re.b_2("msg_aviso")
    private String msg_aviso;
    @re.b_2("nota")
    private String nota;
    @re.b_2("lbl_fecha_estado")
    private String lbl_fecha_estado;
    @re.b_2("vigente")
    private Boolean vigente;
    @re.b_2("volver_solicitar")
    private Boolean volver_solicitar;

    /**
     * Sets only name and status and leaves estado, total and iva null, so getStatus and both price
     * methods throw NullPointerException on an instance built only this way.
     */
    public PreformModel(String name, StatusPreform status) {
        this.name = name;
        this.status = status;
    }

    /**
     * Delegates to parseProforma, which reads neither typeOfT nor context.
     */
    public static  PreformModel deserialize(JsonElement json, Type typeOfT, NotificationParams  context)  {
        PreformModel  first = parseProforma(json, typeOfT, context);
        return first;
    }


    /**
     * Parses the billing JSON into a FacturacionObj. It builds an o_2 from a new n_2, stores
     * "M/d/yy hh:mm a" in its field h and registers FacturacionObj.getContentFacturacion for
     * FacturacionObj. Any exception during setup or parsing returns a new empty FacturacionObj
     * instead, so a malformed billing block does not stop the rest of the quote.
     */
    private static FacturacionObj getContentFacturacion(v_2 json) {
        FacturacionObj facturacionObj = null;
        try {
            n_2 gsonConfig = new n_2();
            o_2 gsonBuilder = new o_2(gsonConfig);
            gsonBuilder.h = "M/d/yy hh:mm a";
            gsonBuilder.b(FacturacionObj.getContentFacturacion(), FacturacionObj.class);
            facturacionObj = (FacturacionObj) gsonBuilder.a().b(FacturacionObj.class, json.toString());
        } catch (Exception e) {
            facturacionObj = new FacturacionObj();

        }
        return facturacionObj;
    }

    /**
     * Builds a model in two phases. The nested parts, detalle and facturacion, are parsed inside
     * one try. Any exception there resets both, so one bad detail entry drops every detail line
     * and the billing object too. The scalar keys are read after that try, so anything they throw
     * is not caught here and reaches the caller.
     */
    private static PreformModel parseProforma(JsonElement element, Type typeOfT, JsonDeserializationContext context) {

        PreformModel model;
        FacturacionObj facturacionObj = null;
        List<DetailPreform> detailPreform = new ArrayList<>();
        // Obtained before the try, so a failure here propagates out of this method.
        v_2 mainObject =  s_2.of(element).g();
        try {
            //region *** DETAIL PREFORM *** //
            if (mainObject.r("detalle") && mainObject.p("detalle") != null && (mainObject.p("detalle") instanceof p_2) && mainObject.p("detalle").f().size() > 0) {
                // Runs only when detalle passes the r check, is non-null, is a p_2 and has at
                // least one element; any other form leaves the list empty. A fresh n_2 and o_2 are
                // built for every entry, with DetailPreform.getContentRubro registered for
                // DetailPreform. Parsed entries are appended in input order.
                for (JsonElement jsonDetailPreform : mainObject.p("detalle").f()) {
                    o_2 gsonBuilder = null;
                        n_2 gsonConfig = new n_2();
                        gsonBuilder = new o_2(gsonConfig);
                        gsonBuilder.h = "M/d/yy hh:mm a";
                        gsonBuilder.b(DetailPreform.getContentRubro(), DetailPreform.class);
                        DetailPreform serialized = (DetailPreform) gsonBuilder.a().b(DetailPreform.class, jsonDetailPreform.toString());
                    detailPreform.add(serialized);
                }
            }
            //endregion*** DetailPreform ***

            //region *** FACTURACION ***
            v_2 jsonFacturacion = (!mainObject.r("facturacion") || mainObject.p("facturacion") == null || !(mainObject.p("facturacion") instanceof v_2)) ? new v_2()
                    : mainObject.p("facturacion").g();
            // When facturacion fails the r check, is null or is not a v_2, a new empty v_2 is
            // passed, so getContentFacturacion is never handed null.
            facturacionObj = getContentFacturacion(jsonFacturacion);
            //endregion FACTURACION

        }catch (Exception e){
            // Both parts are reset even if only one failed, so a model from this path has no
            // detail lines and a blank FacturacionObj.
            detailPreform = new ArrayList<>();
            facturacionObj = new FacturacionObj();
        }

        // Arguments follow the order of the 27-parameter constructor, so a new field must go in
        // the matching position. Each scalar uses its value only when the key passes r, p is
        // non-null and PaymentUtils.jsonFieldEquals does not match "null"; text fields also need k
        // non-null. Otherwise text falls back to an empty string passed through l4_2.Y0, booleans
        // to false, the three ids to 0L and the five amounts to 0F. Example: when r("total") and
        // r("iva") are false, both are 0F and getPriceBaseInteger returns "0".
        model = new PreformModel(
                l4_2.Y0((mainObject.r("estado") && mainObject.p("estado") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "estado", "null")) && mainObject.p("estado").k() != null) ? mainObject.p("estado").k(): ""),
                l4_2.Y0((mainObject.r("categoria") && mainObject.p("categoria") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "categoria", "null")) && mainObject.p("categoria").k() != null) ? mainObject.p("categoria").k(): ""),
                l4_2.Y0((mainObject.r("servicio") && mainObject.p("servicio") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "servicio", "null")) && mainObject.p("servicio").k() != null) ? mainObject.p("servicio").k(): ""),
                l4_2.Y0((mainObject.r("nombre_servicio") && mainObject.p("nombre_servicio") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "nombre_servicio", "null")) && mainObject.p("nombre_servicio").k() != null) ? mainObject.p("nombre_servicio").k(): ""),
                (mainObject.r("finalizado") && mainObject.p("finalizado") != null && !PaymentUtils.jsonFieldEquals(mainObject, "finalizado", "null")) ? mainObject.p("finalizado").b() : false,
                (mainObject.r("ordenid") && mainObject.p("ordenid") != null && !PaymentUtils.jsonFieldEquals(mainObject, "ordenid", "null")) ? mainObject.p("ordenid").h() : 0L,
                (mainObject.r("novedadid") && mainObject.p("novedadid") != null && !PaymentUtils.jsonFieldEquals(mainObject, "novedadid", "null")) ? mainObject.p("novedadid").h() : 0L,
                (mainObject.r("proformaid") && mainObject.p("proformaid") != null && !PaymentUtils.jsonFieldEquals(mainObject, "proformaid", "null")) ? mainObject.p("proformaid").h() : 0L,
                l4_2.Y0((mainObject.r("fecharegistro") && mainObject.p("fecharegistro") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "fecharegistro", "null")) && mainObject.p("fecharegistro").k() != null) ? mainObject.p("fecharegistro").k(): ""),
                l4_2.Y0((mainObject.r("fechaactualiza") && mainObject.p("fechaactualiza") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "fechaactualiza", "null")) && mainObject.p("fechaactualiza").k() != null) ? mainObject.p("fechaactualiza").k(): ""),
                (mainObject.r("total") && mainObject.p("total") != null && !PaymentUtils.jsonFieldEquals(mainObject, "total", "null")) ? mainObject.p("total").d() : 0F,
                (mainObject.r("iva") && mainObject.p("iva") != null && !PaymentUtils.jsonFieldEquals(mainObject, "iva", "null")) ? mainObject.p("iva").d() : 0F,
                (mainObject.r("subtotal") && mainObject.p("subtotal") != null && !PaymentUtils.jsonFieldEquals(mainObject, "subtotal", "null")) ? mainObject.p("subtotal").d() : 0F,
                (mainObject.r("descuentos") && mainObject.p("descuentos") != null && !PaymentUtils.jsonFieldEquals(mainObject, "descuentos", "null")) ? mainObject.p("descuentos").d() : 0F,
                (mainObject.r("delivery") && mainObject.p("delivery") != null && !PaymentUtils.jsonFieldEquals(mainObject, "delivery", "null")) ? mainObject.p("delivery").d() : 0F,
                (detailPreform.size() <= 0) ? new ArrayList<>() : detailPreform,
                (mainObject.r("objeto_facturacion") && mainObject.p("objeto_facturacion") != null && !PaymentUtils.jsonFieldEquals(mainObject, "objeto_facturacion", "null")) ? mainObject.p("objeto_facturacion").b() : false,
                (facturacionObj == null) ? new FacturacionObj() : facturacionObj,
                (mainObject.r("efectivo") && mainObject.p("efectivo") != null && !PaymentUtils.jsonFieldEquals(mainObject, "efectivo", "null")) ? mainObject.p("efectivo").b() : false,
                l4_2.Y0((mainObject.r("fecha_ultima_enviada") && mainObject.p("fecha_ultima_enviada") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "fecha_ultima_enviada", "null")) && mainObject.p("fecha_ultima_enviada").k() != null) ? mainObject.p("fecha_ultima_enviada").k(): ""),
                l4_2.Y0((mainObject.r("fecha_vigencia") && mainObject.p("fecha_vigencia") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "fecha_vigencia", "null")) && mainObject.p("fecha_vigencia").k() != null) ? mainObject.p("fecha_vigencia").k(): ""),
                (mainObject.r("mostrar_aviso") && mainObject.p("mostrar_aviso") != null && !PaymentUtils.jsonFieldEquals(mainObject, "mostrar_aviso", "null")) ? mainObject.p("mostrar_aviso").b() : false,
                l4_2.Y0((mainObject.r("msg_aviso") && mainObject.p("msg_aviso") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "msg_aviso", "null")) && mainObject.p("msg_aviso").k() != null) ? mainObject.p("msg_aviso").k(): ""),
                l4_2.Y0((mainObject.r("nota") && mainObject.p("nota") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "nota", "null")) && mainObject.p("nota").k() != null) ? mainObject.p("nota").k(): ""),
                l4_2.Y0((mainObject.r("lbl_fecha_estado") && mainObject.p("lbl_fecha_estado") != null && !(PaymentUtils.jsonFieldEquals(mainObject, "lbl_fecha_estado", "null")) && mainObject.p("lbl_fecha_estado").k() != null) ? mainObject.p("lbl_fecha_estado").k(): ""),
                (mainObject.r("vigente") && mainObject.p("vigente") != null && !PaymentUtils.jsonFieldEquals(mainObject, "vigente", "null")) ? mainObject.p("vigente").b() : false,
                (mainObject.r("volver_solicitar") && mainObject.p("volver_solicitar") != null && !PaymentUtils.jsonFieldEquals(mainObject, "volver_solicitar", "null")) ? mainObject.p("volver_solicitar").b() : false
                );

        return model;

    }

    /**
     * Assigns every JSON-backed field as given, with no null checks or defaults, and leaves name
     * and status unset; parseProforma applies its defaults before calling this.
     */
    public PreformModel(String estado, String categoria, String servicio, String nombre_servicio, Boolean finalizado, Long orderid, Long newnessid, Long preformid, String dateRegister,
                        String dateUpdate, Float total, Float iva, Float subtotal, Float descuentos, Float delivery, List<DetailPreform> detail, Boolean objeto_facturacion, FacturacionObj facturacionObj,
                        Boolean efectivo, String fecha_ultima_enviada, String fecha_vigencia, Boolean mostrar_aviso, String msg_aviso, String nota, String lbl_fecha_estado, Boolean vigente, Boolean volver_solicitar) {

        this.estado = estado;
        this.categoria = categoria;
        this.servicio = servicio;
        this.nombre_servicio = nombre_servicio;
        this.finalizado = finalizado;
        this.orderid = orderid;
        this.newnessid = newnessid;
        this.preformid = preformid;
        this.dateRegister = dateRegister;
        this.dateUpdate = dateUpdate;
        this.total = total;
        this.iva = iva;
        this.subtotal = subtotal;
        this.descuentos = descuentos;
        this.delivery = delivery;
        this.detail = detail;
        this.objeto_facturacion = objeto_facturacion;
        this.facturacionObj = facturacionObj;
        this.efectivo = efectivo;
        this.fecha_ultima_enviada = fecha_ultima_enviada;
        this.fecha_vigencia = fecha_vigencia;
        this.mostrar_aviso = mostrar_aviso;
        this.msg_aviso = msg_aviso;
        this.nota = nota;
        this.lbl_fecha_estado = lbl_fecha_estado;
        this.vigente = vigente;
        this.volver_solicitar = volver_solicitar;

    }

    /**
     * Leaves every field null, so estado must be set before getStatus, and total and iva before
     * the price methods.
     */
    public PreformModel() {
    }

    /**
     * Returns a new stateless JsonDeserializer on each call, for use where Gson expects one; each
     * call delegates to parseProforma.
     */
    public static  JsonDeserializer getContentProforma() {
        return new JsonDeserializer() {
            @Override
            public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                return parseProforma(json, typeOfT, context);
            }
        };
    }

    public String getCategoria() {
        return categoria;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public Float getDelivery() {
        return delivery;
    }

    public Float getDescuentos() {
        return descuentos;
    }

    public List<DetailPreform> getDetail() {
        return detail;
    }

    public Boolean getEfectivo() {
        return efectivo;
    }

    public FacturacionObj getFacturacionObj() {
        return facturacionObj;
    }

    public String getFecha_ultima_enviada() {
        return fecha_ultima_enviada;
    }

    public String getFecha_vigencia() {
        return fecha_vigencia;
    }

    public Boolean getFinalizado() {
        return finalizado;
    }

    public Float getIva() {
        return iva;
    }

    public String getLbl_fecha_estado() {
        return lbl_fecha_estado;
    }

    public Boolean getMostrar_aviso() {
        return mostrar_aviso;
    }

    public String getMsg_aviso() {
        return msg_aviso;
    }

    /**
     * Built from preformid alone and not from the name field: preformid 42 gives "Cotización #42",
     * and a null preformid gives "Cotización #null".
     */
    public String getName() {
        return "Cotización #" + preformid;
    }

    public Long getNewnessid() {
        return newnessid;
    }

    public String getNombre_servicio() {
        return nombre_servicio;
    }

    public String getNota() {
        return nota;
    }

    public Boolean getObjeto_facturacion() {
        return objeto_facturacion;
    }

    public Long getOrderid() {
        return orderid;
    }

    public Long getPreformid() {
        return preformid;
    }

    /**
     * Returns the fractional part of total plus iva with two decimals. Example: total 10 and iva
     * 1.76 sum to 11.76; subtracting the int cast 11 leaves about 0.76, which formats as "0.76".
     * String.format uses the default locale, so the separator can be a comma in some locales.
     * Adding the two unboxes both Floats, so neither may be null.
     */
    public String getPriceBaseDecimal() {
        float decimal = (float) (getTotal() + getIva());
        // The int cast truncates toward zero, so a negative sum keeps a negative fraction: -1.25
        // minus -1 gives -0.25, formatted "-0.25".
        decimal = decimal - Float.valueOf((int) decimal);
        return String.format("%.02f", decimal).trim();

    }

    /**
     * Whole part of total + iva as text, rounded to cents first as getPriceBaseDecimal rounds.
     * Example: 11.76 gives "11" and 11.999 gives "12". It truncates toward zero, so -1.5 gives
     * "-1". total and iva must be non-null.
     */
    public String getPriceBaseInteger() {
        String result = "";
        float baseAmount = (float) (getTotal() + getIva());
        // Works in cents and then divides as ints: 11.76 becomes 1176 after rounding, and 1176 /
        // 100 gives 11.
        int intPart = Math.round(baseAmount * 100) / 100;
        result = intPart + "";
        return result.trim();
    }

    public String getServicio() {
        return servicio;
    }

    /**
     * Derives its result from the estado text, not the status field, so setStatus does not change
     * what it returns. Matching is exact and case-sensitive: "ACEPTADA" gives ACEPTED, while
     * "aceptada" or any unlisted text falls through to PENDING. A null estado makes the String
     * switch throw NullPointerException.
     */
    public StatusPreform getStatus() {
        StatusPreform status = StatusPreform.PENDING;
        switch (estado) {
            case "PENDIENTE":
                status = StatusPreform.PENDING;
                break;
            case "ACEPTADA":
                status = StatusPreform.ACEPTED;
                break;
            case "RECHAZADA":
                status = StatusPreform.REJECTED;
                break;
            case "VENCIDA":
                status = StatusPreform.EXPIRE;
                break;

        }
        return status;
    }

    public Float getSubtotal() {
        return subtotal;
    }

    public Float getTotal() {
        return total;
    }

    public Boolean getVigente() {
        return vigente;
    }

    public Boolean getVolver_solicitar() {
        return volver_solicitar;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public void setDelivery(Float delivery) {
        this.delivery = delivery;
    }

    public void setDescuentos(Float descuentos) {
        this.descuentos = descuentos;
    }

    public void setDetail(List<DetailPreform> detail) {
        this.detail = detail;
    }

    public void setEfectivo(Boolean efectivo) {
        this.efectivo = efectivo;
    }

    public void setFacturacionObj(FacturacionObj facturacionObj) {
        this.facturacionObj = facturacionObj;
    }

    public void setFecha_ultima_enviada(String fecha_ultima_enviada) {
        this.fecha_ultima_enviada = fecha_ultima_enviada;
    }

    public void setFecha_vigencia(String fecha_vigencia) {
        this.fecha_vigencia = fecha_vigencia;
    }

    public void setFinalizado(Boolean finalizado) {
        this.finalizado = finalizado;
    }

    public void setIva(Float iva) {
        this.iva = iva;
    }

    public void setLbl_fecha_estado(String lbl_fecha_estado) {
        this.lbl_fecha_estado = lbl_fecha_estado;
    }

    public void setMostrar_aviso(Boolean mostrar_aviso) {
        this.mostrar_aviso = mostrar_aviso;
    }

    public void setMsg_aviso(String msg_aviso) {
        this.msg_aviso = msg_aviso;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewnessid(Long newnessid) {
        this.newnessid = newnessid;
    }

    public void setNombre_servicio(String nombre_servicio) {
        this.nombre_servicio = nombre_servicio;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public void setObjeto_facturacion(Boolean objeto_facturacion) {
        this.objeto_facturacion = objeto_facturacion;
    }

    public void setOrderid(Long orderid) {
        this.orderid = orderid;
    }

    /**
     * getName builds its label from this id.
     */
    public void setPreformid(Long preformid) {
        this.preformid = preformid;
    }

    public void setServicio(String servicio) {
        this.servicio = servicio;
    }

    /**
     * getStatus reads estado rather than this field.
     */
    public void setStatus(StatusPreform status) {
        this.status = status;
    }

    public void setSubtotal(Float subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Both price methods add total and iva, so a null stored here or in iva makes them throw on
     * unboxing.
     */
    public void setTotal(Float total) {
        this.total = total;
    }

    public void setVigente(Boolean vigente) {
        this.vigente = vigente;
    }

    public void setVolver_solicitar(Boolean volver_solicitar) {
        this.volver_solicitar = volver_solicitar;
    }

    /**
     * Prints the fields as stored, with estado as raw text rather than through getStatus; detail
     * and facturacionObj print through their own toString.
     */
    @Override
    public String toString() {
        return "PreformModel{" +
                ", estado='" + estado + '\'' +
                ", categoria='" + categoria + '\'' +
                ", servicio='" + servicio + '\'' +
                ", nombre_servicio='" + nombre_servicio + '\'' +
                ", finalizado=" + finalizado +
                ", orderid=" + orderid +
                ", newnessid=" + newnessid +
                ", preformid=" + preformid +
                ", dateRegister='" + dateRegister + '\'' +
                ", dateUpdate='" + dateUpdate + '\'' +
                ", total=" + total +
                ", iva=" + iva +
                ", detail=" + detail +
                ", objeto_facturacion=" + objeto_facturacion +
                ", facturacionObj=" + facturacionObj +
                ", efectivo=" + efectivo +
                ", fecha_ultima_enviada='" + fecha_ultima_enviada + '\'' +
                ", fecha_vigencia='" + fecha_vigencia + '\'' +
                ", mostrar_aviso=" + mostrar_aviso +
                ", msg_aviso='" + msg_aviso + '\'' +
                ", nota='" + nota + '\'' +
                ", lbl_fecha_estado='" + lbl_fecha_estado + '\'' +
                ", subtotal='" + subtotal + '\'' +
                ", delivery='" + delivery + '\'' +
                ", descuentos='" + descuentos + '\'' +
                ", vigente=" + vigente +
                '}';
    }
}
