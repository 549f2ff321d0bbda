package calbetec;

/**
 * What a message type's builder merges from.
 */
public interface MergeSource {
}
