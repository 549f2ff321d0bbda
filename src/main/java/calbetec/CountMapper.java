package calbetec;

/**
 * Maps a value to a count.
 */
public interface CountMapper extends FunctionOneArg {
}
