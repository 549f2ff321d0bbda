package calbetec;

/**
 * A one-argument step applied to a chat's view or value (invoke takes the item, returns the result).
 */
public interface ChatFunction extends FunctionOneArg {
}
