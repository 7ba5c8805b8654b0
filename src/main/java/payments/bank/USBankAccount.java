/*
 * A Parcelable value with a required name and an optional email, whose equality, hashing and text
 * form cover both fields. writeToParcel writes name and then email, and CREATOR is what Android
 * uses to rebuild instances.
 */
package payments.bank;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgChecks;

import common.InflateHelper;

import parcel.ParcelableCreator;

/**
 * Defining information for a bank account located in the United States.
 */
public final class USBankAccount extends ParcelableBase {
    /**
     * Whatever reads the Parcel through this creator must take the fields in the same order
     * writeToParcel writes them: name, then email.
     */
    public static final Parcelable.Creator<USBankAccount> CREATOR = new ParcelableCreator(2);

    public final String name;

    public final String email;

    /**
     * name must not be null, but email may be null.
     */
    public USBankAccount(String name, String email) {
        super();
        ArgChecks.checkNotNull(name, "name");
        this.name = name;
        this.email = email;
    }

    @Override
    public final int describeContents() {
        // Returning 0 means the Parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof USBankAccount)) {
            return false;
        }
        USBankAccount uSBankAccount = (USBankAccount) obj;
        if (!ArgChecks.areEqual(this.name, uSBankAccount.name)) {
            return false;
        }
        return ArgChecks.areEqual(this.email, uSBankAccount.email);
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        String str = this.email;
        // A null email hashes as 0, so name "a" with no email gives 97 * 31 = 3007.
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return InflateHelper.appendAll(new StringBuilder("USBankAccount(name=").append(this.name).append(", email="), this.email, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "out");
        // Order matters: name is written first, then email.
        parcel.writeString(this.name);
        parcel.writeString(this.email);
    }
}
