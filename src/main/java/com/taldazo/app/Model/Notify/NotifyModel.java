/*
 * Holds one notification record, built from a JSON object by buildNotifyItem, which
 * parseNotifyModel and the adapter from getContentNotifyItem both call; ListNotify applies that
 * adapter to each array entry. Scalars get fixed defaults when absent or null: 0 for numbers,
 * false for flags, and an empty string passed to l4_2.Y0 for text. The "obj_c" and "obj_v" arrays
 * are parsed by getContentObjC and getContentObjV, each handing elements to a fresh o_2 with the
 * ObjC or ObjV adapter. A failure inside an array only empties that list, while a failure reading
 * a scalar propagates out of buildNotifyItem. Everything else is plain getters and setters over
 * the stored values.
 */
package com.taldazo.app.Model.Notify;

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

import serialization.JsonName;

public class NotifyModel implements Serializable {

    /**
     * buildNotifyItem makes this 0 when the key is missing or JSON null. A non-numeric string
     * makes getAsInt throw NumberFormatException, which buildNotifyItem does not catch.
     */
    @JsonName("notificacionId")
    private Integer notificacionId;
    /**
     * Kept as raw text; nothing in this class parses it into a date.
     */
    @JsonName("fecha")
    private String fecha;
    @JsonName("categoria")
    private String categoria;
    @JsonName("titulo")
    private String titulo;
    @JsonName("body")
    private String body;
    /**
     * Parsed records hold false when the key is missing or JSON null, never null. Only a
     * no-arg-constructed instance can hold null here.
     */
    @JsonName("leido")
    private Boolean leido;
    @JsonName("icono")
    private String icono;
    @JsonName("url")
    private String url;
    @JsonName("cancelado")
    private Boolean cancelado;
    @JsonName("ssdetid")
    private Integer ssdetid;
    @JsonName("token")
    private String token;
    @JsonName("finalizado")
    private Boolean finalizado;
    @JsonName("proformaid")
    private Integer proformaid;
    @JsonName("visita")
    private Boolean visita;
    /**
     * After buildNotifyItem this list is never null. It is empty when "obj_v" is missing, not an
     * array, empty, or when any element failed to parse.
     */
    @JsonName("obj_v")
    private List<ObjV> objV;
    @JsonName("cancelavisita")
    private Boolean cancelavisita;
    @JsonName("califica")
    private Boolean califica;
    @JsonName("confirmavisita")
    private Boolean confirmavisita;
    /**
     * Follows the same non-null, all-or-nothing rule as objV, using "obj_c".
     */
    @JsonName("obj_c")
    private List<ObjC> objC;
    /**
     * Read with getAsLong, so an id outside int range keeps its value, while the Integer ids would
     * lose it through getAsInt.
     */
    @JsonName("proveedorid")
    private Long proveedorid;

    @JsonName("dynamic_link")
    private String dynamic_link;

    /**
     * Accepts a NotificationParams as the deserialization context, which compiles only because it
     * is a JsonDeserializationContext.
     */
    public static NotifyModel parseNotifyModel(JsonElement element, Type type, NotificationParams context) {
        return buildNotifyItem(element, type, context);
    }

    /**
     * Leaves every field null, unlike buildNotifyItem, which fills each one, so getters on such an
     * instance may return null.
     */
    public NotifyModel(){}

    /**
     * Stores each argument as given, including the list references, with no null checks.
     * buildNotifyItem passes its values in exactly this parameter order.
     */
    public NotifyModel(Integer notificacionId, String fecha, String categoria, String titulo, String body, Boolean leido, String icono, String url, Boolean cancelado, Integer ssdetid, String token, Boolean finalizado, Integer proformaid, Boolean visita, List<ObjV> objV, Boolean cancelavisita, Boolean califica, Boolean confirmavisita, List<ObjC> objC, Long proveedorid, String dynamic_link) {
        this.notificacionId = notificacionId;
        this.fecha = fecha;
        this.categoria = categoria;
        this.titulo = titulo;
        this.body = body;
        this.leido = leido;
        this.icono = icono;
        this.url = url;
        this.cancelado = cancelado;
        this.ssdetid = ssdetid;
        this.token = token;
        this.finalizado = finalizado;
        this.proformaid = proformaid;
        this.visita = visita;
        this.objV = objV;
        this.cancelavisita = cancelavisita;
        this.califica = califica;
        this.confirmavisita = confirmavisita;
        this.objC = objC;
        this.proveedorid = proveedorid;
        this.dynamic_link = dynamic_link;
    }

    /**
     * Gives each element's JSON text to its own new o_2 configured with ObjC's adapter. The result
     * is all or nothing: with [{"detalleid":1},{"detalleid":"x"}], the second element fails in
     * getAsInt, the catch replaces everything with an empty list, and the first item is lost too.
     */
    private static List<ObjC> getContentObjC(JsonArray items){
        List<ObjC> listObjC;
        try{
            List<ObjC> listSource  = new ArrayList<>();
            for (JsonElement jsonSub : items) {
                o_2 jsonMaterialsBuilder = new o_2(new n_2());
                jsonMaterialsBuilder.h = "M/d/yy hh:mm a";
                jsonMaterialsBuilder.b(ObjC.getContentObjC(), ObjC.class);
                listSource.add((ObjC) jsonMaterialsBuilder.a().b(ObjC.class, jsonSub.toString()));
            }
            // Assigned only after the loop finishes, so a partly filled list never reaches the
            // caller.
            listObjC = listSource;
        }catch (Exception error){
            listObjC = new ArrayList<>();
        }

        return listObjC;
    }

    /**
     * Works like getContentObjC, with the same all-or-nothing catch, but uses ObjV's adapter.
     * Every resulting ObjV therefore has a null selection, because buildObjV uses the two-argument
     * constructor.
     */
    private static List<ObjV> getContentObjV(JsonArray items){
        List<ObjV> listObjV;
        try{
            List<ObjV> listSource  = new ArrayList<>();
            for (JsonElement jsonSub : items) {
                o_2 jsonMaterialsBuilder = new o_2(new n_2());
                jsonMaterialsBuilder.h = "M/d/yy hh:mm a";
                jsonMaterialsBuilder.b(ObjV.getContentObjV(), ObjV.class);
                listSource.add((ObjV) jsonMaterialsBuilder.a().b(ObjV.class, jsonSub.toString()));
            }
            listObjV = listSource;
        }catch (Exception error){
            listObjV = new ArrayList<>();
        }

        return listObjV;
    }

    /**
     * Parses the two nested lists first, then reads each scalar through a chain of has, non-null
     * and not-"null" checks ahead of the getter. No catch surrounds the scalar reads, so a bad
     * value such as a non-numeric "proformaid" throws to the caller. When the caller is
     * ListNotify, that empties the entire notification list.
     */
    private static NotifyModel buildNotifyItem(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = element.getAsJsonObject();

        // Nested lists are only parsed when present as non-empty arrays
        List<ObjC> objCData = null;
        // If anything in this block throws, the empty catch leaves objCData null, and the
        // constructor arguments below turn that null into an empty list.
        try {
            // "obj_c": null is a JsonNull rather than a JsonArray, so it takes the empty-list
            // branch, as do a missing key, an object, a string or [].
            if (!jsonObject.has("obj_c") || jsonObject.get("obj_c") ==null || !(jsonObject.get("obj_c") instanceof JsonArray) ||  jsonObject.get("obj_c").getAsJsonArray().size()<=0) {
                objCData = new ArrayList<>();
            } else {
                objCData = getContentObjC(jsonObject.get("obj_c").getAsJsonArray());

            }
        }catch (Exception error){ }

        List<ObjV> objVData = null;
        // Same guards and fallback as the "obj_c" block, applied to "obj_v".
        try {
            if (!jsonObject.has("obj_v") || jsonObject.get("obj_v") ==null || !(jsonObject.get("obj_v") instanceof JsonArray)  || jsonObject.get("obj_v").getAsJsonArray().size()<=0) {
                objVData = new ArrayList<>();
            } else {
                objVData = getContentObjV(jsonObject.get("obj_v").getAsJsonArray());
            }
        }catch (Exception error){ }


        // The ternaries guarantee both lists are non-null. Flags default to false because && stops
        // before getAsBoolean when the key is missing or null. Gson's getAsBoolean parses string
        // primitives by text, so "leido": "true" gives true, while "leido": 1 reads as the text
        // "1" and gives false.
        return new NotifyModel(
                 Integer.valueOf(jsonObject.has("notificacionId") && jsonObject.get("notificacionId") != null && !jsonObject.get("notificacionId").isJsonNull() ? jsonObject.get("notificacionId").getAsInt() : 0),
                 l4_2.Y0(jsonObject.has("fecha") && jsonObject.get("fecha") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "fecha", "null") && jsonObject.get("fecha").getAsString() != null ? jsonObject.get("fecha").getAsString() : ""),
                 l4_2.Y0(jsonObject.has("categoria") && jsonObject.get("categoria") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "categoria", "null") && jsonObject.get("categoria").getAsString() != null ? jsonObject.get("categoria").getAsString() : ""),
                 l4_2.Y0(jsonObject.has("titulo") && jsonObject.get("titulo") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "titulo", "null") && jsonObject.get("titulo").getAsString() != null ? jsonObject.get("titulo").getAsString() : ""),
                 l4_2.Y0(jsonObject.has("body") && jsonObject.get("body") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "body", "null") && jsonObject.get("body").getAsString() != null ? jsonObject.get("body").getAsString() : ""),
                 Boolean.valueOf(jsonObject.has("leido") && jsonObject.get("leido") != null && !jsonObject.get("leido").isJsonNull() && jsonObject.get("leido").getAsBoolean()),
                 l4_2.Y0(jsonObject.has("icono") && jsonObject.get("icono") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "icono", "null") && jsonObject.get("icono").getAsString() != null ? jsonObject.get("icono").getAsString() : ""),
                 l4_2.Y0(jsonObject.has("url") && jsonObject.get("url") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "url", "null") && jsonObject.get("url").getAsString() != null ? jsonObject.get("url").getAsString() : ""),
                 Boolean.valueOf(jsonObject.has("cancelado") && jsonObject.get("cancelado") != null && !jsonObject.get("cancelado").isJsonNull() && jsonObject.get("cancelado").getAsBoolean()),
                 Integer.valueOf(jsonObject.has("ssdetid") && jsonObject.get("ssdetid") != null && !jsonObject.get("ssdetid").isJsonNull() ? jsonObject.get("ssdetid").getAsInt() : 0),
                 l4_2.Y0(jsonObject.has("token") && jsonObject.get("token") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "token", "null") && jsonObject.get("token").getAsString() != null ? jsonObject.get("token").getAsString() : ""),
                 Boolean.valueOf(jsonObject.has("finalizado") && jsonObject.get("finalizado") != null && !jsonObject.get("finalizado").isJsonNull() && jsonObject.get("finalizado").getAsBoolean()),
                 Integer.valueOf(jsonObject.has("proformaid") && jsonObject.get("proformaid") != null && !jsonObject.get("proformaid").isJsonNull() ? jsonObject.get("proformaid").getAsInt() : 0),
                 Boolean.valueOf(jsonObject.has("visita") && jsonObject.get("visita") != null && !jsonObject.get("visita").isJsonNull() && jsonObject.get("visita").getAsBoolean()),
                 objVData == null || objVData.size() <=0 ? new ArrayList<>() : objVData,
                 Boolean.valueOf(jsonObject.has("cancelavisita") && jsonObject.get("cancelavisita") != null && !jsonObject.get("cancelavisita").isJsonNull() && jsonObject.get("cancelavisita").getAsBoolean()),
                 Boolean.valueOf(jsonObject.has("califica") && jsonObject.get("califica") != null && !jsonObject.get("califica").isJsonNull() && jsonObject.get("califica").getAsBoolean()),
                 Boolean.valueOf(jsonObject.has("confirmavisita") && jsonObject.get("confirmavisita") != null && !jsonObject.get("confirmavisita").isJsonNull() && jsonObject.get("confirmavisita").getAsBoolean()),
                 objCData == null || objCData.size() <=0 ? new ArrayList<>() : objCData,
                 Long.valueOf(jsonObject.has("proveedorid") && jsonObject.get("proveedorid") != null && !jsonObject.get("proveedorid").isJsonNull() ? jsonObject.get("proveedorid").getAsLong() : 0),
                 l4_2.Y0(jsonObject.has("dynamic_link") && jsonObject.get("dynamic_link") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "dynamic_link", "null") && jsonObject.get("dynamic_link").getAsString() != null ? jsonObject.get("dynamic_link").getAsString() : "")
        );
    }

    public String getBody() {
        return body;
    }

    public Boolean getCalifica() {
        return califica;
    }

    public Boolean getCancelado() {
        return cancelado;
    }

    public Boolean getCancelavisita() {
        return cancelavisita;
    }

    public String getCategoria() {
        return categoria;
    }

    public Boolean getConfirmavisita() {
        return confirmavisita;
    }

    public String getDynamic_link() {
        return dynamic_link;
    }

    public String getFecha() {
        return fecha;
    }

    public Boolean getFinalizado() {
        return finalizado;
    }

    public String getIcono() {
        return icono;
    }

    public Boolean getLeido() {
        return leido;
    }

    public Integer getNotificacionId() {
        return notificacionId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<ObjC> getObjC() {
        return objC;
    }

    public List<ObjV> getObjV() {
        return objV;
    }

    public Integer getProformaid() {
        return proformaid;
    }

    public Long getProveedorid() {
        return proveedorid;
    }

    public Integer getSsdetid() {
        return ssdetid;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getVisita() {
        return visita;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCalifica(Boolean califica) {
        this.califica = califica;
    }

    public void setCancelado(Boolean cancelado) {
        this.cancelado = cancelado;
    }

    public void setCancelavisita(Boolean cancelavisita) {
        this.cancelavisita = cancelavisita;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setConfirmavisita(Boolean confirmavisita) {
        this.confirmavisita = confirmavisita;
    }

    public void setDynamic_link(String dynamic_link) {
        this.dynamic_link = dynamic_link;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setFinalizado(Boolean finalizado) {
        this.finalizado = finalizado;
    }

    public void setIcono(String icono) {
        this.icono = icono;
    }

    public void setLeido(Boolean leido) {
        this.leido = leido;
    }

    public void setNotificacionId(Integer notificacionId) {
        this.notificacionId = notificacionId;
    }

    public void setObjC(List<ObjC> objC) {
        this.objC = objC;
    }

    public void setObjV(List<ObjV> objV) {
        this.objV = objV;
    }

    public void setProformaid(Integer proformaid) {
        this.proformaid = proformaid;
    }

    public void setProveedorid(Long proveedorid) {
        this.proveedorid = proveedorid;
    }

    public void setSsdetid(Integer ssdetid) {
        this.ssdetid = ssdetid;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisita(Boolean visita) {
        this.visita = visita;
    }

    /**
     * Prints objV and objC through their list toString. Neither ObjC nor ObjV overrides toString,
     * so each entry prints in Object's default class-and-hash form.
     */
    @Override
    public String toString() {
        return "NotifyModel{" +
                "notificacionId=" + notificacionId +
                ", fecha='" + fecha + '\'' +
                ", categoria='" + categoria + '\'' +
                ", titulo='" + titulo + '\'' +
                ", body='" + body + '\'' +
                ", leido=" + leido +
                ", icono='" + icono + '\'' +
                ", url='" + url + '\'' +
                ", cancelado=" + cancelado +
                ", ssdetid=" + ssdetid +
                ", token='" + token + '\'' +
                ", finalizado=" + finalizado +
                ", proformaid=" + proformaid +
                ", visita=" + visita +
                ", objV=" + objV +
                ", cancelavisita=" + cancelavisita +
                ", califica=" + califica +
                ", confirmavisita=" + confirmavisita +
                ", objC=" + objC +
                ", proveedorid=" + proveedorid +
                '}';
    }

    /**
     * This is the adapter ListNotify passes to o_2 together with NotifyModel.class; it delegates
     * to buildNotifyItem.
     */
    public static JsonDeserializer getContentNotifyItem(){
        return (element, type, context) -> buildNotifyItem(element, type, context);
    }
}
