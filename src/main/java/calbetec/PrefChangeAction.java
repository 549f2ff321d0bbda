package calbetec;

/**
 * Reacts to a changed preference value.
 */
public interface PrefChangeAction extends FunctionOneArg {
}
