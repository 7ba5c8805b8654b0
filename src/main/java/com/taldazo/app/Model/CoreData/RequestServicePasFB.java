/*
 * Passenger-side request data holds a name, surname, identification, position and id, all as
 * Strings in public fields. toMap returns the same six values keyed by their field names.
 */
package com.taldazo.app.Model.CoreData;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;

public class RequestServicePasFB {
    public String namePas;
    public String surnamePas;
    public String identification;
    /**
     * Latitude and longitude are kept as text, so no range or number format is checked here.
     */
    public String latitude;
    public String longitude;
    public String idPas;

    public RequestServicePasFB(){

    }

    public RequestServicePasFB(String namePas,
                               String surnamePas,
                               String identification,
                               String latitude,
                               String longitude,
                               String idPas){
        this.namePas = namePas;
        this.surnamePas = surnamePas;
        this.identification = identification;
        this.latitude = latitude;
        this.longitude = longitude;
        this.idPas = idPas;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("namePas", namePas);
        result.put("surnamePas", surnamePas);
        result.put("identification", identification);
        result.put("latitude", latitude);
        result.put("longitude", longitude);
        result.put("idPas", idPas);
        return result;
    }

}
