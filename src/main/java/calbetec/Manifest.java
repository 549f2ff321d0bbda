package calbetec;

/**
 * A media item the player is given: what a MediaSource is built for.
 */
public class Manifest {
}
