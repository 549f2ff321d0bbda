package calbetec;

/**
 * How an input buffer of a codec is encrypted.
 */
public interface EncryptionInfo {
}
