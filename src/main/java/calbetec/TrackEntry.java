package calbetec;

/** One entry of a list of tracks. */
public interface TrackEntry {
    boolean isEmpty();
}
