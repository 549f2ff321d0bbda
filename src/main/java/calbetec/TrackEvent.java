package calbetec;

/** A change in the tracks being played. */
public final class TrackEvent {
}
