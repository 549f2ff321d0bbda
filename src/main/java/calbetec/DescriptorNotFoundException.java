package calbetec;

/**
 * Thrown when a declaration's metadata lacks what a descriptor is built from.
 */
public final class DescriptorNotFoundException extends RuntimeException {
    public DescriptorNotFoundException(String message) {
        super(message);
    }
}
