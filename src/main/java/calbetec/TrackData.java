package calbetec;

/**
 * The data of one track.
 */
public interface TrackData {
}
