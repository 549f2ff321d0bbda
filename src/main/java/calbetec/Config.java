package calbetec;

/**
 * A configuration held by a Holder.
 */
public interface Config {
}
