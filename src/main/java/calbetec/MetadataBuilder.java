package calbetec;

/**
 * Collects the metadata a MessagePayload attaches.
 */
public interface MetadataBuilder {
}
