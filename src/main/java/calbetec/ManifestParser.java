package calbetec;

/**
 * The clock-sync element a manifest was parsed with (how to get the server's time).
 */
public final class ManifestParser {
}
