/*
 * Passenger-side device registration record with the same six fields as UserFB, all held as
 * Strings, including the user id, in public fields with getters, setters and toMap.
 */
package com.taldazo.app.Model.CoreData;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;

public class UserPasFB {

    public String nameDevice;
    /**
     * This is a String here, so an id of any format, or null, can be stored.
     */
    public String userID;
    /**
     * The field name is lower-case, so toMap writes it under "type" rather than "Type".
     */
    public String type;
    public String tokenDevice;
    public String date;
    public String userKey;

    public UserPasFB(){

    }

    /**
     * As in UserFB, userKey comes before date in the argument list; both are Strings, so a swapped
     * call still compiles.
     */
    public UserPasFB(String nameDevice,
                     String userID,
                     String type,
                     String tokenDevice,
                     String userKey,
                     String date){
        this.nameDevice = nameDevice;
        this.userID = userID;
        this.type = type;
        this.tokenDevice = tokenDevice;
        this.userKey = userKey;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getNameDevice() {
        return nameDevice;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public String getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNameDevice(String nameDevice) {
        this.nameDevice = nameDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * Every field goes into the map under its own name, six keys in all, and there is no build
     * entry.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("nameDevice", nameDevice);
        result.put("userID", userID);
        result.put("type", type);
        result.put("tokenDevice", tokenDevice);
        result.put("userKey", userKey);
        result.put("date", date);
        return result;
    }

}
