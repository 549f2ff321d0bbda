/*
 * Represents an ID3 "CTOC" table-of-contents frame that holds an element id, top-level and ordered
 * flags, child element ids and nested frames. The frame is Parcelable, and writeToParcel writes
 * fields in exactly the order the Parcel constructor reads them, so the two must change together.
 * Each boolean is stored as one byte, and each sub-frame is preceded by a count.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TableOfContentsFrame extends Id3Frame {

  /**
   * Instances are rebuilt from parcels through the shared creator selected by index 11.
   */
  public static final Parcelable.Creator<TableOfContentsFrame> CREATOR = new IndexedParcelCreator(11);

  public final String elementId;
  public final boolean topLevel;
  public final boolean ordered;
  public final String[] childIds;
  public final Id3Frame[] subFrames;

  public TableOfContentsFrame(
      String elementId,
      boolean topLevel,
      boolean ordered,
      String[] childIds,
      Id3Frame[] subFrames) {
    super("CTOC");
    this.elementId = elementId;
    this.topLevel = topLevel;
    this.ordered = ordered;
    this.childIds = childIds;
    this.subFrames = subFrames;
  }

  public TableOfContentsFrame(Parcel in) {
    super("CTOC");
    elementId = in.readString();
    // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
    topLevel = in.readByte() != 0;
    ordered = in.readByte() != 0;
    childIds = in.createStringArray();
    // The count written before the sub-frames sizes the array, and each element is read as a
    // Parcelable through the Id3Frame class loader.
    int subFrameCount = in.readInt();
    subFrames = new Id3Frame[subFrameCount];
    for (int i = 0; i < subFrameCount; i++) {
      subFrames[i] = (Id3Frame) in.readParcelable(Id3Frame.class.getClassLoader());
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    TableOfContentsFrame other = (TableOfContentsFrame) obj;
    return topLevel == other.topLevel
        && ordered == other.ordered
        && Util.equal(elementId, other.elementId)
        && Arrays.equals(childIds, other.childIds)
        && Arrays.equals(subFrames, other.subFrames);
  }

  @Override
  public int hashCode() {
    // Hashing uses only topLevel, ordered and elementId, a subset of what equals compares, so
    // equal frames still hash alike. Example: with topLevel true, ordered false and a null
    // elementId, 17 becomes 528, then 16368, then 507408.
    int result = 17;
    result = 31 * result + (topLevel ? 1 : 0);
    result = 31 * result + (ordered ? 1 : 0);
    result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(elementId);
    dest.writeByte((byte) (topLevel ? 1 : 0));
    dest.writeByte((byte) (ordered ? 1 : 0));
    dest.writeStringArray(childIds);
    // The length is written before the elements, which requires subFrames to be non-null.
    dest.writeInt(subFrames.length);
    for (Id3Frame subFrame : subFrames) {
      dest.writeParcelable(subFrame, 0);
    }
  }
}
