/*
 * Groups two lists of ServiceDetail, one under incluye and one under no_incluye, and supplies a
 * JSON deserializer that builds them. For each key, the deserializer walks the array and parses
 * every element with a freshly configured o_2 that has ServiceDetail's deserializer registered. A
 * key that is absent or holds a non-array value gives an empty list. Any exception while parsing
 * discards both lists in favour of two empty ones.
 */
package com.taldazo.app.Model.Service;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import re.b_2;

public class ServiceDetailContent implements Serializable {
    @b_2("incluye")
    private List<ServiceDetail> incluye;
    @b_2("no_incluye")
    private List<ServiceDetail> no_incluye;

    public ServiceDetailContent(List<ServiceDetail> incluye, List<ServiceDetail> no_incluye) {
        this.incluye = incluye;
        this.no_incluye = no_incluye;
    }

    public ServiceDetailContent() {
    }

    // Reads both arrays item by item; any failure yields two empty lists.
    public static JsonDeserializer getContentCondition() {
        return (json, typeOfT, context) -> {
            JsonObject jso = json.getAsJsonObject();
            // The flag below guarantees a non-null return once the cast above succeeds.
            // getAsJsonObject runs outside the try, so its failure propagates to the caller.
            ServiceDetailContent serviceDetailContent = null;
            boolean is_error_deserialize = false;
            // Logs the full incoming object at error level on every call, before any parsing
            // starts.
            Log.e("Error-dsd","s " +jso.toString());
            try {
                // These start empty, so a missing key, a null lookup or a value that is not a
                // JsonArray leaves an empty list rather than null.
                ArrayList<ServiceDetail> intencluye = new ArrayList<>();
                ArrayList<ServiceDetail> intenno_incluye = new ArrayList<>();

                if(jso.has("incluye") && !(jso.get("incluye") == null) ) {
                    JsonElement intJso = jso.get("incluye");
                    if(intJso instanceof JsonArray) {
                        ArrayList<ServiceDetail> intservicesItems = new ArrayList<>();
                        for (JsonElement jsonCountries : jso.get("incluye").getAsJsonArray()) {
                            // Each element gets its own o_2: field h gets a date pattern and b
                            // registers the ServiceDetail deserializer. Then a().b parses the
                            // element after toString has turned it back into JSON text.
                            n_2 opts = new n_2();
                            o_2 gsonBuilde = new o_2(opts);
                            gsonBuilde.h = "M/d/yy hh:mm a";
                            gsonBuilde.b(ServiceDetail.getContenItemCondition(),ServiceDetail.class);
                            ServiceDetail serviceItem_model = (ServiceDetail) gsonBuilde.a().b(ServiceDetail.class, jsonCountries.toString());
                            intservicesItems.add(serviceItem_model);
                        }
                        // The default is replaced only after the whole array has parsed, so a
                        // partly read list is never stored.
                        intencluye = intservicesItems;
                    }
                }

                if(jso.has("no_incluye") && !(jso.get("no_incluye") == null) ) {
                    JsonElement intJso = jso.get("no_incluye");
                    if(intJso instanceof JsonArray) {
                        ArrayList<ServiceDetail> intservicesItems = new ArrayList<>();
                        for (JsonElement jsonCountries : jso.get("no_incluye").getAsJsonArray()) {
                            n_2 opts = new n_2();
                            o_2 gsonBuilde = new o_2(opts);
                            gsonBuilde.h = "M/d/yy hh:mm a";
                            gsonBuilde.b(ServiceDetail.getContenItemCondition(),ServiceDetail.class);
                            ServiceDetail serviceItem_model = (ServiceDetail) gsonBuilde.a().b(ServiceDetail.class, jsonCountries.toString());
                            intservicesItems.add(serviceItem_model);
                        }
                        intenno_incluye = intservicesItems;
                    }
                }

                serviceDetailContent  =   new ServiceDetailContent(
                        intencluye,
                        intenno_incluye
                );
            } catch (Exception e) {
                is_error_deserialize = true;
            }

            if(is_error_deserialize){
                serviceDetailContent  =   new ServiceDetailContent(
                        new ArrayList<ServiceDetail>(),
                        new ArrayList<ServiceDetail>()
                );
            }


            return serviceDetailContent;
        };
    }

    public List<ServiceDetail> getIncluye() {
        return incluye;
    }

    public List<ServiceDetail> getNo_incluye() {
        return no_incluye;
    }

    public void setIncluye(List<ServiceDetail> incluye) {
        this.incluye = incluye;
    }

    public void setNo_incluye(List<ServiceDetail> no_incluye) {
        this.no_incluye = no_incluye;
    }
}
