package calbetec;

/**
 * A source of media for the player, built for one media item (its Manifest).
 */
public abstract class MediaSource {
}
