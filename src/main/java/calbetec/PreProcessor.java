package calbetec;

/**
 * Runs on input before a loader gets it; it declares no members.
 */
public interface PreProcessor {
}
