/*
 * Identifies a contact entry by a subscription id, a type and four optional strings, and carries
 * it across Android Parcels. equals and hashCode agree field by field, with null strings allowed,
 * so instances can serve as map or set keys. writeToParcel and the Parcel constructor read and
 * write the same six fields in the same order.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ContactKey implements Parcelable {
    /**
     * Android's Parcelable contract requires this static CREATOR field for rebuilding instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<ContactKey> CREATOR = new ParcelableCreator(26);
    public final int subscriptId;
    public final int type;
    public final String number;
    public final String displayName;
    public final String lookupKey;
    public final String photoUri;

    public ContactKey(int subscriptId, int type, String number, String displayName, String lookupKey, String photoUri) {
        this.subscriptId = subscriptId;
        this.type = type;
        this.number = number;
        this.displayName = displayName;
        this.lookupKey = lookupKey;
        this.photoUri = photoUri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // TextUtils.equals counts two null strings as equal, so keys that both lack a lookup key
        // or photo can still match.
        if (this == obj) return true;
        if (obj == null || ContactKey.class != obj.getClass()) return false;
        ContactKey that = (ContactKey) obj;
        if (this.subscriptId != that.subscriptId || this.type != that.type) return false;
        if (!TextUtils.equals(this.number, that.number)) return false;
        if (!TextUtils.equals(this.displayName, that.displayName)) return false;
        if (!TextUtils.equals(this.lookupKey, that.lookupKey)) return false;
        return TextUtils.equals(this.photoUri, that.photoUri);
    }

    @Override
    public final int hashCode() {
        // Each null string adds 0. Example: subscriptId 1, type 2 and all strings null gives
        // (1*31+2)*31^4 = 33*923521 = 30476193.
        int hash = this.subscriptId;
        hash = hash * 31 + this.type;
        hash = hash * 31 + (this.number != null ? this.number.hashCode() : 0);
        hash = hash * 31 + (this.displayName != null ? this.displayName.hashCode() : 0);
        hash = hash * 31 + (this.lookupKey != null ? this.lookupKey.hashCode() : 0);
        hash = hash * 31 + (this.photoUri != null ? this.photoUri.hashCode() : 0);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes two ints and then four strings, in the order the Parcel constructor reads them
        // back; changing either order alone corrupts every field after the change.
        dest.writeInt(this.subscriptId);
        dest.writeInt(this.type);
        dest.writeString(this.number);
        dest.writeString(this.displayName);
        dest.writeString(this.lookupKey);
        dest.writeString(this.photoUri);
    }

    public ContactKey(Parcel in) {
        this.subscriptId = in.readInt();
        this.type = in.readInt();
        this.number = in.readString();
        this.displayName = in.readString();
        this.lookupKey = in.readString();
        this.photoUri = in.readString();
    }
}
