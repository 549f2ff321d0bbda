package calbetec;

/**
 * The arguments of an event an EventListener gets.
 */
public interface EventArgs {
}
