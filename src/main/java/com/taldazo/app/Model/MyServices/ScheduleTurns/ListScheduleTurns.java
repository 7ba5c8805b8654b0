/*
 * Wraps the list of Turns read from the "horarios" array of a JSON object. buildListSchedule walks
 * that array and, for each element, builds a fresh o_2 carrying Turns.getContentTurn(). It turns
 * the element back into text with toString() and passes that text with Turns.class to
 * gsonBuilder.a().b, collecting each result in order.
 */
package com.taldazo.app.Model.MyServices.ScheduleTurns;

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

import com.taldazo.app.Model.ModelDeserializer;

import notification.NotificationParams;

import serialization.JsonName;

public class ListScheduleTurns implements Serializable {

    @JsonName("grupo")
    private String grupo;

    @JsonName("icono")
    private String icono;

    @JsonName("activo")
    private Active activo;

    @JsonName("completo")
    private Complete completo;

    @JsonName("horarios")
    private ArrayList<Turns> turnos;

    public ListScheduleTurns() {}

    public ListScheduleTurns(ArrayList<Turns> turnos) {
        this.turnos = turnos;
    }

    public static ListScheduleTurns parseListScheduleTurns(s_2 json, Type typeOfT, NotificationParams context) {
        return buildListSchedule(json, typeOfT, context);
    }

    private static ListScheduleTurns buildListSchedule(s_2 json, Type typeOfT, q_2 context) {
        final v_2 jsonObject = json.g();

        ArrayList<Turns> arrayListTurnos;

        try{
            // Both branches of the conditional yield a new empty list, so the list always starts
            // empty whatever horarios holds.
            arrayListTurnos =
                    (jsonObject.r("horarios") && jsonObject.p("horarios") != null && jsonObject.p("horarios") instanceof p_2) ?
                            new ArrayList<>() : new ArrayList<>();

            // If any of the three checks fails, the loop is skipped and the empty list is
            // returned.
            if(jsonObject.r("horarios") && jsonObject.p("horarios") != null && jsonObject.p("horarios") instanceof p_2) {
                for (s_2 profileInfo : jsonObject.p("horarios").f()) {
                    // A new n_2 and o_2 are built for every element, so no builder state carries
                    // over from one element to the next.
                    n_2 builder = new n_2();

                    o_2 gsonBuilder = new o_2(builder);
                    gsonBuilder.h = "M/d/yy hh:mm a";
                    gsonBuilder.b(Turns.getContentTurn(), Turns.class);

                    arrayListTurnos.add(gsonBuilder.a().b(Turns.class, profileInfo.toString()));
                }
            }

        }catch (Exception e) {
            // An exception from any element discards the elements already added, so the result is
            // empty rather than partial. For example, three entries where the second throws give
            // turnos of size 0, not 1.
            arrayListTurnos = new ArrayList<>();
        }

        // Only turnos is set on this path, so grupo, icono, activo and completo are null in the
        // returned object.
        return new ListScheduleTurns(arrayListTurnos);
    }

    /**
     * Each call builds a new ModelDeserializer with the argument 21.
     */
    public static r_2 getContentHorario() {
        return new ModelDeserializer(21);
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getIcono() {
        return icono;
    }

    public void setIcono(String icono) {
        this.icono = icono;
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

    public ArrayList<Turns> getTurnos() {
        return turnos;
    }

    public void setTurnos(ArrayList<Turns> turnos) {
        this.turnos = turnos;
    }
}
