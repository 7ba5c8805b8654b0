/*
 * Wraps a Parcelable with a MIME type so it can cross a Parcel. The wrapping constructor always
 * sets image/png, and writeToParcel and the Parcel constructor use the same order: type first,
 * then data.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgChecks;

public final class ParcelableAttachment implements Parcelable {

    public static final Parcelable.Creator<ParcelableAttachment> CREATOR = new TypedParcelCreator(1);

    public ParcelableAttachment(Parcelable parcelable) {
        this.mimeType = "image/png";
        this.data = parcelable;
    }

    public final Parcelable data;

    public final String mimeType;

    @Override
    public int describeContents() {
        return 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ArgChecks.checkNotNullParameter(out, "out");
        out.writeString(this.mimeType);
        out.writeParcelable(this.data, flags);
    }

    public ParcelableAttachment(Parcel parcel) {
        this.mimeType = parcel.readString();
        // Read with the class loader of AppGlobals' context so the nested type can be resolved.
        this.data = parcel.readParcelable(AppGlobals.getContext().getClassLoader());
    }
}
