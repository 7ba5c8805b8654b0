// Stand-in for the Maps SDK's MapStyleOptions under the short name the code uses
// (maps.AnnotationLabel): the night-style JSON handed to the map. Maps is a renderer, so the
// stand-in only carries the text across the local map delegate (call 91 setMapStyle), where it
// is kept as the map's style.
package maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnnotationLabel implements Parcelable {

    /** The style JSON, as the resource string gives it. */
    public final String json;

    public AnnotationLabel(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.json);
    }

    public static final Parcelable.Creator<AnnotationLabel> CREATOR = new Parcelable.Creator<AnnotationLabel>() {
        @Override
        public AnnotationLabel createFromParcel(Parcel source) {
            return new AnnotationLabel(source.readString());
        }

        @Override
        public AnnotationLabel[] newArray(int size) {
            return new AnnotationLabel[size];
        }
    };
}
