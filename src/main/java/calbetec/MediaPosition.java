/*
 * Immutable value identifying a position by uid, group and item index, sequence and an extra int,
 * with -1 marking an unset index.
 */
package calbetec;

public class MediaPosition {
    public final Object uid;
    public final int groupIndex;
    public final int itemIndex;
    public final long sequence;
    public final int extra;

    public MediaPosition(Object uid, long sequence) {
        this(uid, -1, -1, sequence, -1);
    }

    /**
     * True when groupIndex is set; the two-argument constructor leaves it -1, so such positions
     * report false.
     */
    public final boolean isAd() {
        return this.groupIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPosition)) {
            return false;
        }
        MediaPosition other = (MediaPosition) obj;
        // uid must be non-null here and in hashCode, or a NullPointerException follows.
        return this.uid.equals(other.uid) && this.groupIndex == other.groupIndex && this.itemIndex == other.itemIndex && this.sequence == other.sequence && this.extra == other.extra;
    }

    @Override
    public final int hashCode() {
        // sequence is cut to its low 32 bits, so positions differing only above them share a hash
        // but still compare unequal.
        return ((((((((this.uid.hashCode() + 527) * 31) + this.groupIndex) * 31) + this.itemIndex) * 31) + ((int) this.sequence)) * 31) + this.extra;
    }

    public MediaPosition(MediaPosition other) {
        this.uid = other.uid;
        this.groupIndex = other.groupIndex;
        this.itemIndex = other.itemIndex;
        this.sequence = other.sequence;
        this.extra = other.extra;
    }

    public MediaPosition(Object uid, int groupIndex, int itemIndex, long sequence, int extra) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.sequence = sequence;
        this.extra = extra;
    }
}
