package calbetec;

/** The tracks chosen from a period's track groups. */
public final class TrackSelection {
}
