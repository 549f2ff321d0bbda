package calbetec;

/**
 * Marker of a version value (SemanticVersion, EmptyVersionBase).
 */
public interface VersionBase {
}
