package calbetec;

/**
 * Header of a stream that a StreamState reads.
 */
public class StreamHeader {
}
