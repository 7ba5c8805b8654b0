/*
 * A client's service request for the Firebase database holds request and user ids, coordinates as
 * text and a street, all in public fields; toMap turns it into a map.
 */
package com.taldazo.app.Model.CoreData;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;

public class RequestServiceClientFB {
    /**
     * The ids are boxed Longs, so they can be null, and a null is put into the map as it is.
     */
    public Long idRequest;
    public String latitude;
    public String longitude;
    public Long idUser;
    public String street;

    public RequestServiceClientFB(){

    }

    public RequestServiceClientFB(Long idRequest,
                                  String latitude,
                                  String longitude,
                                  Long idUser,
                                  String street){
        this.idRequest = idRequest;
        this.latitude = latitude;
        this.longitude = longitude;
        this.idUser = idUser;
        this.street = street;
    }


    /**
     * street is not included, so the map has exactly four keys: idRequest, latitude, longitude and
     * idUser.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("idRequest", idRequest);
        result.put("latitude", latitude);
        result.put("longitude", longitude);
        result.put("idUser", idUser);
        return result;
    }
}
