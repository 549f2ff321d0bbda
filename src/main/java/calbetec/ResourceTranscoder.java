package calbetec;

/**
 * Turns a resource into a resource of another kind.
 */
public interface ResourceTranscoder {
    ResourceRef transcode(ResourceRef resource, DecodeOptions options);
}
