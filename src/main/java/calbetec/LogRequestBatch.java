package calbetec;

/**
 * The log requests sent to the backend in one upload, written as JSON by the encoder registered for this class.
 */
public final class LogRequestBatch {
}
