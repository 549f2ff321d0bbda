package calbetec;

/**
 * Handles an item.
 */
public interface ItemHandler extends FunctionOneArg {
}
