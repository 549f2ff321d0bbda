package calbetec;

/**
 * Maps a value to a list.
 */
public interface ListMapper extends FunctionOneArg {
}
