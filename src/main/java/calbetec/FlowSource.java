package calbetec;

/**
 * A source of a flow of values.
 */
public interface FlowSource {
}
