package calbetec;

/**
 * Gives the DRM sessions that encrypted samples are decrypted with.
 */
public interface DrmManager {
}
