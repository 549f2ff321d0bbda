package calbetec;

/**
 * Encodes data as JSON with the encoders of one registry, held in kind (the role ObjectAdapter plays for TransportConfig).
 */
public final class JsonDataEncoder {
    public final ConverterRegistry kind;

    public JsonDataEncoder(ConverterRegistry registry) {
        this.kind = registry;
    }
}
