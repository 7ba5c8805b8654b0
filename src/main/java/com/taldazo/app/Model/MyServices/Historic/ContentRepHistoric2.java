/*
 * Wraps a list of historic report entries and builds that wrapper from a JSON object holding a
 * "reportes" array. parseReportes checks the array, then turns each element's JSON text into a
 * TipoRepHistoric through a builder configured with the deserializer from
 * TipoRepHistoric.getContentReportItem. It hands the finished list to the list constructor.
 * getContentReporte returns a new ModelFactory created with code 15.
 */
package com.taldazo.app.Model.MyServices.Historic;

import com.google.gson.o_2;
import com.google.gson.v_2;
import com.google.gson.s_2;
import com.google.gson.p_2;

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

import serialization.SerialName;

public class ContentRepHistoric2 {

    @SerialName("reportes")
    private List<TipoRepHistoric> reportes = null;

    // Builds the report list from the "reportes" array; any failure yields an empty list
    public static ContentRepHistoric2 parseReportes(JsonElement json, Type typeOfT, NotificationParams context){

        // This call sits outside the try, so a failure here reaches the caller instead of
        // producing an empty list.
        v_2 jsonObj = s_2.of(json).g();
        List<TipoRepHistoric> reportes = new ArrayList<>();
        try {
            // The array is used only when the key is present, its value is non-null, it is a p_2
            // instance and it has at least one element. Otherwise a plain empty list is made
            // without creating any builder; for example, "reportes": [] takes the second branch.
            reportes = (  (jsonObj.r("reportes") &&
                    jsonObj.p("reportes") != null &&
                    jsonObj.p("reportes") instanceof p_2 &&
                    jsonObj.p("reportes").f().size() > 0   ) ?
                    (new ArrayList<TipoRepHistoric>() {{
                        // The double-brace list is an anonymous ArrayList subclass whose
                        // initializer runs this loop. An exception from any element aborts the
                        // whole list and the catch below replaces it with an empty one, so the
                        // result is all-or-nothing.
                        for (JsonElement item : jsonObj.p("reportes").f()) {
                            // Each element gets its own new builder, given the same pattern and
                            // TipoRepHistoric's deserializer before use; no builder is shared
                            // between iterations.
                            o_2 builder = new o_2(new n_2());
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(TipoRepHistoric.getContentReportItem(), TipoRepHistoric.class);
                            // The element is written back to JSON text with toString and parsed
                            // again as TipoRepHistoric, and the cast relies on the result being
                            // that type.
                            add((TipoRepHistoric) builder.a()
                                    .b(TipoRepHistoric.class,
                                            item.toString()
                                    ));
                        }
                    }})
                    :
                    (new ArrayList<TipoRepHistoric>()) ) ;
        } catch (Exception e){
            reportes = new ArrayList<>();
        }
        return new ContentRepHistoric2(
                reportes
        );
    }

    public ContentRepHistoric2(List<TipoRepHistoric> reportes) {
        this.reportes = reportes;
    }

    public ContentRepHistoric2() {
    }

    /**
     * Each call creates a new ModelFactory with code 15; nothing is cached.
     */
    public static JsonDeserializer getContentReporte() {
        return new deserializer.ModelFactory(15);
    }


    public List<TipoRepHistoric> getReportes() {
        return reportes;
    }

    public void setReportes(List<TipoRepHistoric> reportes) {
        this.reportes = reportes;
    }
}
