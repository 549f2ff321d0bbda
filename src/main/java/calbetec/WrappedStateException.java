package calbetec;

/**
 * A wrapper around [IllegalStateException]s to associate them with the underlying [Snapshot].
 */
public final class WrappedStateException extends StateException {
	/**
	 * Keeps the original exception as the cause and attaches the snapshot it happened in.
	 */
	public WrappedStateException(IllegalStateException e, Snapshot snapshot) {
		super(e, snapshot);
	}
}
