package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator whose class depends on kind. Kind 11: TableOfContentsFrame (ID3 "CTOC").
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 11:
                return new TableOfContentsFrame(parcel);
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 11:
                return new TableOfContentsFrame[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
