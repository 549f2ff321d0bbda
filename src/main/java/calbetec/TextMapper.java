package calbetec;

/**
 * Maps a value to a text.
 */
public interface TextMapper extends FunctionOneArg {
}
