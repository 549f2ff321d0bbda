package calbetec;

/** A track a player API reports. */
public final class Track {
}
