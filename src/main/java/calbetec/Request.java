package calbetec;

/**
 * A request that can be handed around and run later; it declares no members.
 */
public interface Request {
}
