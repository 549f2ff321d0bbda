package calbetec;

/**
 * Names one track of a manifest: period, group (adaptation set) in it, and variant in the group.
 * Pointers sort by period, then group, then variant. The no-argument pointer names nothing
 * (all -1) and marks the end of a list.
 */
public final class TrackPointer implements Comparable<TrackPointer> {
    public final int periodIndex;
    public final int adaptationSetIndex;
    public final int representationIndex;

    public TrackPointer() {
        this(-1, -1, -1);
    }

    public TrackPointer(int periodIndex, int adaptationSetIndex, int representationIndex) {
        this.periodIndex = periodIndex;
        this.adaptationSetIndex = adaptationSetIndex;
        this.representationIndex = representationIndex;
    }

    @Override
    public int compareTo(TrackPointer other) {
        int result = Integer.compare(this.periodIndex, other.periodIndex);
        if (result == 0) {
            result = Integer.compare(this.adaptationSetIndex, other.adaptationSetIndex);
            if (result == 0) {
                result = Integer.compare(this.representationIndex, other.representationIndex);
            }
        }
        return result;
    }
}
