package calbetec;

/**
 * Serializing or deserializing a value failed.
 */
public class SerializationFailure extends IllegalArgumentException {
    public SerializationFailure(String message) {
        super(message);
    }
}
