package calbetec;

/**
 * One encoding of the media in a group (adaptation set) of a manifest period.
 */
public class MediaVariant {
}
