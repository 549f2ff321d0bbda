package calbetec;

/**
 * The options a decode, transcode or encode runs with; none are read yet.
 */
public final class DecodeOptions {
}
