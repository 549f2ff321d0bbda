package calbetec;

/**
 * A media item the player is given: what a MediaSource is built for.
 */
public class Manifest {
    /** Where the item is played from; null when it names no stream. */
    public LocalConfig localConfiguration;
}
