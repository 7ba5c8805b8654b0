/*
 * Holds app version data: a build number, a store URL, a version name and a message. All four
 * fields are public and read and written directly.
 */
package com.taldazo.app.Model;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.Exclude;

public class VersionModel {

    public int BUILD;
    public String URL_PLAY_STORE;
    public String VERSION;
    public String MESSAGE;

    public VersionModel(int build, String urlPlayStore, String version, String message) {
        BUILD = build;
        URL_PLAY_STORE = urlPlayStore;
        VERSION = version;
        MESSAGE = message;
    }

    public VersionModel() {
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("BUILD", BUILD);
        map.put("URL_PLAY_STORE", URL_PLAY_STORE);
        map.put("VERSION", VERSION);
        map.put("MESSAGE", MESSAGE);
        return map;
    }
}
