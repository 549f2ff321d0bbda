package calbetec;

/**
 * Supplies a new parts list (a MultiTypeAdapter) for each message row of the conversation screen.
 */
public interface ComposeState extends Provider {
}
