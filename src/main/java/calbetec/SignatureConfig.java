package calbetec;

/**
 * The settings JVM signatures are mapped with.
 */
public final class SignatureConfig {
}
