/*
 * Plain holder pairing a place id with its text; toString returns only the text, which is null
 * until setPlaceText is called.
 */
package com.taldazo.app.Model.Location;

public class Place {
    private String placeId;
    private String placeText;

    public Place() {
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceText() {
        return placeText;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceText(String placeText) {
        this.placeText = placeText;
    }

    @Override
    public String toString() {
        return placeText;
    }
}
