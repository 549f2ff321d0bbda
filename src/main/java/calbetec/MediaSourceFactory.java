/*
 * Builds a MediaSource from a Manifest; each implementation chooses the concrete source.
 */
package calbetec;

public interface MediaSourceFactory {
    MediaSource createMediaSource(Manifest manifest);
}
