package calbetec;

/**
 * A value of the media player that can be stored in a Bundle and made again by its creator.
 */
public interface Bundleable {
}
