package calbetec;

/** The track groups a media period offers. */
public final class TrackGroups {
}
