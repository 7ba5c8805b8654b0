// Stand-in for the Places SDK's Place: a picked place with the fields the code asks for (id,
// name, coordinates). Places is a plain stand-in: the place comes from a test or a setting
// (see Autocomplete), never from a server.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class Place implements Parcelable {

    /** The fields a caller may ask for. */
    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }

    public final String id;
    public final String name;
    public final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public LatLng getLatLng() {
        return this.latLng;
    }

    @Override
    public String toString() {
        return "Place{id=" + this.id + ", name=" + this.name + ", latLng=" + this.latLng + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.latLng, flags);
    }

    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            String id = source.readString();
            String name = source.readString();
            LatLng latLng = source.readParcelable(LatLng.class.getClassLoader(), LatLng.class);
            return new Place(id, name, latLng);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
