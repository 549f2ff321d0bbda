package calbetec;

/** What is known of the tracks of a track group set. */
public final class TrackInfo {
}
