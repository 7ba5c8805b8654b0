/*
 * Models one schedule entry from a JSON object: a description, four time strings, a Float from
 * "valorinmediato", an inmediato flag, nested Active, Complete, Recargo and Footer objects, and a
 * list of DetailPreform items. buildTurn passes each nested object as text to a matching private
 * helper. That helper builds a fresh o_2 carrying the class's content deserializer, converts the
 * text, and returns a new empty instance if anything throws. buildTurn then swaps any null result
 * for an empty instance, so activo, completo, recargo, footer and rubros are never null in a Turns
 * it builds.
 */
package com.taldazo.app.Model.MyServices.ScheduleTurns;

import com.taldazo.app.Model.DetailPreform;
import com.taldazo.app.Model.MyServices.ScheduleTurns.SyroVan.Footer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.p_2;
import com.google.gson.q_2;
import com.google.gson.r_2;
import com.google.gson.s_2;
import com.google.gson.v_2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.taldazo.app.Model.ModelDeserializer;

import notification.NotificationParams;

import serialization.JsonName;

import app.ui2.PaymentUtils;

public class Turns implements Serializable {

    @JsonName("descripcion")
    private String descripcion;

    @JsonName("horainicio")
    private String timeInitial;

    @JsonName("horainicio2")
    private String timeInitial2;

    @JsonName("horafin2")
    private String timeFin2;

    @JsonName("horafin")
    private String timeEnd;

    /**
     * Not set by the constructor. buildTurn assigns it afterwards and leaves it null when the
     * checks on "valorinmediato" fail.
     */
    @JsonName("valorinmediato")
    private Float valueInmediate;

    @JsonName("activo")
    private Active activo;

    @JsonName("completo")
    private Complete completo;

    @JsonName("recargo")
    private Recargo recargo;

    @JsonName("inmediato")
    private boolean inmediato;

    /**
     * Package-private, unlike the other fields, so other classes in this package can read it
     * directly.
     */
    @JsonName("rubros")
    List<DetailPreform> rubros;

    @JsonName("footer")
    private Footer footer;

    /**
     * Leaves every nested object and list null and inmediato false; only buildTurn substitutes
     * empty instances.
     */
    public Turns(){ footer = null; }


    /**
     * Takes every field except valueInmediate, which is assigned separately after construction.
     */
    public Turns(String descripcion,
                 String timeInitial,
                 String timeInitial2,
                 String timeFin2,
                 String timeEnd,
                 Active activo,
                 Complete completo,
                 Recargo recargo,
                 boolean inmediato,
                 List<DetailPreform> rubros,
                 Footer footer) {
        this.descripcion = descripcion;
        this.timeInitial = timeInitial;
        this.timeInitial2 = timeInitial2;
        this.timeFin2 = timeFin2;
        this.timeEnd = timeEnd;
        this.activo = activo;
        this.completo = completo;
        this.recargo = recargo;
        this.inmediato = inmediato;
        this.rubros = rubros;
        this.footer = footer;
    }

    public static Turns parseTurn(s_2 json, Type typeOfT, NotificationParams context) {
        return buildTurn(json, typeOfT, context);
    }

    private static Turns buildTurn(s_2 json, Type typeOfT, q_2 context) {
        final v_2 jsonObject = json.g();

        // Each nested object is passed on as its toString() text only when p returns a v_2;
        // otherwise "" is passed. A null coming back from the helper is replaced with an empty
        // instance in the constructor call below.
        String jsonElementActive = jsonObject.r("activo") && jsonObject.p("activo") != null && jsonObject.p("activo") instanceof v_2 ? jsonObject.p("activo").toString() : "";
        Active active = getActive(jsonElementActive);

        String jsonElementComplete = jsonObject.r("completo") && jsonObject.p("completo") != null && jsonObject.p("completo") instanceof v_2 ? jsonObject.p("completo").toString() : "";
        Complete complete = getComplete(jsonElementComplete);

        String jsonElementRecargo = jsonObject.r("recargo") && jsonObject.p("recargo") != null && jsonObject.p("recargo") instanceof v_2 ? jsonObject.p("recargo").toString() : "";
        Recargo recargo = getRecargo(jsonElementRecargo);

        String jsonFooter = (jsonObject.r("footer") && jsonObject.p("footer") != null && jsonObject.p("footer") instanceof v_2) ?
                jsonObject.p("footer").toString() : "";
        Footer footer = getFooter(jsonFooter);


        // rubros is taken only when p returns a p_2; otherwise a new empty p_2 goes to getRubro.
        p_2 jsonRubros = (jsonObject.r("rubros") && jsonObject.p("rubros") != null && jsonObject.p("rubros") instanceof p_2) ?
                jsonObject.p("rubros").f() : new p_2();
        List<DetailPreform> dataRubros = getRubro(jsonRubros);


        Turns turns;
        // The five strings use the same guarded chain as the other model classes: if any check
        // fails, the value is "" before l4_2.Y0 is applied. inmediato is false unless its whole
        // chain passes. A null or empty rubros list is swapped for a new ArrayList, so callers can
        // iterate without a null check.
        turns = new Turns(l4_2.Y0(jsonObject.r("descripcion") && jsonObject.p("descripcion") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "descripcion", "null") && jsonObject.p("descripcion").k() != null ? jsonObject.p("descripcion").k() : ""),
                l4_2.Y0(jsonObject.r("horainicio") && jsonObject.p("horainicio") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "horainicio", "null") && jsonObject.p("horainicio").k() != null ? jsonObject.p("horainicio").k() : ""),
                l4_2.Y0(jsonObject.r("horainicio2") && jsonObject.p("horainicio2") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "horainicio2", "null") && jsonObject.p("horainicio2").k() != null ? jsonObject.p("horainicio2").k() : ""),
                l4_2.Y0(jsonObject.r("horafin2") && jsonObject.p("horafin2") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "horafin2", "null") && jsonObject.p("horafin2").k() != null ? jsonObject.p("horafin2").k() : ""),
                l4_2.Y0(jsonObject.r("horafin") && jsonObject.p("horafin") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "horafin", "null") && jsonObject.p("horafin").k() != null ? jsonObject.p("horafin").k() : ""),
                active == null ? new Active() : active,
                complete == null ? new Complete() : complete,
                recargo == null ? new Recargo() : recargo,
                (jsonObject.r("inmediato") && jsonObject.p("inmediato") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "inmediato", "null") && jsonObject.p("inmediato").b()),
                dataRubros == null || dataRubros.size() <= 0 ? new ArrayList<>() : dataRubros,
                footer == null ? new Footer() : footer);
        // The conditional has type Float, so a failed check stores null rather than 0.
        turns.valueInmediate = jsonObject.r("valorinmediato") && jsonObject.p("valorinmediato") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "valorinmediato", "null") ? jsonObject.p("valorinmediato").d() : null;
        return turns;
    }

    /**
     * Builds a new n_2 and o_2 on every call, passes Active.getContentActive() and Active.class to
     * o_2.b, then converts the given text with the result of a(). Any exception yields a new
     * Active whose fields are all null.
     */
    private static Active getActive(String json){
        try {
            n_2 builder = new n_2();

            o_2 gsonBuilder = new o_2(builder);
            gsonBuilder.h = "M/d/yy hh:mm a";
            gsonBuilder.b(Active.getContentActive(), Active.class);

            return gsonBuilder.a().b(Active.class, json);
        } catch (Exception e) {
            return new Active();
        }
    }

    /**
     * Same steps as getActive with Complete's content deserializer; any exception returns a new
     * Complete whose fields are null.
     */
    private static Complete getComplete(String json){
        try {
            n_2 builder = new n_2();

            o_2 gsonBuilder = new o_2(builder);
            gsonBuilder.h = "M/d/yy hh:mm a";
            gsonBuilder.b(Complete.getContentComplete(), Complete.class);

            return gsonBuilder.a().b(Complete.class, json);
        } catch (Exception e) {
            return new Complete();
        }
    }

    /**
     * Same steps as getActive with Recargo's content deserializer; any exception returns a new
     * Recargo whose fields are null.
     */
    private static Recargo getRecargo(String json){
        try {
            n_2 builder = new n_2();

            o_2 gsonBuilder = new o_2(builder);
            gsonBuilder.h = "M/d/yy hh:mm a";
            gsonBuilder.b(Recargo.getContentRecargo(), Recargo.class);

            return gsonBuilder.a().b(Recargo.class, json);
        } catch (Exception e) {
            return new Recargo();
        }
    }

    /**
     * Same steps as getActive with Footer.getContentFooter(); any exception returns new Footer().
     */
    private static Footer getFooter(String json){
        try {
            n_2 builder = new n_2();

            o_2 gsonBuilder = new o_2(builder);
            gsonBuilder.h = "M/d/yy hh:mm a";
            gsonBuilder.b(Footer.getContentFooter(), Footer.class);

            return gsonBuilder.a().b(Footer.class, json);
        } catch (Exception e) {
            return new Footer();
        }
    }

    /**
     * Converts each element of the array, as toString() text, into a DetailPreform, using a fresh
     * n_2 and o_2 per element. One failing element empties the whole result: four elements where
     * the third throws give an empty list, not two items. buildTurn then replaces that empty list
     * with a new ArrayList.
     */
    private static List<DetailPreform> getRubro(p_2 json){
        List<DetailPreform> details;
        try {
            details = new ArrayList<>();

            for(s_2 informationDetail : json.f()) {
                n_2 builder = new n_2();

                o_2 gsonBuilder = new o_2(builder);
                gsonBuilder.h = "M/d/yy hh:mm a";
                gsonBuilder.b(DetailPreform.getContentRubro(), DetailPreform.class);

                details.add(gsonBuilder.a().b(DetailPreform.class, informationDetail.toString()));
            }
        } catch (Exception e) {
            details = new ArrayList<>();
        }

        return details;
    }

    /**
     * Each call builds a new ModelDeserializer with the argument 24. ListScheduleTurns passes it
     * to o_2.b with Turns.class for every "horarios" element.
     */
    public static r_2 getContentTurn() {
        return new ModelDeserializer(24);
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTimeInitial() {
        return timeInitial;
    }

    public void setTimeInitial(String timeInitial) {
        this.timeInitial = timeInitial;
    }

    public String getTimeInitial2() {
        return timeInitial2;
    }

    public void setTimeInitial2(String timeInitial2) {
        this.timeInitial2 = timeInitial2;
    }

    public String getTimeFin2() {
        return timeFin2;
    }

    public void setTimeFin2(String timeFin2) {
        this.timeFin2 = timeFin2;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public Float getValueInmediate() {
        return valueInmediate;
    }

    public void setValueInmediate(Float valueInmediate) {
        this.valueInmediate = valueInmediate;
    }

    public Active getActivo() {
        return activo;
    }

    public void setActivo(Active activo) {
        this.activo = activo;
    }

    public Complete getCompleto() {
        return completo;
    }

    public void setCompleto(Complete completo) {
        this.completo = completo;
    }

    public Recargo getRecargo() {
        return recargo;
    }

    public void setRecargo(Recargo recargo) {
        this.recargo = recargo;
    }

    public boolean isInmediato() {
        return inmediato;
    }

    public void setInmediato(boolean inmediato) {
        this.inmediato = inmediato;
    }

    public List<DetailPreform> getRubros() {
        return rubros;
    }

    public void setRubros(List<DetailPreform> rubros) {
        this.rubros = rubros;
    }

    public Footer getFooter() {
        return footer;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    /**
     * Includes only descripcion, timeInitial, timeEnd, valueInmediate, the three nested status
     * objects and inmediato. timeInitial2, timeFin2, rubros and footer are left out, and nested
     * objects appear through their own toString().
     */
    @Override
    public String toString() {
        return "Turns{" +
                "descripcion='" + descripcion + '\'' +
                ", timeInitial='" + timeInitial + '\'' +
                ", timeEnd='" + timeEnd + '\'' +
                ", valueInmediate=" + valueInmediate +
                ", activo=" + activo +
                ", completo=" + completo +
                ", recargo=" + recargo +
                ", inmediato=" + inmediato +
                '}';
    }
}
