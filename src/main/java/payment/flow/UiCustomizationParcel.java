/*
 * Parcelable wrapper around one ChallengeUiStyle, which the constructor checks for null. equals
 * and hashCode delegate to the wrapped style. writeToParcel writes only that style, as a nested
 * Parcelable, and reading relies on CREATOR. toString uses a fixed label rather than the class
 * name.
 */
package payment.flow;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgChecks;

public final class UiCustomizationParcel implements Parcelable {

    public static final Parcelable.Creator<UiCustomizationParcel> CREATOR = new ParcelCreator(2);
    public final uicustom.ChallengeUiStyle uiCustomization;

    public UiCustomizationParcel(uicustom.ChallengeUiStyle uiCustomization) {
        ArgChecks.requireNotNull(uiCustomization, "uiCustomization");
        this.uiCustomization = uiCustomization;
    }

    @Override
    public final int describeContents() {
        // 0 marks the parcel as holding no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiCustomizationParcel)) {
            return false;
        }
        UiCustomizationParcel other = (UiCustomizationParcel) obj;
        return ArgChecks.areEqual(this.uiCustomization, other.uiCustomization);
    }

    @Override
    public final int hashCode() {
        return this.uiCustomization.hashCode();
    }

    @Override
    public final String toString() {
        return "Stripe3ds2UiCustomization(uiCustomization=" + this.uiCustomization + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ArgChecks.requireNotNull(parcel, "out");
        parcel.writeParcelable(this.uiCustomization, i);
    }
}
