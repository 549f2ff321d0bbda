package calbetec;

/**
 * One entry of a ProtectionInfo.
 */
public interface ProtectionEntry {
}
