package calbetec;

/**
 * The tracks chosen to play from one track group.
 */
public interface TrackChoice {
    Command getTrackGroup();
}
