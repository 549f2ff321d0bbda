package calbetec;

/**
 * Maps a value to its text.
 */
public interface StringMapper extends FunctionOneArg {
}
