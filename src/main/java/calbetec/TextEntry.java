package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A text metadata entry: its id, an optional description and its values.
 */
public final class TextEntry implements Parcelable {
    public static final Parcelable.Creator<TextEntry> CREATOR = new ParcelableFactory(6);
    public final String id;
    public final String description;
    public final List<String> values;

    public TextEntry(String id, String description, List<String> values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Written in the order ParcelableFactory case 6 reads it.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeStringArray(values.toArray(new String[0]));
    }

    @Override
    public String toString() {
        return id + ": description=" + description + ": values=" + values;
    }
}
