/*
 * Models one historic report entry, with id, date text, description, report type, images and
 * reasons, and builds it from a JSON object. parseReportItem first pulls the "imagenes" and
 * "motivos" arrays, substituting a new empty p_2 when a key is absent, null or not a p_2. It hands
 * each array to a private helper that converts every element through a builder configured with
 * that element class's deserializer. It then reads the scalar keys behind presence and "null"
 * guards and passes everything to the six-argument constructor. ContentRepHistoric2 uses
 * getContentReportItem to convert each entry of its "reportes" array.
 */
package com.taldazo.app.Model.MyServices.Historic;

import com.google.gson.o_2;
import com.google.gson.v_2;
import com.google.gson.s_2;
import com.google.gson.p_2;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.SerialName;

public class TipoRepHistoric {

    /**
     * tipo has no SerialName annotation, and neither the constructors nor parseReportItem assign
     * it; only setTipo does.
     */
    private Integer tipo;
    @SerialName("reportedid") private Integer reportedid;
    @SerialName("fecha")private String fecha;
    @SerialName("descripcion")private String descripcion;
    @SerialName("imagenes")private List<ImagenRepHistoric> imagenes = null;
    @SerialName("motivos")private List<MotivoRepHistoric> motivos = null;
    /**
     * Serialized under "tiporeporte" while the field and accessors use the name typereport.
     */
    @SerialName("tiporeporte") private String typereport;


    public TipoRepHistoric() {
    }

    /**
     * Converts each element of the given array into an ImagenRepHistoric; the result is never
     * null. An exception from any element discards every already converted image and returns an
     * empty list. An empty array also gives an empty list, because the loop runs zero times.
     */
    private static List<ImagenRepHistoric> getContentImagen(p_2 jsonArr){
        List<ImagenRepHistoric> imagen ;
        try{
            imagen = (
                    (new ArrayList<ImagenRepHistoric>() {{
                        for (JsonElement imgen : jsonArr) {
                            // Each element gets its own builder, given the pattern and
                            // ImagenRepHistoric's deserializer.
                            o_2 builder = new o_2(new n_2());
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(
                                    ImagenRepHistoric.getContentImagen(),
                                    ImagenRepHistoric.class);
                            // The element's JSON text from toString is parsed back into an
                            // ImagenRepHistoric and added to the anonymous list.
                            add((ImagenRepHistoric) builder.a()
                                    .b(
                                            ImagenRepHistoric.class,
                                            imgen.toString()
                                    )
                            );}
                    }})
            );
        } catch (Exception e) {
            imagen = new ArrayList<>() ;
        }
        return imagen;
    }

    /**
     * Same all-or-nothing conversion as getContentImagen, applied to reasons with
     * MotivoRepHistoric's deserializer.
     */
    private static List<MotivoRepHistoric> getContentMotivos(p_2 jsonArr){
        List<MotivoRepHistoric> motivos ;
        try{
            motivos = (
                    (new ArrayList<MotivoRepHistoric>() {{
                        for (JsonElement motivo : jsonArr) {
                            o_2 builder = new o_2(new n_2());
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(
                                    MotivoRepHistoric.getContentMotivo(),
                                    MotivoRepHistoric.class);
                            add((MotivoRepHistoric) builder.a()
                                    .b(
                                            MotivoRepHistoric.class,
                                            motivo.toString()
                                    )
                            );}
                    }})
            );
        } catch (Exception e) {
            motivos = new ArrayList<>() ;
        }
        return motivos;
    }

    // Missing fields fall back to 0, empty strings or empty lists
    public static TipoRepHistoric parseReportItem(JsonElement json, Type typeOfT, NotificationParams context){
        // This call sits outside the try, so a failure here reaches the caller, while failures
        // reading the arrays below are absorbed.
        v_2 jsonObj = s_2.of(json).g();
        List<ImagenRepHistoric> imagenes ;
        List<MotivoRepHistoric> motivos ;
        // Both arrays share one try: an exception while reading either resets both lists to empty,
        // even if images were already converted. The helpers catch their own exceptions, so this
        // catch only sees failures from the array lookups themselves.
        try {
            // Example: a missing "imagenes" key sends a new empty p_2 to getContentImagen, whose
            // loop never runs, so imagenes becomes an empty list.
            p_2 imagenesArr = ( (jsonObj.r("imagenes") &&
                    jsonObj.p("imagenes") != null &&
                    jsonObj.p("imagenes") instanceof p_2 )
                    ? jsonObj.p("imagenes").f()
                    : new p_2() );
            imagenes = getContentImagen(imagenesArr);

            // Same guard as for images; a missing, null or non-p_2 "motivos" value leads to an
            // empty reasons list.
            p_2 motivosArr = (  (jsonObj.r("motivos") &&
                    jsonObj.p("motivos") != null &&
                    jsonObj.p("motivos") instanceof p_2 )
                    ? jsonObj.p("motivos").f()
                    : new p_2() );
            motivos = getContentMotivos(motivosArr);
        } catch (Exception e){
            imagenes = new ArrayList<>();
            motivos = new ArrayList<>();
        }
        TipoRepHistoric historic ;
        // An absent or null reportedid gives 0,
        // indistinguishable from a real id 0. Strings, including the "" fallback, go through
        // l4_2.Y0. Empty lists are swapped for new ones, so the result never holds null lists.
        return (
                historic = new TipoRepHistoric(
                        (jsonObj.r("reportedid") && (jsonObj.p("reportedid")!=null) && !PaymentUtils.jsonFieldEquals(jsonObj, "reportedid", "null"))? (int) jsonObj.p("reportedid").e() : 0,
                        l4_2.Y0( (jsonObj.r("fecha") && (jsonObj.p("fecha")!=null &&
                                !PaymentUtils.jsonFieldEquals(jsonObj, "fecha", "null")) &&
                                (jsonObj.p("fecha").k() !=null) ) ?
                                jsonObj.p("fecha").k()
                                : ""
                        ),
                        l4_2.Y0( (jsonObj.r("descripcion") && (jsonObj.p("descripcion")!=null &&
                                !PaymentUtils.jsonFieldEquals(jsonObj, "descripcion", "null") &&
                                (jsonObj.p("descripcion").k() !=null)) ) ?
                                jsonObj.p("descripcion").k()
                                : ""
                        ),
                        (imagenes != null && imagenes.size() > 0)
                                ? imagenes
                                : (new ArrayList<ImagenRepHistoric>()),
                        (motivos != null && motivos.size() > 0)
                                ? motivos
                                : (new ArrayList<MotivoRepHistoric>()),
                        l4_2.Y0(
                                (jsonObj.r("tiporeporte") && (jsonObj.p("tiporeporte")!=null &&
                                        !PaymentUtils.jsonFieldEquals(jsonObj, "tiporeporte", "null") &&
                                        (jsonObj.p("tiporeporte").k() !=null)) ) ?
                                        jsonObj.p("tiporeporte").k()
                                        : ""
                        )
                )
        );
    }

    /**
     * Arguments run id, date, description, images, reasons, report type, and parseReportItem
     * passes them in this order. fecha, descripcion and typereport are all Strings, so swapping
     * them compiles without error. tipo is not set here and stays null.
     */
    public TipoRepHistoric(Integer reportedid, String fecha, String descripcion, List<ImagenRepHistoric> imagenes, List<MotivoRepHistoric> motivos, String typereport) {
        this.reportedid = reportedid;
        this.fecha = fecha;
        this.descripcion = descripcion;
        this.imagenes = imagenes;
        this.motivos = motivos;
        this.typereport = typereport;
    }

    /**
     * Creates a new ModelFactory with code 18 on each call; ContentRepHistoric2 hands it to a
     * builder alongside TipoRepHistoric.class.
     */
    public static JsonDeserializer getContentReportItem() {
        return new deserializer.ModelFactory(18);
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this entry; after
     * parseReportItem it is non-null but may be empty.
     */
    public List<ImagenRepHistoric> getImagenes() {
        return imagenes;
    }

    public List<MotivoRepHistoric> getMotivos() {
        return motivos;
    }

    public Integer getReportedid() {
        return reportedid;
    }

    public Integer getTipo() {
        return tipo;
    }

    public String getTypereport() {
        return typereport;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setImagenes(List<ImagenRepHistoric> imagenes) {
        this.imagenes = imagenes;
    }

    public void setMotivos(List<MotivoRepHistoric> motivos) {
        this.motivos = motivos;
    }

    public void setReportedid(Integer reportedid) {
        this.reportedid = reportedid;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public void setTypereport(String typereport) {
        this.typereport = typereport;
    }

    @Override
    public String toString() {
        // Leaves out tipo and typereport, so two entries differing only in those print the same
        // text.
        return "TipoRepHistoric{" +
                "reportedid=" + reportedid +
                ", fecha='" + fecha + '\'' +
                ", descripcion='" + descripcion + '\'' +
                ", imagenes=" + imagenes +
                ", motivos=" + motivos +
                '}';
    }
}
