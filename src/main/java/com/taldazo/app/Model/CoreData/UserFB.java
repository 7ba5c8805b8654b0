/*
 * Device registration record for a user, holding the device name, a numeric user id, type, device
 * token, date and a user key in public fields. toMap builds a narrower map than the object holds
 * and adds a fixed build entry.
 */
package com.taldazo.app.Model.CoreData;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;

public class UserFB {

    public String nameDevice;
    public long userID;
    /**
     * The field name is capitalized, and toMap writes it under the key "Type" with that same
     * spelling.
     */
    public String Type;
    public String tokenDevice;
    public String date;
    public String userKey;

    public UserFB(){ }

    /**
     * The arguments put userKey before date, the reverse of the field order; both are Strings, so
     * swapping them at a call site still compiles.
     */
    public UserFB(String nameDevice,
                  long userID,
                  String type,
                  String tokenDevice,
                  String userKey,
                  String date) {
        this.nameDevice = nameDevice;
        this.userID = userID;
        Type = type;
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
        return Type;
    }

    public long getUserID() {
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
        Type = type;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }



    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * userID and userKey are left out, so the map has five keys: nameDevice, Type, tokenDevice,
     * date and build. The build value is the literal string "68" for every object.
     */
    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("nameDevice", nameDevice);
        result.put("Type", Type);
        result.put("tokenDevice", tokenDevice);
        result.put("date", date);
        result.put("build", "68");
        return result;
    }
}
