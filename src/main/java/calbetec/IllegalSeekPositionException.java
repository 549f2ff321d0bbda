package calbetec;

/** Thrown for a seek to a window the timeline does not have. */
public final class IllegalSeekPositionException extends IllegalStateException {
}
